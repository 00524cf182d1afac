/*
 * Describes a movement event carrying a creator, a recipient, a transport organisation and the
 * vehicle used, bound to XML on top of the elements inherited from EvenementNotifie and Evenement.
 * Two subclasses add the loading side or the unloading side.
 */
package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * JAXB writes the inherited Identifiant, Commentaire, Validation and CodeAction elements before
 * these four, which follow this propOrder; each field stays null when its element is absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Circulation", propOrder = {
    "createur",
    "destinataire",
    "organisationTransport",
    "vehiculeUtilise"
})
public class Circulation
    extends EvenementNotifie
{

    @XmlElement(name = "Createur")
    protected Organisation createur;
    @XmlElement(name = "Destinataire")
    protected Organisation destinataire;
    @XmlElement(name = "OrganisationTransport")
    protected OrganisationTransport organisationTransport;
    @XmlElement(name = "VehiculeUtilise")
    protected Vehicule vehiculeUtilise;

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

    public Vehicule getVehiculeUtilise() {
        return vehiculeUtilise;
    }

    public void setVehiculeUtilise(Vehicule value) {
        this.vehiculeUtilise = value;
    }

}
