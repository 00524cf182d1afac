/*
 * Holds an address as three text elements, which JAXB writes straight from the fields in the order
 * LieuDit, CodePostal, Localite.
 */
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Adresse", propOrder = {
    "lieuDit",
    "codePostal",
    "localite"
})
public class Adresse {

    @XmlElement(name = "LieuDit")
    protected String lieuDit;
    // CodePostal and Localite are marked required for the schema, yet the setters store null
    // without checking, so any presence check happens outside this class. LieuDit may stay null
    // and is then omitted.
    @XmlElement(name = "CodePostal", required = true)
    protected String codePostal;
    @XmlElement(name = "Localite", required = true)
    protected String localite;

    public String getLieuDit() {
        return lieuDit;
    }

    public void setLieuDit(String value) {
        this.lieuDit = value;
    }

    public String getCodePostal() {
        return codePostal;
    }

    public void setCodePostal(String value) {
        this.codePostal = value;
    }

    public String getLocalite() {
        return localite;
    }

    public void setLocalite(String value) {
        this.localite = value;
    }

}
