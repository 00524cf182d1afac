/*
 * Binds the TypeTransporteur XML enumeration and pairs each constant with its XML text, which
 * differs from the constant name.
 */
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "TypeTransporteur")
@XmlEnum
public enum TypeTransporteur {

    @XmlEnumValue("SocieteTransport")
    SOCIETE_TRANSPORT("SocieteTransport"),
    @XmlEnumValue("Detenteur")
    DETENTEUR("Detenteur");
    private final String value;

    TypeTransporteur(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches on the XML text, not the constant name: "Detenteur" gives DETENTEUR, while
     * "DETENTEUR" or null throws IllegalArgumentException.
     */
    public static TypeTransporteur fromValue(String v) {
        for (TypeTransporteur c: TypeTransporteur.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
