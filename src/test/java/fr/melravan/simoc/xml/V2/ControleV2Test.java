/*
 * Drives ControleV2 through the same pattern as the V111 suite. Each test reads a file with the
 * validating V2 reader, changes one field, runs VerifierCoherence, and then inspects the header
 * messages or the anomaly codes written into each event. VerifierCoherence takes an extra flag,
 * named dateV2depassee here; nombresDAnimauxControlesSeulementApresLaDateV2 shows that a rule
 * fires only when it is true, and every other test passes true. Further cases cover animal lists,
 * dead animals, added registrations, an INV event that depends on a matching event in the same
 * file, and anomaly details grouped per farm.
 */
package fr.melravan.simoc.xml.V2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galrenor.simoc.xml.MsgErr;
import com.galrenor.simoc.xml.XmlUtils;

import fr.melravan.simoc.xmlObject.V2.Anomalie;
import fr.melravan.simoc.xmlObject.V2.CirculationOrienteeChargement;
import fr.melravan.simoc.xmlObject.V2.CirculationOrienteeDechargement;
import fr.melravan.simoc.xmlObject.V2.CodeActionEvenement;
import fr.melravan.simoc.xmlObject.V2.CodeEspece;
import fr.melravan.simoc.xmlObject.V2.Immatriculation;
import fr.melravan.simoc.xmlObject.V2.ListeAnimaux;
import fr.melravan.simoc.xmlObject.V2.NotificationMouvementLotOvinCaprin;
import fr.melravan.simoc.xmlObject.V2.NumeroAnimal;
import fr.melravan.simoc.xmlObject.V2.OCRegistrationIdentifiantTypeType;
import fr.melravan.simoc.xmlObject.V2.Organisation;
import fr.melravan.simoc.xmlObject.V2.Party;
import fr.melravan.simoc.xmlObject.V2.TypeIdentifiantNumeroAnimal;
import fr.melravan.simoc.xmlObject.V2.Validation;

import jakarta.xml.bind.JAXBContext;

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

class ControleV2Test {

    /**
     * V2 schema and files: the loading example ends in 001 and the unloading test file in 003.
     */
    static final String XSD = "src/main/resources/xsd/V2/XMLNotificationOvinCaprinV2.XSD";
    static final String NOM = "SIMOC_EXPL_FR12345678_20261201_001.xml";
    static final String CHARGEMENT = "exemple/" + NOM;
    static final String DECHARGEMENT = "src/test/resources/SIMOC_EXPL_FR12345678_20261201_003.xml";

    static JAXBContext ctx;

    @BeforeAll
    static void contexte() throws Exception {
        ctx = JAXBContext.newInstance("fr.melravan.simoc.xmlObject.V2");
    }

    /**
     * Fails the test if the V2 reader reports anything, so each case starts from a schema-valid
     * file.
     */
    static NotificationMouvementLotOvinCaprin lire(String fichier) {
        List<String> erreurs = new ArrayList<String>();
        NotificationMouvementLotOvinCaprin notif = XmlUtils.lireFichierXMLV2(ctx, fichier, XSD, erreurs, "V2");
        assertEquals(List.of(), erreurs);
        return notif;
    }

    static CirculationOrienteeChargement chargement(NotificationMouvementLotOvinCaprin notif) {
        return notif.getCirculationOrienteeChargement().get(0);
    }

    static CirculationOrienteeDechargement dechargement(NotificationMouvementLotOvinCaprin notif) {
        return notif.getCirculationOrienteeDechargement().get(0);
    }

    /**
     * Sheep entry at the given index in the first loading event's non-derogation list; the example
     * holds two, so rang is 0 or 1.
     */
    static NumeroAnimal ovin(NotificationMouvementLotOvinCaprin notif, int rang) {
        return chargement(notif).getChargement().getAnimauxNonDerogataires().getListeOvins().getNumeroAnimal().get(rang);
    }

    /**
     * Returns only the header messages; the boolean result is dropped and event anomalies stay on
     * the notification.
     */
    static List<String> erreursEntete(NotificationMouvementLotOvinCaprin notif, boolean dateV2depassee) {
        List<String> erreursEntete = new ArrayList<String>();
        ControleV2.VerifierCoherence(notif, erreursEntete, NOM, "V2", dateV2depassee);
        return erreursEntete;
    }

