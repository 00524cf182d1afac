/*
 * Maps the OrganisationTransport XML type: the inherited Organisation content plus an optional
 * TypeTransporteur element, which JAXB writes after the superclass elements.
 */
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganisationTransport", propOrder = "typeTransporteur")
public class OrganisationTransport
    extends Organisation
{

    /**
     * JAXB reads and writes this field directly, and a null value leaves the element out of the
     * output.
     */
    @XmlElement(name = "TypeTransporteur")
    protected TypeTransporteur typeTransporteur;

    public TypeTransporteur getTypeTransporteur() {
        return typeTransporteur;
    }

    public void setTypeTransporteur(TypeTransporteur value) {
        this.typeTransporteur = value;
    }

}
