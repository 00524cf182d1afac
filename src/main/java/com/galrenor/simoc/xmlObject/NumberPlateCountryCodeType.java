/*
 * Lists the country codes accepted in XML, where each constant's text is exactly its own name,
 * converted through name() and valueOf().
 */
package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlEnum;

/**
 * <p>Classe Java pour NumberPlateCountryCodeType.
 * 
 */
@XmlEnum
public enum NumberPlateCountryCodeType {

    A,
    AND,
    B,
    BG,
    CG,
    CH,
    CZ,
    D,
    DK,
    E,
    EST,
    F,
    FR,
    GB,
    GR,
    H,
    HR,
    HU,
    I,
    IRL,
    L,
    LT,
    LV,
    M,
    MK,
    N,
    NL,
    P,
    PL,
    RO,
    RUS,
    S,
    SI,
    SK,
    SLO,
    SRB,
    TR,
    UA;

    public String value() {
        return name();
    }

    /**
     * Unknown or differently cased text makes valueOf throw IllegalArgumentException.
     */
    public NumberPlateCountryCodeType fromValue(String v) {
        return valueOf(v);
    }

}