    /**
     * Flattens the anomaly codes of all loading and then unloading events, in list order, so tests
     * can compare them with an exact list.
     */
    static List<String> codes(NotificationMouvementLotOvinCaprin notif) {
        List<String> codes = new ArrayList<String>();
        notif.getCirculationOrienteeChargement().forEach(c -> c.getValidation().getAnomalie().forEach(a -> codes.add(a.getCodeAnomalie().value())));
        notif.getCirculationOrienteeDechargement().forEach(c -> c.getValidation().getAnomalie().forEach(a -> codes.add(a.getCodeAnomalie().value())));
        return codes;
    }

    @Test
    void verifierCoherenceAccepteLeFichierCorrectEtQualifieChaqueAnomalie() {
        NotificationMouvementLotOvinCaprin notif = lire(CHARGEMENT);
        List<String> erreursEntete = new ArrayList<String>();
        // The valid example passes with no header message, qualification TRUE and zero faulty
        // events.
        assertTrue(ControleV2.VerifierCoherence(notif, erreursEntete, NOM, "V2", true));
        assertEquals(List.of(), erreursEntete);
        assertEquals(Boolean.TRUE, chargement(notif).getValidation().isQualification());
        assertEquals(0, notif.getNbEvtErreur());
        assertFalse(notif.isFichierRejete());

        notif = lire(CHARGEMENT);
        // A space inside the registration gives exactly one anomaly, J140, with type 1, the V2
        // text and no detail block.
        chargement(notif).getVehiculeUtilise().setNumeroMineralogique("AB 123CD");
        assertFalse(ControleV2.VerifierCoherence(notif, erreursEntete, NOM, "V2", true));
        Validation validation = chargement(notif).getValidation();
        assertEquals(1, validation.getAnomalie().size());
        Anomalie anomalie = validation.getAnomalie().get(0);
        assertEquals("J140", anomalie.getCodeAnomalie().value());
        assertEquals("1", anomalie.getTypeAnomalie());
        assertEquals(MsgErr.getMsgErr("J140", "V2"), anomalie.getLibelleAnomalie());
        assertNull(anomalie.getDetailAnomalie());
        assertEquals(Boolean.FALSE, validation.isQualification());
        assertEquals(1, notif.getNbEvtErreur());
        assertTrue(notif.isFichierRejete());
    }

    @ParameterizedTest
    @CsvSource({
        "BELVR, FR12345678, BNOVINFOS, OVINFOS, JG910",
        "BOPAV, FR12345ABC, BNSIMOC, 031BDN, JG911",
        "BDELG, FR123456789, BLIPG, 012IPG, JG912",
        "BLIPG, 012IPG, BLIPG, 012IPG, JG913",
        "BNOVINFOS, OVINFOS, BLIPG, 012IPG, JG914",
        "BDNI, 031BDN, BLIPG, 012IPG, JG993",
        "BOPAV, FR96, BLIPG, 012IPG, JG994",
        "BELVR, FR96123456, BLIPG, 012IPG, JG995",
        "BELVR, FR12345678, BLIPG, 999IPG, JG996",
        "BDELG, FR12, BNOVINFOS, OVINFOS, JG997",
        "BNOVINFOS, OVINFOS, BNSIMOC, 000BDN, JG998",
        "BNOVINFOS, OVINFO, BNOVINFOS, OVINFOS, JG999"
    })
    void enteteEmetteurEtDestinataire(String typeEmetteur, String emetteur, String typeDestinataire, String destinataire, String code) {
        // Besides the V111 rows there is the BNOVINFOS type: as issuer towards BLIPG it gives
        // JG914, and the identifier OVINFO with that type gives JG999.
        NotificationMouvementLotOvinCaprin notif = lire(CHARGEMENT);
        notif.getIssuer().getRegistration().setIdentifierType(OCRegistrationIdentifiantTypeType.fromValue(typeEmetteur));
        notif.getIssuer().getRegistration().setIdentifier(emetteur);
        notif.getOwner().getRegistration().setIdentifierType(OCRegistrationIdentifiantTypeType.fromValue(typeDestinataire));
        notif.getOwner().getRegistration().setIdentifier(destinataire);
        List<String> erreurs = erreursEntete(notif, true);
        assertTrue(erreurs.contains(MsgErr.getMsgErr(code, "V2")), erreurs::toString);
    }

