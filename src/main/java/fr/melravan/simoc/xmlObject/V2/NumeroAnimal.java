/*
 * Identifies one animal for XML exchange by its country code, its identifier, the kind of
 * identifier used, and an optional species code, serialised in that order.
 */
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NumeroAnimal", propOrder = {
    "codePays",
    "identifiantAnimal",
    "typeIdentifiantAnimal",
    "codeEspece"
})
public class NumeroAnimal {

    // CodePays, IdentifiantAnimal and TypeIdentifiantAnimal are required by the schema, but
    // nothing here enforces that; an unset field simply stays null.
    @XmlElement(name = "CodePays", required = true)
    protected String codePays;
    @XmlElement(name = "IdentifiantAnimal", required = true)
    protected String identifiantAnimal;
    @XmlElement(name = "TypeIdentifiantAnimal", required = true)
    protected TypeIdentifiantNumeroAnimal typeIdentifiantAnimal;
    // Optional element, so it remains null when the XML omits the species.
    @XmlElement(name = "CodeEspece")
    protected CodeEspece codeEspece;

    public String getCodePays() {
        return codePays;
    }

    public void setCodePays(String value) {
        this.codePays = value;
    }

    public String getIdentifiantAnimal() {
        return identifiantAnimal;
    }

    public void setIdentifiantAnimal(String value) {
        this.identifiantAnimal = value;
    }

    public TypeIdentifiantNumeroAnimal getTypeIdentifiantAnimal() {
        return typeIdentifiantAnimal;
    }

    public void setTypeIdentifiantAnimal(TypeIdentifiantNumeroAnimal value) {
        this.typeIdentifiantAnimal = value;
    }

    public CodeEspece getCodeEspece() {
        return codeEspece;
    }

    public void setCodeEspece(CodeEspece value) {
        this.codeEspece = value;
    }

}
