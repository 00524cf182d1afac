/*
 * Maps the Validation XML type as a repeatable list of Anomalie elements followed by an optional
 * Qualification flag, both bound through fields.
 */
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Validation", propOrder = {
    "anomalie",
    "qualification"
})
public class Validation {

    @XmlElement(name = "Anomalie")
    protected List<Anomalie> anomalie;
    @XmlElement(name = "Qualification")
    protected Boolean qualification;

    // Creates the list on first use, so callers can add anomalies without a setter and never get
    // null.
    public List<Anomalie> getAnomalie() {
        if (anomalie == null) {
            anomalie = new ArrayList<>();
        }
        return this.anomalie;
    }

    // Returns null when Qualification was absent, so unboxing the result into a boolean needs a
    // null check first.
    public Boolean isQualification() {
        return qualification;
    }

    public void setQualification(Boolean value) {
        this.qualification = value;
    }

}
