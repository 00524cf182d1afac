/*
 * Models a collection event that groups several loadings and unloadings under one creator,
 * recipient, transport organisation and vehicle, with a start and end date and time. It inherits
 * validation, action code, identifier and comment from EvenementNotifie and Evenement. The two
 * lists are reached only through lazily created live lists, and the other fields through plain
 * getters and setters.
 */
package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Dates and times sit in separate XMLGregorianCalendar fields, so a start instant is the pair
 * dateDebut plus heureDebut; nothing here combines or compares them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Collecte", propOrder = {
    "createur",
    "destinataire",
    "organisationTransport",
    "vehicule",
    "chargement",
    "dechargement",
    "dateDebut",
    "heureDebut",
    "dateFin",
    "heureFin"
})
public class Collecte
    extends EvenementNotifie
{

    @XmlElement(name = "Createur")
    protected Organisation createur;
    @XmlElement(name = "Destinataire")
    protected Organisation destinataire;
    @XmlElement(name = "OrganisationTransport")
    protected OrganisationTransport organisationTransport;
    @XmlElement(name = "Vehicule")
    protected Vehicule vehicule;
    // Each Chargement element in the XML becomes one entry; JAXB fills the field directly, and it
    // stays null until read or unmarshalled.
    @XmlElement(name = "Chargement")
    protected List<Chargement> chargement;
    @XmlElement(name = "Dechargement")
    protected List<Dechargement> dechargement;
    @XmlElement(name = "DateDebut")
    protected XMLGregorianCalendar dateDebut;
    @XmlElement(name = "HeureDebut")
    protected XMLGregorianCalendar heureDebut;
    @XmlElement(name = "DateFin")
    protected XMLGregorianCalendar dateFin;
    @XmlElement(name = "HeureFin")
    protected XMLGregorianCalendar heureFin;

    public Organisation getCreateur() {
        return createur;
    }

    public void setCreateur(Organisation value) {
        this.createur = value;
    }

    public Organisation getDestinataire() {
        return destinataire;
    }

    public void setDestinataire(Organisation value) {
        this.destinataire = value;
    }

    public OrganisationTransport getOrganisationTransport() {
        return organisationTransport;
    }

    public void setOrganisationTransport(OrganisationTransport value) {
        this.organisationTransport = value;
    }

    public Vehicule getVehicule() {
        return vehicule;
    }

    public void setVehicule(Vehicule value) {
        this.vehicule = value;
    }

    // Returns the live list, creating an empty one on the first call, so callers never get null
    // and add items with getChargement().add(x); there is no setter, and edits to the returned
    // list change this object.
    public List<Chargement> getChargement() {
        if (chargement == null) {
            chargement = new ArrayList<>();
        }
        return this.chargement;
    }

    // Follows the same lazy pattern as getChargement: an event with no Dechargement yields an
    // empty list, not null.
    public List<Dechargement> getDechargement() {
        if (dechargement == null) {
            dechargement = new ArrayList<>();
        }
        return this.dechargement;
    }

    public XMLGregorianCalendar getDateDebut() {
        return dateDebut;
    }

    public void setDateDebut(XMLGregorianCalendar value) {
        this.dateDebut = value;
    }

    public XMLGregorianCalendar getHeureDebut() {
        return heureDebut;
    }

    public void setHeureDebut(XMLGregorianCalendar value) {
        this.heureDebut = value;
    }

    public XMLGregorianCalendar getDateFin() {
        return dateFin;
    }

    public void setDateFin(XMLGregorianCalendar value) {
        this.dateFin = value;
    }

    public XMLGregorianCalendar getHeureFin() {
        return heureFin;
    }

    public void setHeureFin(XMLGregorianCalendar value) {
        this.heureFin = value;
    }

}
