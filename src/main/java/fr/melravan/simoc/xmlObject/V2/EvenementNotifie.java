package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour EvenementNotifie complex type.
 * 
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>{@code
 * <complexType name="EvenementNotifie">
 *   <complexContent>
 *     <extension base="{}Evenement">
 *       <sequence>
 *         <element name="Validation" type="{}Validation" minOccurs="0"/>
 *         <element name="CodeAction" type="{}CodeActionEvenement"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EvenementNotifie", propOrder = {
    "validation",
    "codeAction"
})
@XmlSeeAlso({
    Circulation.class,
    Collecte.class
})
public class EvenementNotifie
    extends Evenement
{

    @XmlElement(name = "Validation")
    protected Validation validation;
    @XmlElement(name = "CodeAction", required = true)
    protected CodeActionEvenement codeAction;

    /**
     * Obtient la valeur de la propri√©t√© validation.
     * 
     * @return
     *     possible object is
     *     {@link Validation }
     *     
     */
    public Validation getValidation() {
        return validation;
    }

    /**
     * D√©finit la valeur de la propri√©t√© validation.
     * 
     * @param value
     *     allowed object is
     *     {@link Validation }
     *     
     */
    public void setValidation(Validation value) {
        this.validation = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© codeAction.
     * 
     * @return
     *     possible object is
     *     {@link CodeActionEvenement }
     *     
     */
    public CodeActionEvenement getCodeAction() {
        return codeAction;
    }

    /**
     * D√©finit la valeur de la propri√©t√© codeAction.
     * 
     * @param value
     *     allowed object is
     *     {@link CodeActionEvenement }
     *     
     */
    public void setCodeAction(CodeActionEvenement value) {
        this.codeAction = value;
    }

}
