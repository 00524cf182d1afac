package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Classe Java pour Collecte complex type.
 * 
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>{@code
 * <complexType name="Collecte">
 *   <complexContent>
 *     <extension base="{}EvenementNotifie">
 *       <sequence>
 *         <element name="Createur" type="{}Organisation"/>
 *         <element name="Destinataire" type="{}Organisation"/>
 *         <element name="DateReceptionNotification" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         <element name="ModeAcquisition" type="{}CodeAcquisition" minOccurs="0"/>
 *         <element name="OrganisationTransport" type="{}OrganisationTransport" minOccurs="0"/>
 *         <element name="Vehicule" type="{}Vehicule" minOccurs="0"/>
 *         <element name="Chargement" type="{}Chargement" maxOccurs="unbounded"/>
 *         <element name="Dechargement" type="{}Dechargement" maxOccurs="unbounded"/>
 *         <element name="DateDebut" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         <element name="HeureDebut" type="{http://www.w3.org/2001/XMLSchema}time" minOccurs="0"/>
 *         <element name="DateFin" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         <element name="HeureFin" type="{http://www.w3.org/2001/XMLSchema}time" minOccurs="0"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Collecte", propOrder = {
    "createur",
    "destinataire",
    "dateReceptionNotification",
    "modeAcquisition",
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

    @XmlElement(name = "Createur", required = true)
    protected Organisation createur;
    @XmlElement(name = "Destinataire", required = true)
    protected Organisation destinataire;
    @XmlElement(name = "DateReceptionNotification")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dateReceptionNotification;
    @XmlElement(name = "ModeAcquisition")
    protected CodeAcquisition modeAcquisition;
    @XmlElement(name = "OrganisationTransport")
    protected OrganisationTransport organisationTransport;
    @XmlElement(name = "Vehicule")
    protected Vehicule vehicule;
    @XmlElement(name = "Chargement", required = true)
    protected List<Chargement> chargement;
    @XmlElement(name = "Dechargement", required = true)
    protected List<Dechargement> dechargement;
    @XmlElement(name = "DateDebut")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dateDebut;
    @XmlElement(name = "HeureDebut")
    @XmlSchemaType(name = "time")
    protected XMLGregorianCalendar heureDebut;
    @XmlElement(name = "DateFin")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dateFin;
    @XmlElement(name = "HeureFin")
    @XmlSchemaType(name = "time")
    protected XMLGregorianCalendar heureFin;

    /**
     * Obtient la valeur de la propri√©t√© createur.
     * 
     * @return
     *     possible object is
     *     {@link Organisation }
     *     
     */
    public Organisation getCreateur() {
        return createur;
    }

    /**
     * D√©finit la valeur de la propri√©t√© createur.
     * 
     * @param value
     *     allowed object is
     *     {@link Organisation }
     *     
     */
    public void setCreateur(Organisation value) {
        this.createur = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© destinataire.
     * 
     * @return
     *     possible object is
     *     {@link Organisation }
     *     
     */
    public Organisation getDestinataire() {
        return destinataire;
    }

    /**
     * D√©finit la valeur de la propri√©t√© destinataire.
     * 
     * @param value
     *     allowed object is
     *     {@link Organisation }
     *     
     */
    public void setDestinataire(Organisation value) {
        this.destinataire = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© dateReceptionNotification.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDateReceptionNotification() {
        return dateReceptionNotification;
    }

    /**
     * D√©finit la valeur de la propri√©t√© dateReceptionNotification.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDateReceptionNotification(XMLGregorianCalendar value) {
        this.dateReceptionNotification = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© modeAcquisition.
     * 
     * @return
     *     possible object is
     *     {@link CodeAcquisition }
     *     
     */
    public CodeAcquisition getModeAcquisition() {
        return modeAcquisition;
    }

    /**
     * D√©finit la valeur de la propri√©t√© modeAcquisition.
     * 
     * @param value
     *     allowed object is
     *     {@link CodeAcquisition }
     *     
     */
    public void setModeAcquisition(CodeAcquisition value) {
        this.modeAcquisition = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© organisationTransport.
     * 
     * @return
     *     possible object is
     *     {@link OrganisationTransport }
     *     
     */
    public OrganisationTransport getOrganisationTransport() {
        return organisationTransport;
    }

    /**
     * D√©finit la valeur de la propri√©t√© organisationTransport.
     * 
     * @param value
     *     allowed object is
     *     {@link OrganisationTransport }
     *     
     */
    public void setOrganisationTransport(OrganisationTransport value) {
        this.organisationTransport = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© vehicule.
     * 
     * @return
     *     possible object is
     *     {@link Vehicule }
     *     
     */
    public Vehicule getVehicule() {
        return vehicule;
    }

    /**
     * D√©finit la valeur de la propri√©t√© vehicule.
     * 
     * @param value
     *     allowed object is
     *     {@link Vehicule }
     *     
     */
    public void setVehicule(Vehicule value) {
        this.vehicule = value;
    }

    /**
     * Gets the value of the chargement property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the chargement property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChargement().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Chargement }
     * 
     * 
     */
    public List<Chargement> getChargement() {
        if (chargement == null) {
            chargement = new ArrayList<Chargement>();
        }
        return this.chargement;
    }

    /**
     * Gets the value of the dechargement property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the dechargement property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDechargement().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Dechargement }
     * 
     * 
     */
    public List<Dechargement> getDechargement() {
        if (dechargement == null) {
            dechargement = new ArrayList<Dechargement>();
        }
        return this.dechargement;
    }

    /**
     * Obtient la valeur de la propri√©t√© dateDebut.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDateDebut() {
        return dateDebut;
    }

    /**
     * D√©finit la valeur de la propri√©t√© dateDebut.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDateDebut(XMLGregorianCalendar value) {
        this.dateDebut = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© heureDebut.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getHeureDebut() {
        return heureDebut;
    }

    /**
     * D√©finit la valeur de la propri√©t√© heureDebut.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setHeureDebut(XMLGregorianCalendar value) {
        this.heureDebut = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© dateFin.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDateFin() {
        return dateFin;
    }

    /**
     * D√©finit la valeur de la propri√©t√© dateFin.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDateFin(XMLGregorianCalendar value) {
        this.dateFin = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© heureFin.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getHeureFin() {
        return heureFin;
    }

    /**
     * D√©finit la valeur de la propri√©t√© heureFin.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setHeureFin(XMLGregorianCalendar value) {
        this.heureFin = value;
    }

}
