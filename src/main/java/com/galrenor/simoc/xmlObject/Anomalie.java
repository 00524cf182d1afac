/*
 * Holds one anomaly entry for XML binding: a code typed as OCAnomalyCodeType plus two strings,
 * written as CodeAnomalie, TypeAnomalie and LibelleAnomalie.
 */
package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the fields directly, so the getters and setters are not
 * part of the binding, and propOrder fixes the element order on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Anomalie", propOrder = {
    "codeAnomalie",
    "typeAnomalie",
    "libelleAnomalie"
})
public class Anomalie {

    @XmlElement(name = "CodeAnomalie")
    protected OCAnomalyCodeType codeAnomalie;
    @XmlElement(name = "TypeAnomalie")
    protected String typeAnomalie;
    @XmlElement(name = "LibelleAnomalie")
    protected String libelleAnomalie;

    public OCAnomalyCodeType getCodeAnomalie() {
        return codeAnomalie;
    }

    public void setCodeAnomalie(OCAnomalyCodeType value) {
        this.codeAnomalie = value;
    }

    public String getTypeAnomalie() {
        return typeAnomalie;
    }

    public void setTypeAnomalie(String value) {
        this.typeAnomalie = value;
    }

    public String getLibelleAnomalie() {
        return libelleAnomalie;
    }

    public void setLibelleAnomalie(String value) {
        this.libelleAnomalie = value;
    }

}
