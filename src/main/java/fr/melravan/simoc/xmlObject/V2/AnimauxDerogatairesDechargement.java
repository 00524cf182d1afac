/*
 * Has the same layout as the Chargement counterpart: a count and an optional ListeAnimaux for
 * Ovins and for Caprins. It ends with a CauseEntree code where that class has a CauseSortie.
 * Fields are bound directly and written in the propOrder sequence.
 */
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnimauxDerogatairesDechargement", propOrder = {
    "nombreOvinsDerogataires",
    "listeOvins",
    "nombreCaprinsDerogataires",
    "listeCaprins",
    "causeEntree"
})
public class AnimauxDerogatairesDechargement {

    @XmlElement(name = "NombreOvinsDerogataires")
    protected int nombreOvinsDerogataires;
    @XmlElement(name = "ListeOvins")
    protected ListeAnimaux listeOvins;
    // Like the Ovins count, this int cannot be null, so NombreCaprinsDerogataires appears in every
    // marshalled document, with 0 as the default. No code here checks it against listeCaprins.
    @XmlElement(name = "NombreCaprinsDerogataires")
    protected int nombreCaprinsDerogataires;
    @XmlElement(name = "ListeCaprins")
    protected ListeAnimaux listeCaprins;
    // Takes one of the CauseEntreeOCType letters and is omitted when null.
    @XmlElement(name = "CauseEntree")
    protected CauseEntreeOCType causeEntree;

    public int getNombreOvinsDerogataires() {
        return nombreOvinsDerogataires;
    }

    public void setNombreOvinsDerogataires(int value) {
        this.nombreOvinsDerogataires = value;
    }

    public ListeAnimaux getListeOvins() {
        return listeOvins;
    }

    public void setListeOvins(ListeAnimaux value) {
        this.listeOvins = value;
    }

    public int getNombreCaprinsDerogataires() {
        return nombreCaprinsDerogataires;
    }

    public void setNombreCaprinsDerogataires(int value) {
        this.nombreCaprinsDerogataires = value;
    }

    public ListeAnimaux getListeCaprins() {
        return listeCaprins;
    }

    public void setListeCaprins(ListeAnimaux value) {
        this.listeCaprins = value;
    }

    public CauseEntreeOCType getCauseEntree() {
        return causeEntree;
    }

    public void setCauseEntree(CauseEntreeOCType value) {
        this.causeEntree = value;
    }

}
