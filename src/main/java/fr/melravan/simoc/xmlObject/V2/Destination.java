package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Classe Java pour Destination complex type.
 * 
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>{@code
 * <complexType name="Destination">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="OrganisationDetaillee" type="{}OrganisationDetaillee"/>
 *         <element name="CategorieActeur" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Destination", propOrder = {
    "organisationDetaillee",
    "categorieActeur"
})
public class Destination {

    @XmlElement(name = "OrganisationDetaillee", required = true)
    protected OrganisationDetaillee organisationDetaillee;
    @XmlElement(name = "CategorieActeur")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String categorieActeur;

    /**
     * Obtient la valeur de la propri√©t√© organisationDetaillee.
     * 
     * @return
     *     possible object is
     *     {@link OrganisationDetaillee }
     *     
     */
    public OrganisationDetaillee getOrganisationDetaillee() {
        return organisationDetaillee;
    }

    /**
     * D√©finit la valeur de la propri√©t√© organisationDetaillee.
     * 
     * @param value
     *     allowed object is
     *     {@link OrganisationDetaillee }
     *     
     */
    public void setOrganisationDetaillee(OrganisationDetaillee value) {
        this.organisationDetaillee = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© categorieActeur.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCategorieActeur() {
        return categorieActeur;
    }

    /**
     * D√©finit la valeur de la propri√©t√© categorieActeur.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCategorieActeur(String value) {
        this.categorieActeur = value;
    }

}
