/*
 * Maps the Party XML type, which holds one Registration element that JAXB binds directly through
 * the field.
 */
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Party", propOrder = "registration")
public class Party {

    /**
     * The schema mapping marks this element as required, but the setter still accepts null.
     */
    @XmlElement(name = "Registration", required = true)
    protected Registration registration;

    public Registration getRegistration() {
        return registration;
    }

    public void setRegistration(Registration value) {
        this.registration = value;
    }

}
