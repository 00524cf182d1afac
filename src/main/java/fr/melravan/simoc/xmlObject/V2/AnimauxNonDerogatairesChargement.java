/*
 * Has the same shape as AnimauxDerogatairesChargement: a count plus an optional ListeAnimaux for
 * Ovins and for Caprins, followed by a CauseSortie. Its count elements are named
 * NombreOvinsNonDerogataires and NombreCaprinsNonDerogataires instead, so the two classes produce
 * different XML and cannot be swapped.
 */
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnimauxNonDerogatairesChargement", propOrder = {
    "nombreOvinsNonDerogataires",
    "listeOvins",
    "nombreCaprinsNonDerogataires",
    "listeCaprins",
    "causeSortie"
})
public class AnimauxNonDerogatairesChargement {

    // As a primitive int, the element is written on every marshal, as 0 if unset, and a missing
    // element reads back as 0. A value of 0 therefore cannot be told apart from an absent element.
    @XmlElement(name = "NombreOvinsNonDerogataires")
    protected int nombreOvinsNonDerogataires;
    // The list is independent of the count, and setting one never updates the other.
    @XmlElement(name = "ListeOvins")
    protected ListeAnimaux listeOvins;
    @XmlElement(name = "NombreCaprinsNonDerogataires")
    protected int nombreCaprinsNonDerogataires;
    @XmlElement(name = "ListeCaprins")
    protected ListeAnimaux listeCaprins;
    @XmlElement(name = "CauseSortie")
    protected CauseSortieOCType causeSortie;

    public int getNombreOvinsNonDerogataires() {
        return nombreOvinsNonDerogataires;
    }

    public void setNombreOvinsNonDerogataires(int value) {
        this.nombreOvinsNonDerogataires = value;
    }

    public ListeAnimaux getListeOvins() {
        return listeOvins;
    }

    public void setListeOvins(ListeAnimaux value) {
        this.listeOvins = value;
    }

    public int getNombreCaprinsNonDerogataires() {
        return nombreCaprinsNonDerogataires;
    }

    public void setNombreCaprinsNonDerogataires(int value) {
        this.nombreCaprinsNonDerogataires = value;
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