    @Test
    void enteteNombreDEnregistrementsEtBalisesReservees() {
        NotificationMouvementLotOvinCaprin notif = lire(CHARGEMENT);
        // One event but a declared count of 2 gives only JG900.
        notif.setLineCount(2);
        assertEquals(List.of(MsgErr.getMsgErr("JG900", "V2")), erreursEntete(notif, true));

        notif = lire(CHARGEMENT);
        // 500 more references to the same event with a matching count of 501 give only JG973; the
        // V111 suite reaches the same code at 201.
        for (int i = 0; i < 500; i++) {
            notif.getCirculationOrienteeChargement().add(chargement(notif));
        }
        notif.setLineCount(501);
        assertEquals(List.of(MsgErr.getMsgErr("JG973", "V2")), erreursEntete(notif, true));

        notif = lire(CHARGEMENT);
        // A Validation already present in a received event is reported as JG907, even an empty
        // one.
        chargement(notif).setValidation(new Validation());
        assertEquals(List.of(MsgErr.getMsgErr("JG907", "V2")), erreursEntete(notif, true));
    }

    @Test
    void emetteurDontLHabilitationEstPasseeEstInconnu() {
        NotificationMouvementLotOvinCaprin notif = lire(CHARGEMENT);
        // Owner 019IPG with event recipient 087IPG passes both the header and the event checks,
        // whereas 001IPG in both places gives JG996 in the header and J086 on the event.
        notif.getOwner().getRegistration().setIdentifier("019IPG");
        chargement(notif).getDestinataire().getImmatriculation().get(0).setIdentifiant("087IPG");
        assertEquals(List.of(), erreursEntete(notif, true));
        assertEquals(List.of(), codes(notif));

        notif = lire(CHARGEMENT);
        notif.getOwner().getRegistration().setIdentifier("001IPG");
        chargement(notif).getDestinataire().getImmatriculation().get(0).setIdentifiant("001IPG");
        assertEquals(List.of(MsgErr.getMsgErr("JG996", "V2")), erreursEntete(notif, true));
        assertEquals(List.of("J086"), codes(notif));
    }

    @Test
    void ordreDesActionsInvCre() {
        NotificationMouvementLotOvinCaprin notif = lire(CHARGEMENT);
        // An INV event alone in the file gives J154.
        chargement(notif).setCodeAction(CodeActionEvenement.INV);
        erreursEntete(notif, true);
        assertEquals(List.of("J154"), codes(notif));

        notif = lire(CHARGEMENT);
        // The second event comes from a separate read, so it is a distinct object that keeps its
        // original code action and identifier; adding chargement(notif) itself would have made it
        // INV too.
        CirculationOrienteeChargement cre = lire(CHARGEMENT).getCirculationOrienteeChargement().get(0);
        chargement(notif).setCodeAction(CodeActionEvenement.INV);
        notif.getCirculationOrienteeChargement().add(cre);
        // With two events the declared count is raised to 2 so JG900 stays away; while the partner
        // shares the INV event's identifier, no anomaly is raised.
        notif.setLineCount(2);
        erreursEntete(notif, true);
        assertEquals(List.of(), codes(notif));

        // A different identifier on the partner leaves the INV event unmatched, and J154 returns
        // on the next check.
        cre.setIdentifiant("EFR12345678009");
        erreursEntete(notif, true);
        assertTrue(codes(notif).contains("J154"));
    }

    @Test
    void detailAnomalieRegroupeLesAnimauxDUneExploitation() {
        NotificationMouvementLotOvinCaprin notif = lire(CHARGEMENT);
        // Bad country codes on two sheep of one farm (the second also switched to type V) give one
        // J162 anomaly, not two; its detail names the loading farm FR12345678 and lists both
        // entries in file order.
        ovin(notif, 0).setCodePays("F");
        ovin(notif, 1).setTypeIdentifiantAnimal(TypeIdentifiantNumeroAnimal.V);
        ovin(notif, 1).setCodePays("2500");
        erreursEntete(notif, true);

        List<Anomalie> anomalies = chargement(notif).getValidation().getAnomalie();
        assertEquals(1, anomalies.size());
        assertEquals("J162", anomalies.get(0).getCodeAnomalie().value());
        Organisation exploitation = anomalies.get(0).getDetailAnomalie().getExploitation();
        assertEquals("FR12345678", exploitation.getImmatriculation().get(0).getIdentifiant());
        assertEquals(List.of(ovin(notif, 0), ovin(notif, 1)), anomalies.get(0).getDetailAnomalie().getNumeroAnimal());
    }

    @Test
    void nombresDAnimauxControlesSeulementApresLaDateV2() {
        NotificationMouvementLotOvinCaprin notif = lire(CHARGEMENT);
        // A declared sheep count of 3 raises nothing with the flag false; a second check on the
        // same object with the flag true gives J159.
        chargement(notif).getChargement().setNombreOvins(3);
        erreursEntete(notif, false);
        assertEquals(List.of(), codes(notif));
        erreursEntete(notif, true);
        assertEquals(List.of("J159"), codes(notif));
    }

