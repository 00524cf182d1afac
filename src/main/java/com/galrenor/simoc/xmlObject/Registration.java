/*
 * Carries one identifier string together with its type as the Registration element. Field access
 * means JAXB reads and writes the two fields directly, emitting Identifier before IdentifierType.
 */
package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Registration", propOrder = {
    "identifier",
    "identifierType"
})
public class Registration {

    // Both elements are optional, so either field may be null after unmarshalling when its element
    // is absent.
    @XmlElement(name = "Identifier")
    protected String identifier;
    @XmlElement(name = "IdentifierType")
    protected OCRegistrationIdentifiantTypeType identifierType;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String value) {
        this.identifier = value;
    }

    public OCRegistrationIdentifiantTypeType getIdentifierType() {
        return identifierType;
    }

    public void setIdentifierType(OCRegistrationIdentifiantTypeType value) {
        this.identifierType = value;
    }

}
