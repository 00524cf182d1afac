/*
 * Holds the unloading part of a sheep and goat movement as a JAXB-bound value: its date, optional
 * time, separate sheep and goat head counts, and two groups of animals. JAXB fills the fields
 * straight from XML and writes them back out in the order listed in propOrder, while program code
 * reads and sets them through the plain accessors.
 */
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Field access means JAXB reads and writes the annotated fields directly, so logic added to a
 * getter or setter is skipped during marshalling and unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MouvementOvinCaprinDechargement", propOrder = {
	    "date",
	    "heure",
	    "nombreOvins",
	    "nombreCaprins",
	    "animauxDerogataires",
	    "animauxNonDerogataires"
	})
	@XmlSeeAlso({
	    // Listing the subclass here lets the same JAXB context bind Dechargement instances found
	    // where this type is expected.
	    Dechargement.class
	})
	public class MouvementOvinCaprinDechargement {

	    @XmlElement(name = "Date", required = true)
	    @XmlSchemaType(name = "date")
	    protected XMLGregorianCalendar date;
	    // Unlike Date, this element is not required, so heure stays null when the XML omits it;
	    // the schema type "time" makes the calendar carry only a time of day.
	    @XmlElement(name = "Heure")
	    @XmlSchemaType(name = "time")
	    protected XMLGregorianCalendar heure;
	    // Both counts are primitive ints, so a missing element leaves 0 and a zero count cannot be
	    // told apart from an absent one.
	    @XmlElement(name = "NombreOvins")
	    protected int nombreOvins;
	    @XmlElement(name = "NombreCaprins")
	    protected int nombreCaprins;
	    @XmlElement(name = "AnimauxDerogataires", required = true)
	    protected AnimauxDerogatairesDechargement animauxDerogataires;
	    @XmlElement(name = "AnimauxNonDerogataires", required = true)
	    protected AnimauxNonDerogatairesDechargement animauxNonDerogataires;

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

	    public int getNombreOvins() {
	        return nombreOvins;
	    }

	    public void setNombreOvins(int value) {
	        this.nombreOvins = value;
	    }

	    public int getNombreCaprins() {
	        return nombreCaprins;
	    }

	    public void setNombreCaprins(int value) {
	        this.nombreCaprins = value;
	    }

	    public AnimauxDerogatairesDechargement getAnimauxDerogataires() {
	        return animauxDerogataires;
	    }

	    public void setAnimauxDerogataires(AnimauxDerogatairesDechargement value) {
	        this.animauxDerogataires = value;
	    }

	    public AnimauxNonDerogatairesDechargement getAnimauxNonDerogataires() {
	        return animauxNonDerogataires;
	    }

	    public void setAnimauxNonDerogataires(AnimauxNonDerogatairesDechargement value) {
	        this.animauxNonDerogataires = value;
	    }

	}
