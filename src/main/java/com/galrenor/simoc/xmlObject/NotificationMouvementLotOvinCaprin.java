package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Classe Java pour NotificationMouvementLotOvinCaprin complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationMouvementLotOvinCaprin", propOrder = {
        "circulationOrienteeChargement",
        "circulationOrienteeDechargement",
        "collecte"
})
public class NotificationMouvementLotOvinCaprin
        extends DocumentGIEA {

    @XmlElement(name = "CirculationOrienteeChargement")
    protected List<CirculationOrienteeChargement> circulationOrienteeChargement;
    @XmlElement(name = "CirculationOrienteeDechargement")
    protected List<CirculationOrienteeDechargement> circulationOrienteeDechargement;
    @XmlElement(name = "Collecte")
    protected List<Collecte> collecte;

    /**
     * Gets the value of the circulationOrienteeChargement property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the circulationOrienteeChargement property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCirculationOrienteeChargement().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CirculationOrienteeChargement }
     * 
     * 
     */
    public List<CirculationOrienteeChargement> getCirculationOrienteeChargement() {
        if (circulationOrienteeChargement == null) {
            circulationOrienteeChargement = new ArrayList<CirculationOrienteeChargement>();
        }
        return this.circulationOrienteeChargement;
    }

    /**
     * Gets the value of the circulationOrienteeDechargement property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the circulationOrienteeDechargement property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCirculationOrienteeDechargement().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CirculationOrienteeDechargement }
     * 
     * 
     */
    public List<CirculationOrienteeDechargement> getCirculationOrienteeDechargement() {
        if (circulationOrienteeDechargement == null) {
            circulationOrienteeDechargement = new ArrayList<CirculationOrienteeDechargement>();
        }
        return this.circulationOrienteeDechargement;
    }

    /**
     * Gets the value of the collecte property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the collecte property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCollecte().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Collecte }
     * 
     * 
     */
    public List<Collecte> getCollecte() {
        if (collecte == null) {
            collecte = new ArrayList<Collecte>();
        }
        return this.collecte;
    }

}
