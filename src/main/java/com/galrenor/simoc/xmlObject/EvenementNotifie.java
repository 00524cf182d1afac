/*
 * Adds a Validation and a CodeActionEvenement action code to the base event; Circulation and
 * Collecte build on it.
 */
package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EvenementNotifie", propOrder = {
    "validation",
    "codeAction"
})
public class EvenementNotifie
    extends Evenement
{

    @XmlElement(name = "Validation")
    protected Validation validation;
    // Bound by constant name, so only the text CRE, INF, INV or MOD maps to a constant when
    // unmarshalling.
    @XmlElement(name = "CodeAction")
    protected CodeActionEvenement codeAction;

    public Validation getValidation() {
        return validation;
    }

    public void setValidation(Validation value) {
        this.validation = value;
    }

    public CodeActionEvenement getCodeAction() {
        return codeAction;
    }

    public void setCodeAction(CodeActionEvenement value) {
        this.codeAction = value;
    }

}
