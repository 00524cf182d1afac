package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour CirculationOrienteeDechargement complex type.
 * 
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>{@code
 * <complexType name="CirculationOrienteeDechargement">
 *   <complexContent>
 *     <extension base="{}Circulation">
 *       <sequence>
 *         <element name="Dechargement" type="{}Dechargement"/>
 *         <element name="Provenance" type="{}Provenance"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CirculationOrienteeDechargement", propOrder = {
    "dechargement",
    "provenance"
})
public class CirculationOrienteeDechargement
    extends Circulation
{

    @XmlElement(name = "Dechargement", required = true)
    protected Dechargement dechargement;
    @XmlElement(name = "Provenance", required = true)
    protected Provenance provenance;

    /**
     * Obtient la valeur de la propri√©t√© dechargement.
     * 
     * @return
     *     possible object is
     *     {@link Dechargement }
     *     
     */
    public Dechargement getDechargement() {
        return dechargement;
    }

    /**
     * D√©finit la valeur de la propri√©t√© dechargement.
     * 
     * @param value
     *     allowed object is
     *     {@link Dechargement }
     *     
     */
    public void setDechargement(Dechargement value) {
        this.dechargement = value;
    }

    /**
     * Obtient la valeur de la propri√©t√© provenance.
     * 
     * @return
     *     possible object is
     *     {@link Provenance }
     *     
     */
    public Provenance getProvenance() {
        return provenance;
    }

    /**
     * D√©finit la valeur de la propri√©t√© provenance.
     * 
     * @param value
     *     allowed object is
     *     {@link Provenance }
     *     
     */
    public void setProvenance(Provenance value) {
        this.provenance = value;
    }

}
