/*
 * Maps the Personne XML type, binding fields directly and writing Immatriculation, Adresse,
 * NomDeFamille and Prenom in that fixed order. The Immatriculation list has no setter, so callers
 * fill it through its getter, while the other values use plain setters.
 */
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Personne", propOrder = {
    "immatriculation",
    "adresse",
    "nomDeFamille",
    "prenom"
})
public class Personne {

    // Each list entry becomes one repeated Immatriculation element. The field stays null until it
    // is first read.
    @XmlElement(name = "Immatriculation")
    protected List<Immatriculation> immatriculation;
    @XmlElement(name = "Adresse")
    protected Adresse adresse;
    @XmlElement(name = "NomDeFamille", required = true)
    protected String nomDeFamille;
    @XmlElement(name = "Prenom", required = true)
    protected String prenom;

    // Creates the list on the first call, so this never returns null. The returned list is the
    // live field, so anything added to it is marshalled.
    public List<Immatriculation> getImmatriculation() {
        if (immatriculation == null) {
            immatriculation = new ArrayList<>();
        }
        return this.immatriculation;
    }

    public Adresse getAdresse() {
        return adresse;
    }

    public void setAdresse(Adresse value) {
        this.adresse = value;
    }

    public String getNomDeFamille() {
        return nomDeFamille;
    }

    public void setNomDeFamille(String value) {
        this.nomDeFamille = value;
    }

    public String getPrenom() {
        return prenom;
    }

    public void setPrenom(String value) {
        this.prenom = value;
    }

}
