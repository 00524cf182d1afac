/*
 * Extends Organisation with an optional contact person, address and certificate number. JAXB
 * writes the inherited registrations and name first, followed by these three elements in the order
 * listed.
 */
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganisationDetaillee", propOrder = {
    "personne",
    "adresse",
    "numeroCertificat"
})
public class OrganisationDetaillee
    extends Organisation
{

    // All three added elements are optional, so each stays null when the XML omits it.
    @XmlElement(name = "Personne")
    protected Personne personne;
    @XmlElement(name = "Adresse")
    protected Adresse adresse;
    @XmlElement(name = "NumeroCertificat")
    protected String numeroCertificat;

    public Personne getPersonne() {
        return personne;
    }

    public void setPersonne(Personne value) {
        this.personne = value;
    }

    public Adresse getAdresse() {
        return adresse;
    }

    public void setAdresse(Adresse value) {
        this.adresse = value;
    }

    public String getNumeroCertificat() {
        return numeroCertificat;
    }

    public void setNumeroCertificat(String value) {
        this.numeroCertificat = value;
    }

}
