/*
 * Binds four single-letter codes to enum constants of the same name.
 */
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "CauseEntreeOCType", namespace = "urn:fr:agri:elevage:codelist:CauseEntreeOC:1")
@XmlEnum
public enum CauseEntreeOCType {


    P,

    A,

    N,

    Z;

    public String value() {
        return name();
    }

    /**
     * valueOf needs an exact name such as "P"; any other input throws IllegalArgumentException.
     */
    public static CauseEntreeOCType fromValue(String v) {
        return valueOf(v);
    }

}
