/*
 * Enumerates the kinds of registration identifier a party can carry. Each constant stores the
 * exact XML text. Where that text differs from the Java name, XmlEnumValue tells JAXB what to read
 * and write, and fromValue gives program code the same text-to-constant lookup.
 */
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "OCRegistrationIdentifiantTypeType", namespace = "urn:fr:agri:elevage:codelist:OCRegistrationIdentifiantType:1")
@XmlEnum
public enum OCRegistrationIdentifiantTypeType {

    /**
     * The XML text uses mixed case while the constant uses upper snake case, so this annotation is
     * what makes "NumeroExploitation" bind to this constant.
     */
    @XmlEnumValue("NumeroExploitation")
    NUMERO_EXPLOITATION("NumeroExploitation"),
    @XmlEnumValue("CodeMOIPG")
    CODE_MOIPG("CodeMOIPG"),
    /**
     * These constants have no XmlEnumValue, so JAXB uses the constant name, which is identical to
     * the stored value.
     */
    BLIPG("BLIPG"),
    BNOVINFOS("BNOVINFOS"),
    BOPAV("BOPAV"),
    BDELG("BDELG"),
    BNSIMOC("BNSIMOC"),
    BDNI("BDNI"),
    BELVR("BELVR"),
    BPOVINFOS("BPOVINFOS"),
    @XmlEnumValue("NumeroSIRET")
    NUMERO_SIRET("NumeroSIRET"),
    @XmlEnumValue("NumeroAgrementSanitaire")
    NUMERO_AGREMENT_SANITAIRE("NumeroAgrementSanitaire"),
    @XmlEnumValue("NumeroSIREN")
    NUMERO_SIREN("NumeroSIREN"),
    @XmlEnumValue("NumeroDDSV")
    NUMERO_DDSV("NumeroDDSV"),
    @XmlEnumValue("NumeroDetenteur")
    NUMERO_DETENTEUR("NumeroDetenteur"),
    @XmlEnumValue("NumeroStructureDelegataire")
    NUMERO_STRUCTURE_DELEGATAIRE("NumeroStructureDelegataire"),
    @XmlEnumValue("CertificatUE")
    CERTIFICAT_UE("CertificatUE"),
    @XmlEnumValue("CertificatPaysTiers")
    CERTIFICAT_PAYS_TIERS("CertificatPaysTiers");
    private final String value;

    OCRegistrationIdentifiantTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order and compares the stored text case-sensitively. For
     * example "NumeroSIRET" returns NUMERO_SIRET, while "NUMERO_SIRET" and null both end in an
     * IllegalArgumentException.
     */
    public static OCRegistrationIdentifiantTypeType fromValue(String v) {
        for (OCRegistrationIdentifiantTypeType c: OCRegistrationIdentifiantTypeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