    static Arguments regle(String code, String fichier, Consumer<NotificationMouvementLotOvinCaprin> modification) {
        return Arguments.of(code, fichier, modification);
    }

    /**
     * Builds one dead-animal entry with country FR, a fixed identifier, type V and the given
     * species, which may be null.
     */
    static NumeroAnimal mort(CodeEspece codeEspece) {
        NumeroAnimal mort = new NumeroAnimal();
        mort.setCodePays("FR");
        mort.setIdentifiantAnimal("12345600003");
        mort.setTypeIdentifiantAnimal(TypeIdentifiantNumeroAnimal.V);
        mort.setCodeEspece(codeEspece);
        return mort;
    }

    /**
     * Replaces the unloading event's dead-animal list with exactly one entry and declares
     * nombreMorts freely, so the list size and the declared count can be set to disagree.
     */
    static void ajouterMort(NotificationMouvementLotOvinCaprin notif, CodeEspece codeEspece, int nombreMorts) {
        ListeAnimaux morts = new ListeAnimaux();
        morts.getNumeroAnimal().add(mort(codeEspece));
        dechargement(notif).getDechargement().setListeMorts(morts);
        dechargement(notif).getDechargement().setNombreMorts(nombreMorts);
    }

    /**
     * Appends a registration after the existing ones, which stay first, so rules on extra or
     * duplicated registrations can be triggered.
     */
    static void ajouterImmatriculation(Organisation organisation, String identifiant, OCRegistrationIdentifiantTypeType type) {
        Immatriculation immatriculation = new Immatriculation();
        immatriculation.setIdentifiant(identifiant);
        immatriculation.setTypeIdentifiant(type);
        organisation.getImmatriculation().add(immatriculation);
    }

