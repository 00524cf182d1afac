/*
 * Extends a circulation with the loading side: one Chargement and the Destination it heads to,
 * written after every Circulation element.
 */
package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Both are single values, unlike the Chargement list held by Collecte, and either stays null when
 * its element is missing.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CirculationOrienteeChargement", propOrder = {
    "chargement",
    "destination"
})
public class CirculationOrienteeChargement
    extends Circulation
{

    @XmlElement(name = "Chargement")
    protected Chargement chargement;
    @XmlElement(name = "Destination")
    protected Destination destination;

    public Chargement getChargement() {
        return chargement;
    }

    public void setChargement(Chargement value) {
        this.chargement = value;
    }

    public Destination getDestination() {
        return destination;
    }

    public void setDestination(Destination value) {
        this.destination = value;
    }

}
