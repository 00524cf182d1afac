/*
 * Maps four XML string values one-to-one onto enum constants, with value() and fromValue()
 * converting in each direction.
 */
package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum TypeIdentifiantNumeroAnimal {

    @XmlEnumValue("CodeBarre")
    CODE_BARRE("CodeBarre"),
    @XmlEnumValue("LectureRFID")
    LECTURE_RFID("LectureRFID"),
    @XmlEnumValue("NumeroAncien")
    NUMERO_ANCIEN("NumeroAncien"),
    @XmlEnumValue("NumeroVisuel")
    NUMERO_VISUEL("NumeroVisuel");
    private final String value;

    TypeIdentifiantNumeroAnimal(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive: "LectureRFID" yields LECTURE_RFID, while "lecturerfid"
     * throws IllegalArgumentException. A null argument reaches v.toString() and throws
     * NullPointerException instead.
     */
    public static TypeIdentifiantNumeroAnimal fromValue(String v) {
        for (TypeIdentifiantNumeroAnimal c: TypeIdentifiantNumeroAnimal.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v.toString());
    }

}
