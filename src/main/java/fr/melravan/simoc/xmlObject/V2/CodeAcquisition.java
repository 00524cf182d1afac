package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour CodeAcquisition.
 * 
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.
 * <pre>{@code
 * <simpleType name="CodeAcquisition">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     <enumeration value="P"/>
 *     <enumeration value="W"/>
 *     <enumeration value="L"/>
 *   </restriction>
 * </simpleType>
 * }</pre>
 * 
 */
@XmlType(name = "CodeAcquisition")
@XmlEnum
public enum CodeAcquisition {

    P,
    W,
    L;

    public String value() {
        return name();
    }

    public static CodeAcquisition fromValue(String v) {
        return valueOf(v);
    }

}
