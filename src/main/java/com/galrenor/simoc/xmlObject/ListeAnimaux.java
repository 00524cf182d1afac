/*
 * Wraps a repeated NumeroAnimal element into one list, used by MouvementOvinCaprin for listeOvins
 * and listeCaprins and by Dechargement for listeMorts.
 */
package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListeAnimaux", propOrder = {
    "numeroAnimal"
})
public class ListeAnimaux {

    @XmlElement(name = "NumeroAnimal")
    protected List<NumeroAnimal> numeroAnimal;

    // Lazily creates the list so it is never null; since there is no setter, callers add entries
    // to the returned live list.
    public List<NumeroAnimal> getNumeroAnimal() {
        if (numeroAnimal == null) {
            numeroAnimal = new ArrayList<>();
        }
        return this.numeroAnimal;
    }

}
