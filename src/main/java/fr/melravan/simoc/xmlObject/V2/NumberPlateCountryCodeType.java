/*
 * Lists the vehicle plate country codes allowed by the NumberPlateCountryCode code list, with each
 * constant's name serving as its XML text.
 */
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "NumberPlateCountryCodeType", namespace = "urn:fr:agri:elevage:codelist:NumberPlateCountryCode:1")
@XmlEnum
public enum NumberPlateCountryCodeType {

    F,
    FR,
    GB,
    IRL,
    I,
    E,
    EST,
    NL,
    D,
    CH,
    DK,
    B,
    L,
    PL,
    A,
    AND,
    BG,
    CZ,
    GR,
    H,
    HR,
    LT,
    LV,
    M,
    MK,
    CG,
    N,
    P,
    RO,
    RUS,
    S,
    SK,
    SLO,
    SRB,
    UA,
    TR,
    AL,
    ARM,
    BIH,
    BY,
    CY,
    DZ,
    FIN,
    SF,
    FL,
    GBJ,
    GBA,
    GBG,
    GBM,
    GBZ,
    IL,
    IS,
    MA,
    MC,
    MD,
    RKS,
    TN;

    public String value() {
        return name();
    }

    /**
     * Delegates to valueOf, so the text must match a constant name exactly, including case. For
     * example "FR" resolves, but "fr" throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static NumberPlateCountryCodeType fromValue(String v) {
        return valueOf(v);
    }

}
