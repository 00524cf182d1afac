package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Classe Java pour Personne complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Personne", propOrder = {
        "immatriculation",
        "adresse",
        "nomDeFamille",
        "prenom"
})
public class Personne {

    @XmlElement(name = "Immatriculation")
    protected List<Immatriculation> immatriculation;
    @XmlElement(name = "Adresse")
    protected Adresse adresse;
    @XmlElement(name = "NomDeFamille")
    protected String nomDeFamille;
    @XmlElement(name = "Prenom")
    protected String prenom;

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
     * Obtient la valeur de la propriété adresse.
     * 
     * @return
     *     possible object is
     *     {@link Adresse }
     *     
     */
    public Adresse getAdresse() {
        return adresse;
    }

    /**
     * Définit la valeur de la propriété adresse.
     * 
     * @param value
     *     allowed object is
     *     {@link Adresse }
     *     
     */
    public void setAdresse(Adresse value) {
        this.adresse = value;
    }

    /**
     * Obtient la valeur de la propriété nomDeFamille.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNomDeFamille() {
        return nomDeFamille;
    }

    /**
     * Définit la valeur de la propriété nomDeFamille.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNomDeFamille(String value) {
        this.nomDeFamille = value;
    }

    /**
     * Obtient la valeur de la propriété prenom.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrenom() {
        return prenom;
    }

    /**
     * Définit la valeur de la propriété prenom.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrenom(String value) {
        this.prenom = value;
    }

}
