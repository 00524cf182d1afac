/*
 * Lists four event action codes; each XML value is the constant's own name, as value() shows.
 */
package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlEnum;

@XmlEnum
public enum CodeActionEvenement {

    CRE,
    INF,
    INV,
    MOD;

    public String value() {
        return name();
    }

    public CodeActionEvenement fromValue(String v) {
        return valueOf(v);
    }

}
