/*
 * Holds the header of an exchanged document: owner and issuer parties, an identification, a name,
 * a creation timestamp, a line count, test and urgency flags, an originating document reference,
 * and rejection details. Primitive fields can't be null and read as false or 0 when their element
 * is absent. Wrapper-typed fields stay null instead, which lets callers tell a missing value from
 * a false or zero one.
 */
package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentGIEA", propOrder = {
    "owner",
    "issuer",
    "identification",
    "name",
    "creation",
    "lineCount",
    "enTest",
    "urgent",
    "documentOrigine",
    "fichierRejete",
    "nbEvtErreur"
})
public class DocumentGIEA {

    @XmlElement(name = "Owner")
    protected Party owner;
    @XmlElement(name = "Issuer")
    protected Party issuer;
    @XmlElement(name = "Identification")
    protected String identification;
    // The Java field has no initialiser, so a newly built DocumentGIEA holds null here until
    // setName or unmarshalling sets it.
    @XmlElement(name = "Name", defaultValue = "NOTMVTOVCAP")
    protected String name;
    @XmlElement(name = "Creation")
    protected XMLGregorianCalendar creation;
    // This is stored as a primitive long although declared Long for the schema, so a missing
    // LineCount reads as 0 and setLineCount cannot clear it.
    @XmlElement(name = "LineCount", type = Long.class)
    protected long lineCount;
    // EnTest and Urgent follow the same primitive pattern: absent elements read as false.
    @XmlElement(name = "EnTest", type = Boolean.class)
    protected boolean enTest;
    @XmlElement(name = "Urgent", type = Boolean.class)
    protected boolean urgent;
    @XmlElement(name = "DocumentOrigine")
    protected String documentOrigine;
    // FichierRejete and NbEvtErreur use wrappers, so null means the element was absent; for
    // example, an element holding 0 gives 0L, while a missing one gives null.
    @XmlElement(name = "FichierRejete")
    protected Boolean fichierRejete;
    @XmlElement(name = "NbEvtErreur")
    protected Long nbEvtErreur;

    public Party getOwner() {
        return owner;
    }

    public void setOwner(Party value) {
        this.owner = value;
    }

    public Party getIssuer() {
        return issuer;
    }

    public void setIssuer(Party value) {
        this.issuer = value;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String value) {
        this.identification = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public XMLGregorianCalendar getCreation() {
        return creation;
    }

    public void setCreation(XMLGregorianCalendar value) {
        this.creation = value;
    }

    public long getLineCount() {
        return lineCount;
    }

    public void setLineCount(long value) {
        this.lineCount = value;
    }

    public boolean isEnTest() {
        return enTest;
    }

    public void setEnTest(boolean value) {
        this.enTest = value;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public void setUrgent(boolean value) {
        this.urgent = value;
    }

    public String getDocumentOrigine() {
        return documentOrigine;
    }

    public void setDocumentOrigine(String value) {
        this.documentOrigine = value;
    }

    public Boolean isFichierRejete() {
        return fichierRejete;
    }

    public void setFichierRejete(Boolean value) {
        this.fichierRejete = value;
    }

    public Long getNbEvtErreur() {
        return nbEvtErreur;
    }

    public void setNbEvtErreur(Long value) {
        this.nbEvtErreur = value;
    }

}
