/*
 * Lists identifier kinds accepted in XML; each constant stores its XML text, which value() returns
 * and fromValue() maps back, so CERTIFICAT_UE travels as "CertificatUE" while the first eight
 * constants use their own names.
 */
package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;

/**
 * <p>Classe Java pour OCRegistrationIdentifiantTypeType.
 * 
 */
@XmlEnum
public enum OCRegistrationIdentifiantTypeType {

    BDELG("BDELG"),
    BDNI("BDNI"),
    BELVR("BELVR"),
    BLIPG("BLIPG"),
    BNOVINFOS("BNOVINFOS"),
    BNSIMOC("BNSIMOC"),
    BOPAV("BOPAV"),
    BPOVINFOS("BPOVINFOS"),
    @XmlEnumValue("CertificatPaysTiers")
    CERTIFICAT_PAYS_TIERS("CertificatPaysTiers"),
    @XmlEnumValue("CertificatUE")
    CERTIFICAT_UE("CertificatUE"),
    @XmlEnumValue("CodeMOIPG")
    CODE_MOIPG("CodeMOIPG"),
    @XmlEnumValue("NumeroAgrementSanitaire")
    NUMERO_AGREMENT_SANITAIRE("NumeroAgrementSanitaire"),
    @XmlEnumValue("NumeroDDSV")
    NUMERO_DDSV("NumeroDDSV"),
    @XmlEnumValue("NumeroDetenteur")
    NUMERO_DETENTEUR("NumeroDetenteur"),
    @XmlEnumValue("NumeroExploitation")
    NUMERO_EXPLOITATION("NumeroExploitation"),
    @XmlEnumValue("NumeroSIREN")
    NUMERO_SIREN("NumeroSIREN"),
    @XmlEnumValue("NumeroSIRET")
    NUMERO_SIRET("NumeroSIRET"),
    @XmlEnumValue("NumeroStructureDelegataire")
    NUMERO_STRUCTURE_DELEGATAIRE("NumeroStructureDelegataire");

    private final String value;

    OCRegistrationIdentifiantTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static OCRegistrationIdentifiantTypeType fromValue(String v) {
        // Scans every constant in declaration order and matches case-sensitively on the stored
        // text, so "NumeroSIREN" finds NUMERO_SIREN but "NUMERO_SIREN" does not.
        for (OCRegistrationIdentifiantTypeType c : OCRegistrationIdentifiantTypeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached when nothing matches; the message is the rejected text, and a null argument
        // fails here with NullPointerException instead.
        throw new IllegalArgumentException(v.toString());
    }

}
