/*
 * Names an organisation by one or more registrations and an optional name. It also acts as the
 * base type for the transport and detailed organisation variants, so documents can carry either
 * subtype where an Organisation is expected.
 */
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Organisation", propOrder = {
    "immatriculation",
    "nomOrganisation"
})
@XmlSeeAlso({
    // Registering the subclasses lets JAXB recognise them through xsi:type when they appear in an
    // Organisation slot.
    OrganisationTransport.class,
    OrganisationDetaillee.class
})
public class Organisation {

    // Immatriculation is required and repeatable, but the list starts as null and is only created
    // by the getter. It may therefore still be empty when marshalled.
    @XmlElement(name = "Immatriculation", required = true)
    protected List<Immatriculation> immatriculation;
    @XmlElement(name = "NomOrganisation")
    protected String nomOrganisation;

    public List<Immatriculation> getImmatriculation() {
        if (immatriculation == null) {
            immatriculation = new ArrayList<>();
        }
        return this.immatriculation;
    }

    public String getNomOrganisation() {
        return nomOrganisation;
    }

    public void setNomOrganisation(String value) {
        this.nomOrganisation = value;
    }

}
