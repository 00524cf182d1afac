/*
 * Describes one reported anomaly as a code, a type string, a label and an optional detail object,
 * which JAXB serializes from the fields in that order.
 */
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Anomalie", propOrder = {
    "codeAnomalie",
    "typeAnomalie",
    "libelleAnomalie",
    "detailAnomalie"
})
public class Anomalie {

    // The first three elements are marked required in the schema only. The setters store null
    // without complaint, so a marshalled Anomalie may lack them unless callers set them.
    @XmlElement(name = "CodeAnomalie", required = true)
    protected OCAnomalyCodeType codeAnomalie;
    @XmlElement(name = "TypeAnomalie", required = true)
    protected String typeAnomalie;
    @XmlElement(name = "LibelleAnomalie", required = true)
    protected String libelleAnomalie;
    // Optional, and left out of the XML when null.
    @XmlElement(name = "DetailAnomalie")
    protected DetailAnomalie detailAnomalie;

    public OCAnomalyCodeType getCodeAnomalie() {
        return codeAnomalie;
    }

    public void setCodeAnomalie(OCAnomalyCodeType value) {
        this.codeAnomalie = value;
    }

    public String getTypeAnomalie() {
        return typeAnomalie;
    }

    public void setTypeAnomalie(String value) {
        this.typeAnomalie = value;
    }

    public String getLibelleAnomalie() {
        return libelleAnomalie;
    }

    public void setLibelleAnomalie(String value) {
        this.libelleAnomalie = value;
    }

    public DetailAnomalie getDetailAnomalie() {
        return detailAnomalie;
    }

    public void setDetailAnomalie(DetailAnomalie value) {
        this.detailAnomalie = value;
    }

}
