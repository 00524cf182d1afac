package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour OrganisationTransport complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganisationTransport", propOrder = {
        "typeTransporteur"
})
public class OrganisationTransport
        extends Organisation {

    @XmlElement(name = "TypeTransporteur")
    protected TypeTransporteur typeTransporteur;

    /**
     * Obtient la valeur de la propriété typeTransporteur.
     * 
     * @return
     *     possible object is
     *     {@link TypeTransporteur }
     *     
     */
    public TypeTransporteur getTypeTransporteur() {
        return typeTransporteur;
    }

    /**
     * Définit la valeur de la propriété typeTransporteur.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeTransporteur }
     *     
     */
    public void setTypeTransporteur(TypeTransporteur value) {
        this.typeTransporteur = value;
    }

}
