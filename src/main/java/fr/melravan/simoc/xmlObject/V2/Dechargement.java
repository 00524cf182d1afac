package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Classe Java pour Dechargement complex type.
 * 
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>{@code
 * <complexType name="Dechargement">
 *   <complexContent>
 *     <extension base="{}MouvementOvinCaprinDechargement">
 *       <sequence>
 *         <element name="ExploitationDeDechargement" type="{}Organisation"/>
 *         <element name="TemoinDelegation" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="CategorieActeur" type="{http://www.w3.org/2001/XMLSchema}token"/>
 *         <element name="CamionvideApres" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="NombreMorts" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         <element name="ListeMorts" type="{}ListeAnimaux" minOccurs="0"/>
 *         <element name="Observations" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dechargement", propOrder = {
    "exploitationDeDechargement",
    "temoinDelegation",
    "categorieActeur",
    "camionvideApres",
    "nombreMorts",
    "listeMorts",
    "observations"
})
public class Dechargement
    extends MouvementOvinCaprinDechargement
{

    @XmlElement(name = "ExploitationDeDechargement", required = true)
    protected Organisation exploitationDeDechargement;
    @XmlElement(name = "TemoinDelegation")
    protected boolean temoinDelegation;
    @XmlElement(name = "CategorieActeur", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String categorieActeur;
    @XmlElement(name = "CamionvideApres")
    protected Boolean camionvideApres;
    @XmlElement(name = "NombreMorts")
    protected int nombreMorts;
    @XmlElement(name = "ListeMorts")
    protected ListeAnimaux listeMorts;
    @XmlElement(name = "Observations")
    protected String observations;

    /**
     * Obtient la valeur de la propri√©t√© exploitationDeDechargement.
     * 
     * @return
     *     possible object is
     *     {@link Organisation }
     *     
     */
    public Organisation getExploitationDeDechargement() {
        return exploitationDeDechargement;
    }

    /**
     * D√©finit la valeur de la propri√©t√© exploitationDeDechargement.
     * 
     * @param value
     *     allowed object is
     *     {@link Organisation }
     *     
     */
    public void setExploitationDeDechargement(Organisation value) {
        this.exploitationDeDechargement = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© temoinDelegation.
     * 
     */
    public boolean isTemoinDelegation() {
        return temoinDelegation;
    }

    /**
     * D√©finit la valeur de la propri√©t√© temoinDelegation.
     * 
     */
    public void setTemoinDelegation(boolean value) {
        this.temoinDelegation = value;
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

    /**
     * Obtient la valeur de la propri√©t√© camionvideApres.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCamionvideApres() {
        return camionvideApres;
    }

    /**
     * D√©finit la valeur de la propri√©t√© camionvideApres.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCamionvideApres(Boolean value) {
        this.camionvideApres = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© nombreMorts.
     * 
     */
    public int getNombreMorts() {
        return nombreMorts;
    }

    /**
     * D√©finit la valeur de la propri√©t√© nombreMorts.
     * 
     */
    public void setNombreMorts(int value) {
        this.nombreMorts = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© listeMorts.
     * 
     * @return
     *     possible object is
     *     {@link ListeAnimaux }
     *     
     */
    public ListeAnimaux getListeMorts() {
        return listeMorts;
    }

    /**
     * D√©finit la valeur de la propri√©t√© listeMorts.
     * 
     * @param value
     *     allowed object is
     *     {@link ListeAnimaux }
     *     
     */
    public void setListeMorts(ListeAnimaux value) {
        this.listeMorts = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© observations.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getObservations() {
        return observations;
    }

    /**
     * D√©finit la valeur de la propri√©t√© observations.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObservations(String value) {
        this.observations = value;
    }

}