    /**
     * Each entry breaks one V2 event rule. For example, J146 sets the non-derogation sheep count
     * to 1 while the list holds two entries, and J157 sets it to 0. J147 declares 0 dead against
     * one listed entry, and J167 lists a dead animal without a species against a count of 1.
     */
    static Stream<Arguments> reglesEvenement() {
        return Stream.of(
            regle("J009", CHARGEMENT, n -> chargement(n).setIdentifiant("BFR12345678001")),
            regle("J010", CHARGEMENT, n -> chargement(n).setIdentifiant("XFR12345678001")),
            regle("J011", CHARGEMENT, n -> chargement(n).setIdentifiant("EFR1234")),
            regle("J137", CHARGEMENT, n -> chargement(n).setCodeAction(CodeActionEvenement.INF)),
            regle("J060", CHARGEMENT, n -> n.getIssuer().getRegistration().setIdentifierType(OCRegistrationIdentifiantTypeType.BDELG)),
            regle("J086", CHARGEMENT, n -> chargement(n).getDestinataire().getImmatriculation().get(0).setIdentifiant("999IPG")),
            regle("J135", CHARGEMENT, n -> chargement(n).getCreateur().getImmatriculation().get(0).setIdentifiant("FR87654321")),
            regle("J136", CHARGEMENT, n -> chargement(n).getDestinataire().getImmatriculation().get(0).setTypeIdentifiant(OCRegistrationIdentifiantTypeType.BDNI)),
            regle("J003", CHARGEMENT, n -> chargement(n).setVehiculeUtilise(null)),
            regle("J004", CHARGEMENT, n -> chargement(n).getOrganisationTransport().getImmatriculation().get(0).setTypeIdentifiant(OCRegistrationIdentifiantTypeType.NUMERO_SIREN)),
            regle("J012", CHARGEMENT, n -> chargement(n).getOrganisationTransport().getImmatriculation().get(0).setIdentifiant("inconnu")),
            regle("J015", CHARGEMENT, n -> chargement(n).getChargement().getExploitationChargement().getImmatriculation().get(0).setIdentifiant("FR87654321")),
            regle("J020", CHARGEMENT, n -> chargement(n).getChargement().setCategorieActeur("40")),
            regle("J022", CHARGEMENT, n -> chargement(n).getChargement().getExploitationChargement().getImmatriculation().get(0).setTypeIdentifiant(OCRegistrationIdentifiantTypeType.NUMERO_SIREN)),
            regle("J030", CHARGEMENT, n -> ajouterImmatriculation(chargement(n).getChargement().getExploitationChargement(), "123456789", OCRegistrationIdentifiantTypeType.NUMERO_SIREN)),
            regle("J143", CHARGEMENT, n -> ajouterImmatriculation(chargement(n).getChargement().getExploitationChargement(), "FR12345678", OCRegistrationIdentifiantTypeType.NUMERO_EXPLOITATION)),
            regle("J040", CHARGEMENT, n -> chargement(n).getChargement().setTemoinDelegation(true)),
            regle("J146", CHARGEMENT, n -> chargement(n).getChargement().getAnimauxNonDerogataires().setNombreOvinsNonDerogataires(1)),
            regle("J157", CHARGEMENT, n -> chargement(n).getChargement().getAnimauxNonDerogataires().setNombreOvinsNonDerogataires(0)),
            regle("J160", CHARGEMENT, n -> chargement(n).getChargement().setNombreCaprins(1)),
            regle("J150", CHARGEMENT, n -> ovin(n, 0).setCodeEspece(CodeEspece.C)),
            regle("J163", CHARGEMENT, n -> ovin(n, 1).setCodePays("25")),
            regle("J164", CHARGEMENT, n -> ovin(n, 0).setIdentifiantAnimal("123")),
            regle("J165", CHARGEMENT, n -> ovin(n, 1).setIdentifiantAnimal("123")),
            regle("J051", CHARGEMENT, n -> chargement(n).getDestination().setCategorieActeur("40")),
            regle("J039", CHARGEMENT, n -> chargement(n).getDestination().setCategorieActeur(null)),
            regle("J161", CHARGEMENT, n -> chargement(n).getDestination().getOrganisationDetaillee().getImmatriculation().get(0).setIdentifiant("Numero Inexistant")),
            regle("J052", CHARGEMENT, n -> n.getCreation().setYear(2025)),
            regle("J016", DECHARGEMENT, n -> dechargement(n).getDechargement().getExploitationDeDechargement().getImmatriculation().get(0).setIdentifiant("FR87654321")),
            regle("J024", DECHARGEMENT, n -> dechargement(n).getDechargement().setCategorieActeur("50")),
            regle("J036", DECHARGEMENT, n -> ajouterImmatriculation(dechargement(n).getDechargement().getExploitationDeDechargement(), "FR12345ABC", OCRegistrationIdentifiantTypeType.NUMERO_AGREMENT_SANITAIRE)),
            regle("J041", DECHARGEMENT, n -> dechargement(n).getDechargement().setTemoinDelegation(true)),
            regle("J158", DECHARGEMENT, n -> dechargement(n).getDechargement().getAnimauxNonDerogataires().setNombreCaprinsNonDerogataires(0)),
            regle("J147", DECHARGEMENT, n -> ajouterMort(n, CodeEspece.O, 0)),
            regle("J167", DECHARGEMENT, n -> ajouterMort(n, null, 1)),
            regle("J034", DECHARGEMENT, n -> dechargement(n).getProvenance().setCategorieActeur("40")),
            regle("J048", DECHARGEMENT, n -> dechargement(n).getProvenance().setCategorieActeur(null)),
            regle("J055", DECHARGEMENT, n -> dechargement(n).getProvenance().getOrganisationDetaillee().getImmatriculation().get(0).setTypeIdentifiant(OCRegistrationIdentifiantTypeType.NUMERO_SIREN)));
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource
    void reglesEvenement(String code, String fichier, Consumer<NotificationMouvementLotOvinCaprin> modification) {
        // Every case runs with the date flag true, and header messages are ignored.
        NotificationMouvementLotOvinCaprin notif = lire(fichier);
        modification.accept(notif);
        erreursEntete(notif, true);
        assertTrue(codes(notif).contains(code), codes(notif)::toString);
    }

    @Test
    void preparerReponsePermuteEmetteurEtCreateur() {
        NotificationMouvementLotOvinCaprin notif = lire(CHARGEMENT);
        Party issuer = notif.getIssuer();
        Party owner = notif.getOwner();
        Organisation createur = chargement(notif).getCreateur();
        Organisation destinataire = chargement(notif).getDestinataire();
        // Taken before the call so the creation stamp can be shown to be no earlier than the start
        // of the test.
        long avant = System.currentTimeMillis();

        ControleV2.PreparerReponse(notif);

        // Same swap as in V111: the origin is set to the received name and the creation date gets
        // offset 0. Issuer/owner and creator/recipient are exchanged as the same objects.
        assertEquals(NOM, notif.getDocumentOrigine());
        assertEquals(0, notif.getCreation().getTimezone());
        assertTrue(notif.getCreation().toGregorianCalendar().getTimeInMillis() >= avant);
        assertSame(owner, notif.getIssuer());
        assertSame(issuer, notif.getOwner());
        assertSame(destinataire, chargement(notif).getCreateur());
        assertSame(createur, chargement(notif).getDestinataire());
    }
}
