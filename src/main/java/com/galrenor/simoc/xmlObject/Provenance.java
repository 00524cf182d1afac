package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Classe Java pour Provenance complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Provenance", propOrder = {
        "organisationDetaillee",
        "categorieActeur"
})
public class Provenance {

    @XmlElement(name = "OrganisationDetaillee")
    protected OrganisationDetaillee organisationDetaillee;
    @XmlElement(name = "CategorieActeur")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String categorieActeur;

    /**
     * Obtient la valeur de la propriété organisationDetaillee.
     * 
     * @return
     *     possible object is
     *     {@link OrganisationDetaillee }
     *     
     */
    public OrganisationDetaillee getOrganisationDetaillee() {
        return organisationDetaillee;
    }

    /**
     * Définit la valeur de la propriété organisationDetaillee.
     * 
     * @param value
     *     allowed object is
     *     {@link OrganisationDetaillee }
     *     
     */
    public void setOrganisationDetaillee(OrganisationDetaillee value) {
        this.organisationDetaillee = value;
    }

    /**
     * Obtient la valeur de la propriété categorieActeur.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCategorieActeur() {
        return categorieActeur;
    }

    /**
     * Définit la valeur de la propriété categorieActeur.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCategorieActeur(String value) {
        this.categorieActeur = value;
    }

}
