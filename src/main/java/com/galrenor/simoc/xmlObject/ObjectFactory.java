package com.galrenor.simoc.xmlObject;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.galrenor.simoc.xmlObject package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _NotificationMouvementOvinCaprin_QNAME = new QName("http://www.inst-elevage.asso.fr/XML/Schema", "NotificationMouvementOvinCaprin");
    private final static QName _NotificationMouvementOvinCaprin_QNAMEV2 = new QName("http://www.idele.fr/XML/Schema", "NotificationMouvementOvinCaprin");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.galrenor.simoc.xmlObject
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ListeAnimaux }
     * 
     */
    public ListeAnimaux createListeAnimaux() {
        return new ListeAnimaux();
    }

    /**
     * Create an instance of {@link Adresse }
     * 
     */
    public Adresse createAdresse() {
        return new Adresse();
    }

    /**
     * Create an instance of {@link Organisation }
     * 
     */
    public Organisation createOrganisation() {
        return new Organisation();
    }

    /**
     * Create an instance of {@link NumeroAnimal }
     * 
     */
    public NumeroAnimal createNumeroAnimal() {
        return new NumeroAnimal();
    }

    /**
     * Create an instance of {@link Vehicule }
     * 
     */
    public Vehicule createVehicule() {
        return new Vehicule();
    }

    /**
     * Create an instance of {@link Destination }
     * 
     */
    public Destination createDestination() {
        return new Destination();
    }

    /**
     * Create an instance of {@link Anomalie }
     * 
     */
    public Anomalie createAnomalie() {
        return new Anomalie();
    }

    /**
     * Create an instance of {@link DocumentGIEA }
     * 
     */
    public DocumentGIEA createDocumentGIEA() {
        return new DocumentGIEA();
    }

    /**
     * Create an instance of {@link Collecte }
     * 
     */
    public Collecte createCollecte() {
        return new Collecte();
    }

    /**
     * Create an instance of {@link CirculationOrienteeDechargement }
     * 
     */
    public CirculationOrienteeDechargement createCirculationOrienteeDechargement() {
        return new CirculationOrienteeDechargement();
    }

    /**
     * Create an instance of {@link OrganisationTransport }
     * 
     */
    public OrganisationTransport createOrganisationTransport() {
        return new OrganisationTransport();
    }

    /**
     * Create an instance of {@link OrganisationDetaillee }
     * 
     */
    public OrganisationDetaillee createOrganisationDetaillee() {
        return new OrganisationDetaillee();
    }

    /**
     * Create an instance of {@link Immatriculation }
     * 
     */
    public Immatriculation createImmatriculation() {
        return new Immatriculation();
    }

    /**
     * Create an instance of {@link Evenement }
     * 
     */
    public Evenement createEvenement() {
        return new Evenement();
    }

    /**
     * Create an instance of {@link EvenementNotifie }
     * 
     */
    public EvenementNotifie createEvenementNotifie() {
        return new EvenementNotifie();
    }

    /**
     * Create an instance of {@link Registration }
     * 
     */
    public Registration createRegistration() {
        return new Registration();
    }

    /**
     * Create an instance of {@link Personne }
     * 
     */
    public Personne createPersonne() {
        return new Personne();
    }

    /**
     * Create an instance of {@link Circulation }
     * 
     */
    public Circulation createCirculation() {
        return new Circulation();
    }

    /**
     * Create an instance of {@link NotificationMouvementLotOvinCaprin }
     * 
     */
    public NotificationMouvementLotOvinCaprin createNotificationMouvementLotOvinCaprin() {
        return new NotificationMouvementLotOvinCaprin();
    }

    /**
     * Create an instance of {@link Chargement }
     * 
     */
    public Chargement createChargement() {
        return new Chargement();
    }

    /**
     * Create an instance of {@link Dechargement }
     * 
     */
    public Dechargement createDechargement() {
        return new Dechargement();
    }

    /**
     * Create an instance of {@link Provenance }
     * 
     */
    public Provenance createProvenance() {
        return new Provenance();
    }

    /**
     * Create an instance of {@link Validation }
     * 
     */
    public Validation createValidation() {
        return new Validation();
    }

    /**
     * Create an instance of {@link Party }
     * 
     */
    public Party createParty() {
        return new Party();
    }

    /**
     * Create an instance of {@link CirculationOrienteeChargement }
     * 
     */
    public CirculationOrienteeChargement createCirculationOrienteeChargement() {
        return new CirculationOrienteeChargement();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NotificationMouvementLotOvinCaprin }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.inst-elevage.asso.fr/XML/Schema", name = "NotificationMouvementOvinCaprin")
    public JAXBElement<NotificationMouvementLotOvinCaprin> createNotificationMouvementOvinCaprin(NotificationMouvementLotOvinCaprin value) {
        return new JAXBElement<>(_NotificationMouvementOvinCaprin_QNAME, NotificationMouvementLotOvinCaprin.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link fr.melravan.simoc.xmlObject.V2.NotificationMouvementLotOvinCaprin }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.idele.fr/XML/Schema", name = "NotificationMouvementOvinCaprin")
    public JAXBElement<fr.melravan.simoc.xmlObject.V2.NotificationMouvementLotOvinCaprin> createNotificationMouvementOvinCaprinV2(fr.melravan.simoc.xmlObject.V2.NotificationMouvementLotOvinCaprin value) {
        return new JAXBElement<>(_NotificationMouvementOvinCaprin_QNAMEV2, fr.melravan.simoc.xmlObject.V2.NotificationMouvementLotOvinCaprin.class, null, value);
    }

}
