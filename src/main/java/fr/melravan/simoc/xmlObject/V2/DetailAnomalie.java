package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Classe Java pour DetailAnomalie complex type.
 * 
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>{@code
 * <complexType name="DetailAnomalie">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Exploitation" type="{}Organisation"/>
 *         <element name="NumeroAnimal" type="{}NumeroAnimal" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DetailAnomalie", propOrder = {
    "exploitation",
    "numeroAnimal"
})
public class DetailAnomalie {

    @XmlElement(name = "Exploitation", required = true)
    protected Organisation exploitation;
    @XmlElement(name = "NumeroAnimal")
    protected List<NumeroAnimal> numeroAnimal;

    /**
     * Obtient la valeur de la propri√©t√© exploitation.
     * 
     * @return
     *     possible object is
     *     {@link Organisation }
     *     
     */
    public Organisation getExploitation() {
        return exploitation;
    }

    /**
     * D√©finit la valeur de la propri√©t√© exploitation.
     * 
     * @param value
     *     allowed object is
     *     {@link Organisation }
     *     
     */
    public void setExploitation(Organisation value) {
        this.exploitation = value;
    }

    /**
     * Gets the value of the numeroAnimal property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the numeroAnimal property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNumeroAnimal().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NumeroAnimal }
     * 
     * 
     */
    public List<NumeroAnimal> getNumeroAnimal() {
        if (numeroAnimal == null) {
            numeroAnimal = new ArrayList<NumeroAnimal>();
        }
        return this.numeroAnimal;
    }

}
