package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Classe Java pour Organisation complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Organisation", propOrder = {
        "immatriculation",
        "nomOrganisation"
})
public class Organisation {

    @XmlElement(name = "Immatriculation")
    protected List<Immatriculation> immatriculation;
    @XmlElement(name = "NomOrganisation")
    protected String nomOrganisation;

    /**
     * Gets the value of the immatriculation property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the immatriculation property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getImmatriculation().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Immatriculation }
     * 
     * 
     */
    public List<Immatriculation> getImmatriculation() {
        if (immatriculation == null) {
            immatriculation = new ArrayList<Immatriculation>();
        }
        return this.immatriculation;
    }

    /**
     * Obtient la valeur de la propriété nomOrganisation.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNomOrganisation() {
        return nomOrganisation;
    }

    /**
     * Définit la valeur de la propriété nomOrganisation.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNomOrganisation(String value) {
        this.nomOrganisation = value;
    }

}
