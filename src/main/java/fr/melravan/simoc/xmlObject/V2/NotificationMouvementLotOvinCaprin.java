/*
 * Root content of a lot movement notification: it extends DocumentGIEA with three repeatable
 * sections, namely oriented-circulation loadings, oriented-circulation unloadings and collections.
 * Each section is a list that JAXB fills directly during unmarshalling. There are no setters, so
 * callers change the contents only through the list each getter returns.
 */
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationMouvementLotOvinCaprin", propOrder = {
    "circulationOrienteeChargement",
    "circulationOrienteeDechargement",
    "collecte"
})
public class NotificationMouvementLotOvinCaprin
    extends DocumentGIEA
{

    @XmlElement(name = "CirculationOrienteeChargement")
    protected List<CirculationOrienteeChargement> circulationOrienteeChargement;
    @XmlElement(name = "CirculationOrienteeDechargement")
    protected List<CirculationOrienteeDechargement> circulationOrienteeDechargement;
    @XmlElement(name = "Collecte")
    protected List<Collecte> collecte;

    // Creates the list on first access and returns the live list, so callers add items to it
    // rather than replacing it; the lists for the other two sections follow the same pattern.
    public List<CirculationOrienteeChargement> getCirculationOrienteeChargement() {
        if (circulationOrienteeChargement == null) {
            circulationOrienteeChargement = new ArrayList<>();
        }
        return this.circulationOrienteeChargement;
    }

    public List<CirculationOrienteeDechargement> getCirculationOrienteeDechargement() {
        if (circulationOrienteeDechargement == null) {
            circulationOrienteeDechargement = new ArrayList<>();
        }
        return this.circulationOrienteeDechargement;
    }

    public List<Collecte> getCollecte() {
        if (collecte == null) {
            collecte = new ArrayList<>();
        }
        return this.collecte;
    }

}
