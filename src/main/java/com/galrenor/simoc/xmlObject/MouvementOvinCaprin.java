/*
 * Abstract base extended by Dechargement, holding two ListeAnimaux lists, a date, a time and two
 * counts. Being abstract, it is bound only through a concrete subclass, and JAXB writes the
 * subclass's own elements after these six.
 */
package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigInteger;

import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MouvementOvinCaprin", propOrder = {
    "listeOvins",
    "listeCaprins",
    "date",
    "heure",
    "nombreOvins",
    "nombreCaprins"
})
public abstract class MouvementOvinCaprin {

    // Lists and counts are separate fields, and nothing derives nombreOvins from listeOvins, so a
    // list of 3 numbers with a count of 5 is kept as given.
    @XmlElement(name = "ListeOvins")
    protected ListeAnimaux listeOvins;
    @XmlElement(name = "ListeCaprins")
    protected ListeAnimaux listeCaprins;
    // Date and time live in two calendar fields: a full instant needs both, and either may be null
    // on its own.
    @XmlElement(name = "Date")
    protected XMLGregorianCalendar date;
    @XmlElement(name = "Heure")
    protected XMLGregorianCalendar heure;
    // BigInteger counts have no fixed range, so large values never overflow, and null means the
    // element was absent.
    @XmlElement(name = "NombreOvins")
    protected BigInteger nombreOvins;
    @XmlElement(name = "NombreCaprins")
    protected BigInteger nombreCaprins;

    public ListeAnimaux getListeOvins() {
        return listeOvins;
    }

    public void setListeOvins(ListeAnimaux value) {
        this.listeOvins = value;
    }

    public ListeAnimaux getListeCaprins() {
        return listeCaprins;
    }

    public void setListeCaprins(ListeAnimaux value) {
        this.listeCaprins = value;
    }

    public XMLGregorianCalendar getDate() {
        return date;
    }

    public void setDate(XMLGregorianCalendar value) {
        this.date = value;
    }

    public XMLGregorianCalendar getHeure() {
        return heure;
    }

    public void setHeure(XMLGregorianCalendar value) {
        this.heure = value;
    }

    public BigInteger getNombreOvins() {
        return nombreOvins;
    }

    public void setNombreOvins(BigInteger value) {
        this.nombreOvins = value;
    }

    public BigInteger getNombreCaprins() {
        return nombreCaprins;
    }

    public void setNombreCaprins(BigInteger value) {
        this.nombreCaprins = value;
    }

}
