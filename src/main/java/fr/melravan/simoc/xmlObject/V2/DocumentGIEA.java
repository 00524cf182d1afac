package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Classe Java pour DocumentGIEA complex type.
 * 
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>{@code
 * <complexType name="DocumentGIEA">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Owner" type="{}Party"/>
 *         <element name="Issuer" type="{}Party"/>
 *         <element name="Identification" type="{http://www.w3.org/2001/XMLSchema}token"/>
 *         <element name="Name" type="{http://www.w3.org/2001/XMLSchema}string" fixed="NOTMVTOVCAP"/>
 *         <element name="Creation" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         <element name="LineCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="EnTest" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="Urgent" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="DocumentOrigine" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         <element name="FichierRejete" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="NbEvtErreur" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentGIEA", propOrder = {
    "owner",
    "issuer",
    "identification",
    "name",
    "creation",
    "lineCount",
    "enTest",
    "urgent",
    "documentOrigine",
    "fichierRejete",
    "nbEvtErreur"
})
@XmlSeeAlso({
    NotificationMouvementLotOvinCaprin.class
})
public class DocumentGIEA {

    @XmlElement(name = "Owner", required = true)
    protected Party owner;
    @XmlElement(name = "Issuer", required = true)
    protected Party issuer;
    @XmlElement(name = "Identification", required = true)
    protected String identification;
    @XmlElement(name = "Name", required = true, defaultValue = "NOTMVTOVCAP")
    protected String name;
    @XmlElement(name = "Creation", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creation;
    @XmlElement(name = "LineCount")
    protected int lineCount;
    @XmlElement(name = "EnTest")
    protected boolean enTest;
    @XmlElement(name = "Urgent")
    protected boolean urgent;
    @XmlElement(name = "DocumentOrigine")
    protected String documentOrigine;
    @XmlElement(name = "FichierRejete")
    protected Boolean fichierRejete;
    @XmlElement(name = "NbEvtErreur")
    protected Integer nbEvtErreur;

    /**
     * Obtient la valeur de la propri√©t√© owner.
     * 
     * @return
     *     possible object is
     *     {@link Party }
     *     
     */
    public Party getOwner() {
        return owner;
    }

    /**
     * D√©finit la valeur de la propri√©t√© owner.
     * 
     * @param value
     *     allowed object is
     *     {@link Party }
     *     
     */
    public void setOwner(Party value) {
        this.owner = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© issuer.
     * 
     * @return
     *     possible object is
     *     {@link Party }
     *     
     */
    public Party getIssuer() {
        return issuer;
    }

    /**
     * D√©finit la valeur de la propri√©t√© issuer.
     * 
     * @param value
     *     allowed object is
     *     {@link Party }
     *     
     */
    public void setIssuer(Party value) {
        this.issuer = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© identification.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentification() {
        return identification;
    }

    /**
     * D√©finit la valeur de la propri√©t√© identification.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentification(String value) {
        this.identification = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© name.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * D√©finit la valeur de la propri√©t√© name.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© creation.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreation() {
        return creation;
    }

    /**
     * D√©finit la valeur de la propri√©t√© creation.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreation(XMLGregorianCalendar value) {
        this.creation = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© lineCount.
     * 
     */
    public int getLineCount() {
        return lineCount;
    }

    /**
     * D√©finit la valeur de la propri√©t√© lineCount.
     * 
     */
    public void setLineCount(int value) {
        this.lineCount = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© enTest.
     * 
     */
    public boolean isEnTest() {
        return enTest;
    }

    /**
     * D√©finit la valeur de la propri√©t√© enTest.
     * 
     */
    public void setEnTest(boolean value) {
        this.enTest = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© urgent.
     * 
     */
    public boolean isUrgent() {
        return urgent;
    }

    /**
     * D√©finit la valeur de la propri√©t√© urgent.
     * 
     */
    public void setUrgent(boolean value) {
        this.urgent = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© documentOrigine.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocumentOrigine() {
        return documentOrigine;
    }

    /**
     * D√©finit la valeur de la propri√©t√© documentOrigine.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocumentOrigine(String value) {
        this.documentOrigine = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© fichierRejete.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isFichierRejete() {
        return fichierRejete;
    }

    /**
     * D√©finit la valeur de la propri√©t√© fichierRejete.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setFichierRejete(Boolean value) {
        this.fichierRejete = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© nbEvtErreur.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getNbEvtErreur() {
        return nbEvtErreur;
    }

    /**
     * D√©finit la valeur de la propri√©t√© nbEvtErreur.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setNbEvtErreur(Integer value) {
        this.nbEvtErreur = value;
    }

}
