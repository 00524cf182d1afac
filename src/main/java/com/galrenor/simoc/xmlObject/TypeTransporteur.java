/*
 * Maps the two XML strings Detenteur and SocieteTransport onto enum constants and back.
 */
package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum TypeTransporteur {

    @XmlEnumValue("Detenteur")
    DETENTEUR("Detenteur"),
    @XmlEnumValue("SocieteTransport")
    SOCIETE_TRANSPORT("SocieteTransport");
    private final String value;

    TypeTransporteur(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans every constant for an exact string match. Unmatched input throws
     * IllegalArgumentException, and null throws NullPointerException from v.toString().
     */
    public static TypeTransporteur fromValue(String v) {
        for (TypeTransporteur c: TypeTransporteur.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v.toString());
    }

}
