/*
 * Drives the V111 coherence checks of Controle against the example loading file and a test
 * unloading file. Each test reads a file through XmlUtils.lireFichierXML, which must report
 * nothing, and then changes one field of the unmarshalled notification. It then runs
 * Controle.VerifierCoherence, which returns header messages and also writes anomalies,
 * qualification, the error count and the rejection flag back into the notification. Because the
 * check changes the object, a test reads the file again before each new case rather than reusing a
 * checked notification. PreparerReponse is tested for the fields it swaps and stamps.
 */
package com.galrenor.simoc.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galrenor.simoc.xmlObject.Adresse;
import com.galrenor.simoc.xmlObject.Anomalie;
import com.galrenor.simoc.xmlObject.CirculationOrienteeChargement;
import com.galrenor.simoc.xmlObject.CirculationOrienteeDechargement;
import com.galrenor.simoc.xmlObject.CodeActionEvenement;
import com.galrenor.simoc.xmlObject.NotificationMouvementLotOvinCaprin;
import com.galrenor.simoc.xmlObject.OCRegistrationIdentifiantTypeType;
import com.galrenor.simoc.xmlObject.Organisation;
import com.galrenor.simoc.xmlObject.OrganisationDetaillee;
import com.galrenor.simoc.xmlObject.Party;
import com.galrenor.simoc.xmlObject.Personne;
import com.galrenor.simoc.xmlObject.Validation;

import jakarta.xml.bind.JAXBContext;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.MethodSource;

class ControleTest {

	/**
	 * Relative paths here and below resolve against the working directory, so the tests expect to
	 * run from the project root.
	 */
	static final String XSD = "src/main/resources/xsd/V111/XMLNotificationOvinCaprinV111.XSD";
	/**
	 * Name passed as nomFichier to the checks; it equals the identification read from the example,
	 * as XmlUtilsTest asserts.
	 */
	static final String NOM = "SIMOC_EXPL_FR12345678_20261201_002.xml";
	static final String CHARGEMENT = "exemple/" + NOM;
	/**
	 * Separate test resource holding an unloading event, used by the rules that inspect
	 * CirculationOrienteeDechargement.
	 */
	static final String DECHARGEMENT = "src/test/resources/SIMOC_EXPL_FR12345678_20261201_004.xml";

	/**
	 * Built once before all tests and shared by every read.
	 */
	static JAXBContext ctx;

	@BeforeAll
	static void contexte() throws Exception {
		ctx = JAXBContext.newInstance("com.galrenor.simoc.xmlObject");
	}

	/**
	 * Fails the test at once if the reader reported anything, so every case starts from a
	 * schema-valid file and the only source of anomalies is the change the test applies.
	 */
	static NotificationMouvementLotOvinCaprin lire(String fichier) {
		List<String> erreurs = new ArrayList<String>();
		NotificationMouvementLotOvinCaprin notif = XmlUtils.lireFichierXML(ctx, fichier, XSD, erreurs, "V111");
		assertEquals(List.of(), erreurs);
		return notif;
	}

	/**
	 * Both helpers take index 0, so they need the file to hold at least one event of that kind: a
	 * loading event in CHARGEMENT, an unloading event in DECHARGEMENT.
	 */
	static CirculationOrienteeChargement chargement(NotificationMouvementLotOvinCaprin notif) {
		return notif.getCirculationOrienteeChargement().get(0);
	}

	static CirculationOrienteeDechargement dechargement(NotificationMouvementLotOvinCaprin notif) {
		return notif.getCirculationOrienteeDechargement().get(0);
	}

	/**
	 * Uses a fresh list and returns only the header messages, dropping the boolean result; event
	 * anomalies stay attached to the notification for the caller to collect.
	 */
	static List<String> erreursEntete(NotificationMouvementLotOvinCaprin notif, String nomFichier) {
		List<String> erreursEntete = new ArrayList<String>();
		Controle.VerifierCoherence(notif, erreursEntete, nomFichier, "V111");
		return erreursEntete;
	}

