/*
 * Pairs a registration identifier string with its identifier type, written as Identifiant then
 * TypeIdentifiant.
 */
package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Immatriculation", propOrder = {
    "identifiant",
    "typeIdentifiant"
})
public class Immatriculation {

    @XmlElement(name = "Identifiant")
    protected String identifiant;
    // The allowed identifier kinds come from OCRegistrationIdentifiantTypeType, not from this
    // class; the identifiant text itself is not checked here.
    @XmlElement(name = "TypeIdentifiant")
    protected OCRegistrationIdentifiantTypeType typeIdentifiant;

    public String getIdentifiant() {
        return identifiant;
    }

    public void setIdentifiant(String value) {
        this.identifiant = value;
    }

    public OCRegistrationIdentifiantTypeType getTypeIdentifiant() {
        return typeIdentifiant;
    }

    public void setTypeIdentifiant(OCRegistrationIdentifiantTypeType value) {
        this.typeIdentifiant = value;
    }

}
