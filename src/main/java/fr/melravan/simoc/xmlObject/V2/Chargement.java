/*
 * Extends MouvementOvinCaprinChargement with an ExploitationChargement organisation, a
 * TemoinDelegation flag, a CategorieActeur string and an optional CamionVideAvant flag. JAXB
 * writes the inherited elements first, then these four in propOrder.
 */
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Chargement", propOrder = {
    "exploitationChargement",
    "temoinDelegation",
    "categorieActeur",
    "camionVideAvant"
})
public class Chargement
    extends MouvementOvinCaprinChargement
{

    @XmlElement(name = "ExploitationChargement", required = true)
    protected Organisation exploitationChargement;
    // A primitive boolean, so TemoinDelegation is always written, as false when never set.
    @XmlElement(name = "TemoinDelegation")
    protected boolean temoinDelegation;
    // On unmarshal, CollapsedStringAdapter trims the text and folds inner runs of whitespace into
    // one space, so "  A   B " is stored as "A B".
    @XmlElement(name = "CategorieActeur", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String categorieActeur;
    // A wrapper Boolean: when it is null the element is omitted and isCamionVideAvant returns
    // null, which throws NullPointerException if unboxed to boolean.
    @XmlElement(name = "CamionVideAvant")
    protected Boolean camionVideAvant;

    public Organisation getExploitationChargement() {
        return exploitationChargement;
    }

    public void setExploitationChargement(Organisation value) {
        this.exploitationChargement = value;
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

    public Boolean isCamionVideAvant() {
        return camionVideAvant;
    }

    public void setCamionVideAvant(Boolean value) {
        this.camionVideAvant = value;
    }

}
