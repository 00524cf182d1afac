/*
 * Extends a circulation with the unloading side: one Dechargement and the Provenance it comes
 * from, written after every Circulation element.
 */
package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Both are single values, unlike the Dechargement list held by Collecte, and either stays null
 * when its element is missing.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CirculationOrienteeDechargement", propOrder = {
    "dechargement",
    "provenance"
})
public class CirculationOrienteeDechargement
    extends Circulation
{

    @XmlElement(name = "Dechargement")
    protected Dechargement dechargement;
    @XmlElement(name = "Provenance")
    protected Provenance provenance;

    public Dechargement getDechargement() {
        return dechargement;
    }

    public void setDechargement(Dechargement value) {
        this.dechargement = value;
    }

    public Provenance getProvenance() {
        return provenance;
    }

    public void setProvenance(Provenance value) {
        this.provenance = value;
    }

}
