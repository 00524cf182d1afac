package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour Immatriculation complex type.
 * 
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>{@code
 * <complexType name="Immatriculation">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Identifiant" type="{http://www.w3.org/2001/XMLSchema}token"/>
 *         <element name="TypeIdentifiant" type="{}OCRegistrationIdentifiantTypeType"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Immatriculation", propOrder = {
    "identifiant",
    "typeIdentifiant"
})
public class Immatriculation {

    @XmlElement(name = "Identifiant", required = true)
    protected String identifiant;
    @XmlElement(name = "TypeIdentifiant", required = true)
    protected OCRegistrationIdentifiantTypeType typeIdentifiant;

    /**
     * Obtient la valeur de la propri√©t√© identifiant.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentifiant() {
        return identifiant;
    }

    /**
     * D√©finit la valeur de la propri√©t√© identifiant.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentifiant(String value) {
        this.identifiant = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© typeIdentifiant.
     * 
     * @return
     *     possible object is
     *     {@link OCRegistrationIdentifiantTypeType }
     *     
     */
    public OCRegistrationIdentifiantTypeType getTypeIdentifiant() {
        return typeIdentifiant;
    }

    /**
     * D√©finit la valeur de la propri√©t√© typeIdentifiant.
     * 
     * @param value
     *     allowed object is
     *     {@link OCRegistrationIdentifiantTypeType }
     *     
     */
    public void setTypeIdentifiant(OCRegistrationIdentifiantTypeType value) {
        this.typeIdentifiant = value;
    }

}
