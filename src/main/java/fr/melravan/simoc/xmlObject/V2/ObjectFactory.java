/*
 * Acts as the JAXB registry for this package: one no-argument factory method for each bound class,
 * plus the declaration of the global element NotificationMouvementOvinCaprin. A JAXBContext built
 * on this package or class finds the types through it. To marshal a notification as a root
 * element, a caller passes a NotificationMouvementLotOvinCaprin to
 * createNotificationMouvementOvinCaprin and hands the resulting JAXBElement to the marshaller.
 */
package fr.melravan.simoc.xmlObject.V2;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	/**
	 * The namespace and local name here must match the XmlElementDecl below, because this QName is
	 * the element name written for the notification root.
	 */
	private final static QName _NotificationMouvementOvinCaprin_QNAME = new QName("http://www.idele.fr/XML/Schema",
			"NotificationMouvementOvinCaprin");

	/**
	 * JAXB instantiates the registry reflectively, so it needs this public no-argument
	 * constructor.
	 */
	public ObjectFactory() {
	}

	public Circulation createCirculation() {
		return new Circulation();
	}

	public Anomalie createAnomalie() {
		return new Anomalie();
	}

	public EvenementNotifie createEvenementNotifie() {
		return new EvenementNotifie();
	}

	public Registration createRegistration() {
		return new Registration();
	}

	public Collecte createCollecte() {
		return new Collecte();
	}

	public Personne createPersonne() {
		return new Personne();
	}

	public Validation createValidation() {
		return new Validation();
	}

	public OrganisationDetaillee createOrganisationDetaillee() {
		return new OrganisationDetaillee();
	}

	public AnimauxDerogatairesChargement createAnimauxDerogatairesChargement() {
		return new AnimauxDerogatairesChargement();
	}

	public NumeroAnimal createNumeroAnimal() {
		return new NumeroAnimal();
	}

	public Evenement createEvenement() {
		return new Evenement();
	}

	public Party createParty() {
		return new Party();
	}

	public Vehicule createVehicule() {
		return new Vehicule();
	}

	public CirculationOrienteeChargement createCirculationOrienteeChargement() {
		return new CirculationOrienteeChargement();
	}

	public Organisation createOrganisation() {
		return new Organisation();
	}

	public DetailAnomalie createDetailAnomalie() {
		return new DetailAnomalie();
	}

	public OrganisationTransport createOrganisationTransport() {
		return new OrganisationTransport();
	}

	public NotificationMouvementLotOvinCaprin createNotificationMouvementLotOvinCaprin() {
		return new NotificationMouvementLotOvinCaprin();
	}

	public AnimauxNonDerogatairesDechargement createAnimauxNonDerogatairesDechargement() {
		return new AnimauxNonDerogatairesDechargement();
	}

	public ListeAnimaux createListeAnimaux() {
		return new ListeAnimaux();
	}

	public AnimauxNonDerogatairesChargement createAnimauxNonDerogatairesChargement() {
		return new AnimauxNonDerogatairesChargement();
	}

	public Chargement createChargement() {
		return new Chargement();
	}

	public AnimauxDerogatairesDechargement createAnimauxDerogatairesDechargement() {
		return new AnimauxDerogatairesDechargement();
	}

	public Dechargement createDechargement() {
		return new Dechargement();
	}

	public Provenance createProvenance() {
		return new Provenance();
	}

	public Immatriculation createImmatriculation() {
		return new Immatriculation();
	}

	public MouvementOvinCaprinDechargement createMouvementOvinCaprinDechargement() {
		return new MouvementOvinCaprinDechargement();
	}

	public MouvementOvinCaprinChargement createMouvementOvinCaprinChargement() {
		return new MouvementOvinCaprinChargement();
	}

	public Adresse createAdresse() {
		return new Adresse();
	}

	public DocumentGIEA createDocumentGIEA() {
		return new DocumentGIEA();
	}

	public CirculationOrienteeDechargement createCirculationOrienteeDechargement() {
		return new CirculationOrienteeDechargement();
	}

	public Destination createDestination() {
		return new Destination();
	}

	/**
	 * NotificationMouvementLotOvinCaprin carries no root-element annotation of its own, so this
	 * declaration is what maps the global element NotificationMouvementOvinCaprin to that type.
	 * The element name differs from the class name, which lacks the word "Lot".
	 */
	@XmlElementDecl(namespace = "http://www.idele.fr/XML/Schema", name = "NotificationMouvementOvinCaprin")
	public JAXBElement<NotificationMouvementLotOvinCaprin> createNotificationMouvementOvinCaprin(
			NotificationMouvementLotOvinCaprin value) {
		// A null scope marks the element as global rather than local to some enclosing type, and
		// the wrapped value is stored as passed.
		return new JAXBElement<NotificationMouvementLotOvinCaprin>(_NotificationMouvementOvinCaprin_QNAME,
				NotificationMouvementLotOvinCaprin.class, null, value);
	}

}
