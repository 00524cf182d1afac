/*
 * Maps the Vehicule XML type, binding CodePaysMineralogique, NumeroMineralogique and TypeVehicule
 * directly through fields and writing them in that order.
 */
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Vehicule", propOrder = {
    "codePaysMineralogique",
    "numeroMineralogique",
    "typeVehicule"
})
public class Vehicule {

    // The schema mapping marks this element as required, but the setter does not check for null,
    // and a null value is omitted on output.
    @XmlElement(name = "CodePaysMineralogique", required = true)
    protected NumberPlateCountryCodeType codePaysMineralogique;
    @XmlElement(name = "NumeroMineralogique", required = true)
    protected String numeroMineralogique;
    // Optional free-text value with no enumeration or format check applied here.
    @XmlElement(name = "TypeVehicule")
    protected String typeVehicule;

    public NumberPlateCountryCodeType getCodePaysMineralogique() {
        return codePaysMineralogique;
    }

    public void setCodePaysMineralogique(NumberPlateCountryCodeType value) {
        this.codePaysMineralogique = value;
    }

    public String getNumeroMineralogique() {
        return numeroMineralogique;
    }

    public void setNumeroMineralogique(String value) {
        this.numeroMineralogique = value;
    }

    public String getTypeVehicule() {
        return typeVehicule;
    }

    public void setTypeVehicule(String value) {
        this.typeVehicule = value;
    }

}
