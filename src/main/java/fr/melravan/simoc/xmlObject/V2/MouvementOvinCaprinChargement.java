package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Classe Java pour MouvementOvinCaprinChargement complex type.
 * 
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>{@code
 * <complexType name="MouvementOvinCaprinChargement">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Date" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         <element name="Heure" type="{http://www.w3.org/2001/XMLSchema}time" minOccurs="0"/>
 *         <element name="NombreOvins" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="NombreCaprins" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="AnimauxDerogataires" type="{}AnimauxDerogatairesChargement"/>
 *         <element name="AnimauxNonDerogataires" type="{}AnimauxNonDerogatairesChargement"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MouvementOvinCaprinChargement", propOrder = {
    "date",
    "heure",
    "nombreOvins",
    "nombreCaprins",
    "animauxDerogataires",
    "animauxNonDerogataires"
})
@XmlSeeAlso({
    Chargement.class
})
public class MouvementOvinCaprinChargement {

    @XmlElement(name = "Date", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar date;
    @XmlElement(name = "Heure")
    @XmlSchemaType(name = "time")
    protected XMLGregorianCalendar heure;
    @XmlElement(name = "NombreOvins")
    protected int nombreOvins;
    @XmlElement(name = "NombreCaprins")
    protected int nombreCaprins;
    @XmlElement(name = "AnimauxDerogataires", required = true)
    protected AnimauxDerogatairesChargement animauxDerogataires;
    @XmlElement(name = "AnimauxNonDerogataires", required = true)
    protected AnimauxNonDerogatairesChargement animauxNonDerogataires;

    /**
     * Obtient la valeur de la propri√©t√© date.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDate() {
        return date;
    }

    /**
     * D√©finit la valeur de la propri√©t√© date.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDate(XMLGregorianCalendar value) {
        this.date = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© heure.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getHeure() {
        return heure;
    }

    /**
     * D√©finit la valeur de la propri√©t√© heure.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setHeure(XMLGregorianCalendar value) {
        this.heure = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© nombreOvins.
     * 
     */
    public int getNombreOvins() {
        return nombreOvins;
    }

    /**
     * D√©finit la valeur de la propri√©t√© nombreOvins.
     * 
     */
    public void setNombreOvins(int value) {
        this.nombreOvins = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© nombreCaprins.
     * 
     */
    public int getNombreCaprins() {
        return nombreCaprins;
    }

    /**
     * D√©finit la valeur de la propri√©t√© nombreCaprins.
     * 
     */
    public void setNombreCaprins(int value) {
        this.nombreCaprins = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© animauxDerogataires.
     * 
     * @return
     *     possible object is
     *     {@link AnimauxDerogatairesChargement }
     *     
     */
    public AnimauxDerogatairesChargement getAnimauxDerogataires() {
        return animauxDerogataires;
    }

    /**
     * D√©finit la valeur de la propri√©t√© animauxDerogataires.
     * 
     * @param value
     *     allowed object is
     *     {@link AnimauxDerogatairesChargement }
     *     
     */
    public void setAnimauxDerogataires(AnimauxDerogatairesChargement value) {
        this.animauxDerogataires = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© animauxNonDerogataires.
     * 
     * @return
     *     possible object is
     *     {@link AnimauxNonDerogatairesChargement }
     *     
     */
    public AnimauxNonDerogatairesChargement getAnimauxNonDerogataires() {
        return animauxNonDerogataires;
    }

    /**
     * D√©finit la valeur de la propri√©t√© animauxNonDerogataires.
     * 
     * @param value
     *     allowed object is
     *     {@link AnimauxNonDerogatairesChargement }
     *     
     */
    public void setAnimauxNonDerogataires(AnimauxNonDerogatairesChargement value) {
        this.animauxNonDerogataires = value;
    }

}
