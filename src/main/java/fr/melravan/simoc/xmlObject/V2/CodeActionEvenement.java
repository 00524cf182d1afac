package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour CodeActionEvenement.
 * 
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.
 * <pre>{@code
 * <simpleType name="CodeActionEvenement">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     <enumeration value="MOD"/>
 *     <enumeration value="CRE"/>
 *     <enumeration value="INV"/>
 *     <enumeration value="INF"/>
 *   </restriction>
 * </simpleType>
 * }</pre>
 * 
 */
@XmlType(name = "CodeActionEvenement")
@XmlEnum
public enum CodeActionEvenement {

    MOD,
    CRE,
    INV,
    INF;

    public String value() {
        return name();
    }

    public static CodeActionEvenement fromValue(String v) {
        return valueOf(v);
    }

}
