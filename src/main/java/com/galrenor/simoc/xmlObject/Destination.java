/*
 * Names where a loading circulation goes: a detailed organisation plus an actor category string,
 * in that XML order.
 */
package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Destination", propOrder = {
    "organisationDetaillee",
    "categorieActeur"
})
public class Destination {

    @XmlElement(name = "OrganisationDetaillee")
    protected OrganisationDetaillee organisationDetaillee;
    // CollapsedStringAdapter normalises whitespace on unmarshal, so " X  Y" reads back as "X Y";
    // marshalling writes the stored string unchanged.
    @XmlElement(name = "CategorieActeur")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String categorieActeur;

    public OrganisationDetaillee getOrganisationDetaillee() {
        return organisationDetaillee;
    }

    public void setOrganisationDetaillee(OrganisationDetaillee value) {
        this.organisationDetaillee = value;
    }

    public String getCategorieActeur() {
        return categorieActeur;
    }

    public void setCategorieActeur(String value) {
        this.categorieActeur = value;
    }

}
