/*
 * Adds to EvenementNotifie the Createur and Destinataire organisations, followed by an optional
 * DateReceptionNotification, ModeAcquisition, OrganisationTransport and VehiculeUtilise.
 * @XmlSeeAlso pulls CirculationOrienteeChargement and CirculationOrienteeDechargement into any
 * JAXBContext built for this class. Instances of those subclasses can then be marshalled and read
 * back through a Circulation reference. The inherited EvenementNotifie elements come before these
 * in the XML.
 */
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Circulation", propOrder = {
    "createur",
    "destinataire",
    "dateReceptionNotification",
    "modeAcquisition",
    "organisationTransport",
    "vehiculeUtilise"
})
@XmlSeeAlso({
    CirculationOrienteeChargement.class,
    CirculationOrienteeDechargement.class
})
public class Circulation
    extends EvenementNotifie
{

    @XmlElement(name = "Createur", required = true)
    protected Organisation createur;
    // Createur and Destinataire are required by the schema and are written right after the
    // inherited elements. The setters accept null without checking.
    @XmlElement(name = "Destinataire", required = true)
    protected Organisation destinataire;
    // Marshalled in the xs:date lexical form rather than as a dateTime.
    @XmlElement(name = "DateReceptionNotification")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dateReceptionNotification;
    // This element, like DateReceptionNotification and the two that follow, is optional and
    // omitted when null.
    @XmlElement(name = "ModeAcquisition")
    protected CodeAcquisition modeAcquisition;
    @XmlElement(name = "OrganisationTransport")
    protected OrganisationTransport organisationTransport;
    @XmlElement(name = "VehiculeUtilise")
    protected Vehicule vehiculeUtilise;

    // Getters hand back the stored object itself, so changing a returned Organisation also changes
    // this Circulation.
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

    public XMLGregorianCalendar getDateReceptionNotification() {
        return dateReceptionNotification;
    }

    public void setDateReceptionNotification(XMLGregorianCalendar value) {
        this.dateReceptionNotification = value;
    }

    public CodeAcquisition getModeAcquisition() {
        return modeAcquisition;
    }

    public void setModeAcquisition(CodeAcquisition value) {
        this.modeAcquisition = value;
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
