/*
 * Groups a derogataire count with an optional ListeAnimaux for Ovins and then for Caprins, and
 * ends with a CauseSortie code. JAXB binds the fields directly and writes them in propOrder, so
 * reordering that list changes the XML element order.
 */
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnimauxDerogatairesChargement", propOrder = {
    "nombreOvinsDerogataires",
    "listeOvins",
    "nombreCaprinsDerogataires",
    "listeCaprins",
    "causeSortie"
})
public class AnimauxDerogatairesChargement {

    // Being a primitive int, the count is always marshalled, as 0 when never set, and an absent
    // element unmarshals to 0. Nothing here ties it to the size of listeOvins.
    @XmlElement(name = "NombreOvinsDerogataires")
    protected int nombreOvinsDerogataires;
    @XmlElement(name = "ListeOvins")
    protected ListeAnimaux listeOvins;
    @XmlElement(name = "NombreCaprinsDerogataires")
    protected int nombreCaprinsDerogataires;
    @XmlElement(name = "ListeCaprins")
    protected ListeAnimaux listeCaprins;
    // May be null, in which case CauseSortie is left out of the XML.
    @XmlElement(name = "CauseSortie")
    protected CauseSortieOCType causeSortie;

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

    public CauseSortieOCType getCauseSortie() {
        return causeSortie;
    }

    public void setCauseSortie(CauseSortieOCType value) {
        this.causeSortie = value;
    }

}
