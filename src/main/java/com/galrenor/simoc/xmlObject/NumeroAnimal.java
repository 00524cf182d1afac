package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour NumeroAnimal complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NumeroAnimal", propOrder = {
        "identifiantAnimal",
        "typeIdentifiantAnimal"
})
public class NumeroAnimal {

    @XmlElement(name = "IdentifiantAnimal")
    protected String identifiantAnimal;
    @XmlElement(name = "TypeIdentifiantAnimal")
    protected TypeIdentifiantNumeroAnimal typeIdentifiantAnimal;

    /**
     * Obtient la valeur de la propriété identifiantAnimal.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentifiantAnimal() {
        return identifiantAnimal;
    }

    /**
     * Définit la valeur de la propriété identifiantAnimal.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentifiantAnimal(String value) {
        this.identifiantAnimal = value;
    }

    /**
     * Obtient la valeur de la propriété typeIdentifiantAnimal.
     * 
     * @return
     *     possible object is
     *     {@link TypeIdentifiantNumeroAnimal }
     *     
     */
    public TypeIdentifiantNumeroAnimal getTypeIdentifiantAnimal() {
        return typeIdentifiantAnimal;
    }

    /**
     * Définit la valeur de la propriété typeIdentifiantAnimal.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeIdentifiantNumeroAnimal }
     *     
     */
    public void setTypeIdentifiantAnimal(TypeIdentifiantNumeroAnimal value) {
        this.typeIdentifiantAnimal = value;
    }

}
