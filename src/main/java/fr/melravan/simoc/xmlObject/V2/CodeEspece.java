package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour CodeEspece.
 * 
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.
 * <pre>{@code
 * <simpleType name="CodeEspece">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     <enumeration value="O"/>
 *     <enumeration value="C"/>
 *   </restriction>
 * </simpleType>
 * }</pre>
 * 
 */
@XmlType(name = "CodeEspece")
@XmlEnum
public enum CodeEspece {

    O,
    C;

    public String value() {
        return name();
    }

    public static CodeEspece fromValue(String v) {
        return valueOf(v);
    }

}
