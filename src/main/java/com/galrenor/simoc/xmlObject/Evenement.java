/*
 * Base of the event hierarchy, holding the identifier and comment that EvenementNotifie and its
 * subclasses write before their own elements.
 */
package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * The class is not abstract, so it can be built and bound on its own, and both strings are null
 * until set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Evenement", propOrder = {
    "identifiant",
    "commentaire"
})
public class Evenement {

    @XmlElement(name = "Identifiant")
    protected String identifiant;
    @XmlElement(name = "Commentaire")
    protected String commentaire;

    public String getIdentifiant() {
        return identifiant;
    }

    public void setIdentifiant(String value) {
        this.identifiant = value;
    }

    public String getCommentaire() {
        return commentaire;
    }

    public void setCommentaire(String value) {
        this.commentaire = value;
    }

}
