/*
 * Binds six single-letter codes to enum constants of the same name.
 */
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "CauseSortieOCType", namespace = "urn:fr:agri:elevage:codelist:CauseSortieOC:1")
@XmlEnum
public enum CauseSortieOCType {


    H,

    C,

    M,

    B,

    E,

    X;

    /**
     * Returns the constant name, so X marshals as "X" and fromValue("X") maps back to it.
     */
    public String value() {
        return name();
    }

    public static CauseSortieOCType fromValue(String v) {
        return valueOf(v);
    }

}