	@Test
	void verifierCoherenceAccepteLeFichierCorrectEtQualifieChaqueAnomalie() {
		NotificationMouvementLotOvinCaprin notif = lire(CHARGEMENT);
		List<String> erreursEntete = new ArrayList<String>();
		// On the unchanged example the check returns true, adds no header message, qualifies the
		// event TRUE and counts zero faulty events.
		assertTrue(Controle.VerifierCoherence(notif, erreursEntete, NOM, "V111"));
		assertEquals(List.of(), erreursEntete);
		assertEquals(Boolean.TRUE, chargement(notif).getValidation().isQualification());
		assertEquals(0L, notif.getNbEvtErreur());
		assertFalse(notif.isFichierRejete());

		// A fresh read is needed because the previous check already wrote its results into the
		// event.
		notif = lire(CHARGEMENT);
		chargement(notif).getVehiculeUtilise().setNumeroMineralogique("AB123cd");
		assertFalse(Controle.VerifierCoherence(notif, erreursEntete, NOM, "V111"));
		Validation validation = chargement(notif).getValidation();
		Anomalie anomalie = validation.getAnomalie().get(0);
		// The anomaly carries its code, type 1 and the V111 text from MsgErr; one faulty event
		// sets nbEvtErreur to 1 and marks the whole file rejected.
		assertEquals("J140", anomalie.getCodeAnomalie().value());
		assertEquals("1", anomalie.getTypeAnomalie());
		assertEquals(MsgErr.getMsgErr("J140", "V111"), anomalie.getLibelleAnomalie());
		assertEquals(Boolean.FALSE, validation.isQualification());
		assertEquals(1L, notif.getNbEvtErreur());
		assertTrue(notif.isFichierRejete());
	}

	@ParameterizedTest
	@CsvSource({
		"BELVR, FR12345678, BNSIMOC, 031BDN, JG910",
		"BOPAV, FR12345ABC, BDELG, FR123456789, JG911",
		"BDELG, FR123456789, BLIPG, 012IPG, JG912",
		"BLIPG, 012IPG, BLIPG, 012IPG, JG913",
		"BDNI, 031BDN, BLIPG, 012IPG, JG993",
		"BOPAV, FR96, BLIPG, 012IPG, JG994",
		"BELVR, FR96123456, BLIPG, 012IPG, JG995",
		"BELVR, FR12345678, BLIPG, 999IPG, JG996",
		"BDELG, FR12, BNSIMOC, 031BDN, JG997",
		"BOPAV, FR12345ABC, BNSIMOC, 000BDN, JG998"
	})
	void enteteEmetteurEtDestinataire(String typeEmetteur, String emetteur, String typeDestinataire, String destinataire, String code) {
		// Each row sets the header issuer and owner registration type and identifier; contains is
		// used instead of equals because a bad pair may raise other header messages besides the
		// expected code.
		NotificationMouvementLotOvinCaprin notif = lire(CHARGEMENT);
		notif.getIssuer().getRegistration().setIdentifierType(OCRegistrationIdentifiantTypeType.fromValue(typeEmetteur));
		notif.getIssuer().getRegistration().setIdentifier(emetteur);
		notif.getOwner().getRegistration().setIdentifierType(OCRegistrationIdentifiantTypeType.fromValue(typeDestinataire));
		notif.getOwner().getRegistration().setIdentifier(destinataire);
		List<String> erreurs = erreursEntete(notif, NOM);
		assertTrue(erreurs.contains(MsgErr.getMsgErr(code, "V111")), erreurs::toString);
	}

