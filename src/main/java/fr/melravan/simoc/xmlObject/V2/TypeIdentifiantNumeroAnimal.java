/*
 * Binds a two-value XML enumeration whose XML text equals each constant name. fromValue throws on
 * unknown or null text.
 */
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "TypeIdentifiantNumeroAnimal")
@XmlEnum
public enum TypeIdentifiantNumeroAnimal {

    E,
    V;

    public String value() {
        return name();
    }

    public static TypeIdentifiantNumeroAnimal fromValue(String v) {
        return valueOf(v);
    }

}
