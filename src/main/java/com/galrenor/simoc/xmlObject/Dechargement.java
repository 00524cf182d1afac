/*
 * Describes an unloading movement, adding to the lists, counts, date and time inherited from
 * MouvementOvinCaprin the unloading farm, an optional dead-animal list with its count, a
 * delegation flag, an actor category, an empty-truck flag and free-text observations.
 */
package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.math.BigInteger;

/**
 * Inherited MouvementOvinCaprin elements come first, then these in propOrder. Nothing here checks
 * nombreMorts against the size of listeMorts.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dechargement", propOrder = {
    "exploitationDeDechargement",
    "listeMorts",
    "temoinDelegation",
    "categorieActeur",
    "camionvideApres",
    "nombreMorts",
    "observations"
})
public class Dechargement
    extends MouvementOvinCaprin
{

    @XmlElement(name = "ExploitationDeDechargement")
    protected Organisation exploitationDeDechargement;
    @XmlElement(name = "ListeMorts")
    protected ListeAnimaux listeMorts;
    // This is declared as Boolean for the schema but stored as a primitive, so an absent element
    // leaves false and isTemoinDelegation can never return null.
    @XmlElement(name = "TemoinDelegation", type = Boolean.class)
    protected boolean temoinDelegation;
    // On unmarshal, CollapsedStringAdapter trims the text and turns each whitespace run into one
    // space, so "  A   B " is stored as "A B".
    @XmlElement(name = "CategorieActeur")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String categorieActeur;
    // The Boolean wrapper keeps three states: null when the element is missing, otherwise true or
    // false.
    @XmlElement(name = "CamionvideApres")
    protected Boolean camionvideApres;
    // BigInteger puts no upper bound on the count, so large values cannot overflow.
    @XmlElement(name = "NombreMorts")
    protected BigInteger nombreMorts;
    @XmlElement(name = "Observations")
    protected String observations;

    public Organisation getExploitationDeDechargement() {
        return exploitationDeDechargement;
    }

    public void setExploitationDeDechargement(Organisation value) {
        this.exploitationDeDechargement = value;
    }

    public ListeAnimaux getListeMorts() {
        return listeMorts;
    }

    public void setListeMorts(ListeAnimaux value) {
        this.listeMorts = value;
    }

    public boolean isTemoinDelegation() {
        return temoinDelegation;
    }

    public void setTemoinDelegation(boolean value) {
        this.temoinDelegation = value;
    }

    public String getCategorieActeur() {
        return categorieActeur;
    }

    public void setCategorieActeur(String value) {
        this.categorieActeur = value;
    }

    public Boolean isCamionvideApres() {
        return camionvideApres;
    }

    public void setCamionvideApres(Boolean value) {
        this.camionvideApres = value;
    }

    public BigInteger getNombreMorts() {
        return nombreMorts;
    }

    public void setNombreMorts(BigInteger value) {
        this.nombreMorts = value;
    }

    public String getObservations() {
        return observations;
    }

    public void setObservations(String value) {
        this.observations = value;
    }

}