	@Test
	void enteteNombreDEnregistrementsEtBalisesReservees() {
		NotificationMouvementLotOvinCaprin notif = lire(CHARGEMENT);
		// One event is read but the declared count is 2, so the only header message is JG900.
		notif.setLineCount(2);
		assertEquals(List.of(MsgErr.getMsgErr("JG900", "V111")), erreursEntete(notif, NOM));

		notif = lire(CHARGEMENT);
		// Adds the same event object 200 more times, giving 201 references to one event; the line
		// count of 201 matches, so JG900 stays silent and only JG973 fires.
		for (int i = 0; i < 200; i++) {
			notif.getCirculationOrienteeChargement().add(chargement(notif));
		}
		notif.setLineCount(201);
		assertEquals(List.of(MsgErr.getMsgErr("JG973", "V111")), erreursEntete(notif, NOM));

		notif = lire(CHARGEMENT);
		// DocumentOrigine equal to the name of the checked file gives JG907, while the same value
		// checked under another file name passes, so the rule compares the tag with nomFichier and
		// does not just require it to be empty.
		notif.setDocumentOrigine(NOM);
		assertEquals(List.of(MsgErr.getMsgErr("JG907", "V111")), erreursEntete(notif, NOM));
		notif = lire(CHARGEMENT);
		notif.setDocumentOrigine(NOM);
		assertEquals(List.of(), erreursEntete(notif, "reponse.xml"));
	}

	/**
	 * Bundles the expected anomaly code, the file to read and the change to apply into one
	 * argument set for reglesEvenement.
	 */
	static Arguments regle(String code, String fichier, Consumer<NotificationMouvementLotOvinCaprin> modification) {
		return Arguments.of(code, fichier, modification);
	}

	/**
	 * Each entry breaks one event-level rule on an otherwise valid file: the entries up to J052
	 * alter the loading example, those from J016 on alter the unloading file. For example, J052
	 * comes from moving the header creation year to 2025, and J021 from a sheep count of zero.
	 */
	static Stream<Arguments> reglesEvenement() {
		return Stream.of(
			regle("J007", CHARGEMENT, n -> chargement(n).setIdentifiant("AFR12345678002")),
			regle("J010", CHARGEMENT, n -> chargement(n).setIdentifiant("XFR12345678002")),
			regle("J011", CHARGEMENT, n -> chargement(n).setIdentifiant("EFR1234")),
			regle("J137", CHARGEMENT, n -> chargement(n).setCodeAction(CodeActionEvenement.INF)),
			regle("J060", CHARGEMENT, n -> n.getIssuer().getRegistration().setIdentifierType(OCRegistrationIdentifiantTypeType.BDELG)),
			regle("J086", CHARGEMENT, n -> chargement(n).getDestinataire().getImmatriculation().get(0).setIdentifiant("999IPG")),
			regle("J135", CHARGEMENT, n -> chargement(n).getCreateur().getImmatriculation().get(0).setIdentifiant("FR87654321")),
			regle("J136", CHARGEMENT, n -> chargement(n).getDestinataire().getImmatriculation().get(0).setTypeIdentifiant(OCRegistrationIdentifiantTypeType.NUMERO_SIREN)),
			regle("J003", CHARGEMENT, n -> chargement(n).setVehiculeUtilise(null)),
			regle("J004", CHARGEMENT, n -> chargement(n).getOrganisationTransport().getImmatriculation().get(0).setTypeIdentifiant(OCRegistrationIdentifiantTypeType.NUMERO_SIREN)),
			regle("J012", CHARGEMENT, n -> chargement(n).getOrganisationTransport().getImmatriculation().get(0).setIdentifiant("inconnu")),
			regle("J140", CHARGEMENT, n -> chargement(n).getVehiculeUtilise().setNumeroMineralogique("AB 123CD")),
			regle("J015", CHARGEMENT, n -> chargement(n).getChargement().getExploitationChargement().getImmatriculation().get(0).setIdentifiant("FR87654321")),
			regle("J020", CHARGEMENT, n -> chargement(n).getChargement().setCategorieActeur("40")),
			regle("J021", CHARGEMENT, n -> chargement(n).getChargement().setNombreOvins(BigInteger.ZERO)),
			regle("J029", CHARGEMENT, n -> chargement(n).getChargement().setCategorieActeur("31")),
			regle("J040", CHARGEMENT, n -> chargement(n).getChargement().setTemoinDelegation(true)),
			regle("J051", CHARGEMENT, n -> chargement(n).getDestination().setCategorieActeur("40")),
			regle("J035", CHARGEMENT, n -> {
				// adresse sans code postal
				OrganisationDetaillee destination = chargement(n).getDestination().getOrganisationDetaillee();
				// An identifier the checks do not find, together with an empty Adresse and
				// Personne, is the setup expected to yield J035.
				destination.getImmatriculation().get(0).setIdentifiant("Numero Inexistant");
				destination.setAdresse(new Adresse());
				destination.setPersonne(new Personne());
			}),
			regle("J037", CHARGEMENT, n -> chargement(n).getDestination().getOrganisationDetaillee().getImmatriculation().get(0).setIdentifiant("ETRANGER")),
			regle("J052", CHARGEMENT, n -> n.getCreation().setYear(2025)),
			regle("J016", DECHARGEMENT, n -> dechargement(n).getDechargement().getExploitationDeDechargement().getImmatriculation().get(0).setIdentifiant("FR87654321")),
			regle("J024", DECHARGEMENT, n -> dechargement(n).getDechargement().setCategorieActeur("50")),
			regle("J025", DECHARGEMENT, n -> dechargement(n).getDechargement().setNombreCaprins(BigInteger.ZERO)),
			regle("J028", DECHARGEMENT, n -> dechargement(n).getDechargement().setCategorieActeur("40")),
			regle("J041", DECHARGEMENT, n -> dechargement(n).getDechargement().setTemoinDelegation(true)),
			regle("J034", DECHARGEMENT, n -> dechargement(n).getProvenance().setCategorieActeur("40")),
			regle("J057", DECHARGEMENT, n -> dechargement(n).getProvenance().getOrganisationDetaillee().getImmatriculation().get(0).setIdentifiant("Numero Inexistant")));
	}

	/**
	 * The case is named after its code, so a failing run shows the rule directly.
	 */
	@ParameterizedTest(name = "{0}")
	@MethodSource
	void reglesEvenement(String code, String fichier, Consumer<NotificationMouvementLotOvinCaprin> modification) {
		// Header messages are ignored here; only the anomaly codes written into the events count.
		NotificationMouvementLotOvinCaprin notif = lire(fichier);
		modification.accept(notif);
		erreursEntete(notif, NOM);
		List<String> codes = new ArrayList<String>();
		// Gathers codes from every loading and unloading event so one assertion serves both source
		// files; contains is used because one change may trigger several rules.
		notif.getCirculationOrienteeChargement().forEach(c -> c.getValidation().getAnomalie().forEach(a -> codes.add(a.getCodeAnomalie().value())));
		notif.getCirculationOrienteeDechargement().forEach(c -> c.getValidation().getAnomalie().forEach(a -> codes.add(a.getCodeAnomalie().value())));
		assertTrue(codes.contains(code), codes::toString);
	}

	@Test
	void preparerReponsePermuteEmetteurEtCreateur() {
		NotificationMouvementLotOvinCaprin notif = lire(CHARGEMENT);
		Party issuer = notif.getIssuer();
		Party owner = notif.getOwner();
		Organisation createur = chargement(notif).getCreateur();
		Organisation destinataire = chargement(notif).getDestinataire();
		// Taken before the call so the new creation timestamp can be checked as not earlier than
		// the start of the test.
		long avant = System.currentTimeMillis();

		Controle.PreparerReponse(notif);

		// DocumentOrigine becomes the received identification and the creation date gets a zero
		// offset. assertSame shows that issuer/owner and the first event's creator/recipient are
		// swapped as the same objects, not as copies.
		assertEquals(NOM, notif.getDocumentOrigine());
		assertEquals(0, notif.getCreation().getTimezone());
		assertTrue(notif.getCreation().toGregorianCalendar().getTimeInMillis() >= avant);
		assertSame(owner, notif.getIssuer());
		assertSame(issuer, notif.getOwner());
		assertSame(destinataire, chargement(notif).getCreateur());
		assertSame(createur, chargement(notif).getDestinataire());
	}
}
