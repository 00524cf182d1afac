/*
 * Exercises the file-level helpers of XmlUtils on the V111 and V2 example files and on copies in a
 * per-test temporary folder. It covers schema version detection, byte-level character checks,
 * file-name format, zip packing and unpacking, copying, unmarshalling with schema validation and
 * marshalling back. copie derives each faulty input by one plain text replacement, so an error
 * case differs from a valid example by a single edit. The write tests read an example, check it
 * with Controle or ControleV2, prepare the response, write it, and then read it back through the
 * same validating reader.
 */
package com.galrenor.simoc.xml;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galrenor.simoc.xmlObject.NotificationMouvementLotOvinCaprin;

import jakarta.xml.bind.JAXBContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XmlUtilsTest {

	/**
	 * Reuses the schema path of ControleTest so both suites validate against the same file.
	 */
	static final String XSD_V111 = ControleTest.XSD;
	static final String XSD_V2 = "src/main/resources/xsd/V2/XMLNotificationOvinCaprinV2.XSD";
	static final String V111 = "SIMOC_EXPL_FR12345678_20261201_002.xml";
	static final String V2 = "SIMOC_EXPL_FR12345678_20261201_001.xml";

	/**
	 * JUnit creates a new instance for each test method, so dossier and the erreurs list start
	 * fresh in every test.
	 */
	@TempDir
	Path dossier;

	List<String> erreurs = new ArrayList<String>();

	/**
	 * Reads and writes in ISO-8859-1, which maps each char to one byte: untouched content stays
	 * identical byte for byte, and an inserted accented letter becomes a single byte above 127.
	 */
	String copie(String nom, String texte, String remplacement) throws IOException {
		Path fichier = dossier.resolve(nom);
		Files.writeString(fichier, Files.readString(Path.of("exemple", nom), StandardCharsets.ISO_8859_1).replace(texte, remplacement), StandardCharsets.ISO_8859_1);
		return fichier.toString();
	}

	/**
	 * Writes one entry per given name, each holding the text <a/>; names are used as given, which
	 * lets tests add names that differ from the zip or step out of the folder.
	 */
	File zip(String nom, String... entrees) throws IOException {
		File zip = dossier.resolve(nom).toFile();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			for (String entree : entrees) {
				out.putNextEntry(new ZipEntry(entree));
				out.write("<a/>".getBytes());
			}
		}
		return zip;
	}

	@Test
	void rechercherSchemaReferenceDetecteLaVersion() throws IOException {
		// The version comes from the schema reference inside the file. A renamed reference yields
		// an empty string with no error, whereas a missing file yields an empty string plus one
		// error.
		assertEquals("V111", XmlUtils.rechercherSchemaReference("exemple/" + V111, erreurs));
		assertEquals("V2", XmlUtils.rechercherSchemaReference("exemple/" + V2, erreurs));
		assertEquals("", XmlUtils.rechercherSchemaReference(copie(V2, "XMLNotificationOvinCaprinV2.XSD", "X.XSD"), erreurs));
		assertEquals(List.of(), erreurs);

		assertEquals("", XmlUtils.rechercherSchemaReference(dossier.resolve("absent.xml").toString(), erreurs));
		assertEquals(1, erreurs.size());
	}

	@Test
	void controlerCodeASCII() throws IOException {
		assertTrue(XmlUtils.ControlerCodeASCII("exemple/" + V2, erreurs, "V2"));
		assertEquals(List.of(), erreurs);

		// Turning LF line ends into CRLF gives JG971.
		assertFalse(XmlUtils.ControlerCodeASCII(copie(V2, "\n", "\r\n"), erreurs, "V2"));
		assertEquals(List.of(MsgErr.getMsgErr("JG971", "V2")), erreurs);

		erreurs.clear();
		assertFalse(XmlUtils.ControlerCodeASCII(copie(V2, "NOTMVTOVCAP", "NOTMVT\u00c9"), erreurs, "V2"));
		assertEquals(List.of(MsgErr.getMsgErr("JG906", "V2")), erreurs);

		erreurs.clear();
		// Blanking this value gives JG141 under V2, but the same edit on the V111 example checked
		// as V111 passes.
		assertFalse(XmlUtils.ControlerCodeASCII(copie(V2, "NOTMVTOVCAP", "   "), erreurs, "V2"));
		assertEquals(List.of(MsgErr.getMsgErr("JG141", "V2")), erreurs);
		erreurs.clear();
		assertTrue(XmlUtils.ControlerCodeASCII(copie(V111, "NOTMVTOVCAP", "   "), erreurs, "V111"));
		assertEquals(List.of(), erreurs);

		// erreurs is empty again at this point, so the single entry is the read failure.
		assertFalse(XmlUtils.ControlerCodeASCII(dossier.resolve("absent.xml").toString(), erreurs, "V2"));
		assertEquals(1, erreurs.size());
	}

	@Test
	void formatNomFichierValide() {
		// Accepted names are SIMOC, a type, an identifier whose form depends on the type, a
		// yyyyMMdd date and a three-digit sequence, then the expected extension. The identifier
		// forms are 012IPG or 0a2ARS for EDE, FR plus eight digits for EXPL, FR plus seven for
		// ABAT, and OVINFOS or nine digits for DELEG.
		assertTrue(XmlUtils.formatNomFichierValide("SIMOC_EDE_012IPG_20261201_001.zip", ".zip"));
		assertTrue(XmlUtils.formatNomFichierValide("SIMOC_EDE_0a2ARS_20261201_001.zip", ".zip"));
		assertTrue(XmlUtils.formatNomFichierValide("SIMOC_EXPL_FR12345678_20261201_001.zip", ".zip"));
		assertTrue(XmlUtils.formatNomFichierValide("SIMOC_ABAT_FR1234567_20261201_001.xml", ".xml"));
		assertTrue(XmlUtils.formatNomFichierValide("SIMOC_DELEG_OVINFOS_20261201_001.zip", ".zip"));
		assertTrue(XmlUtils.formatNomFichierValide("SIMOC_DELEG_FR123456789_20261201_001.zip", ".zip"));

		// Each rejected name breaks one part: the XYZ suffix, a letter in the farm number, six
		// digits for ABAT, eight for DELEG, an unknown type, month 13, a two-digit sequence, the
		// wrong extension, the wrong prefix.
		assertFalse(XmlUtils.formatNomFichierValide("SIMOC_EDE_012XYZ_20261201_001.zip", ".zip"));
		assertFalse(XmlUtils.formatNomFichierValide("SIMOC_EXPL_FR1234567A_20261201_001.zip", ".zip"));
		assertFalse(XmlUtils.formatNomFichierValide("SIMOC_ABAT_FR123456_20261201_001.zip", ".zip"));
		assertFalse(XmlUtils.formatNomFichierValide("SIMOC_DELEG_FR12345678_20261201_001.zip", ".zip"));
		assertFalse(XmlUtils.formatNomFichierValide("SIMOC_AUTRE_FR12345678_20261201_001.zip", ".zip"));
		assertFalse(XmlUtils.formatNomFichierValide("SIMOC_EXPL_FR12345678_20261301_001.zip", ".zip"));
		assertFalse(XmlUtils.formatNomFichierValide("SIMOC_EXPL_FR12345678_20261201_01.zip", ".zip"));
		assertFalse(XmlUtils.formatNomFichierValide("SIMOC_EXPL_FR12345678_20261201_001.xml", ".zip"));
		assertFalse(XmlUtils.formatNomFichierValide("AUTRE_EXPL_FR12345678_20261201_001.zip", ".zip"));

		// 2024 is a leap year and 2023 is not; a lenient parse would roll 20230229 over to March
		// 1, so this expects a strict parse, and an empty string is not a date.
		assertTrue(XmlUtils.isDate("20240229", "yyyyMMdd"));
		assertFalse(XmlUtils.isDate("20230229", "yyyyMMdd"));
		assertFalse(XmlUtils.isDate("", "yyyyMMdd"));
	}

	@Test
	void unZipXmlDonneLeFichierNommeCommeLeZip() throws IOException {
		// An entry named like the zip is extracted into the target folder and returned as that
		// file.
		File recu = XmlUtils.UnZipXml(zip("SIMOC_A.zip", "SIMOC_A.xml").getPath(), dossier.toString(), erreurs);
		assertEquals(dossier.resolve("SIMOC_A.xml").toFile(), recu);
		assertEquals("<a/>", Files.readString(recu.toPath()));
		assertEquals(List.of(), erreurs);
	}

	@Test
	void unZipXmlRefuseLesZipInvalides() throws IOException {
		// A zip with more than one entry is refused and nothing is extracted, not even the first
		// entry.
		assertNull(XmlUtils.UnZipXml(zip("B.zip", "B.xml", "C.xml").getPath(), dossier.toString(), erreurs));
		assertEquals(List.of("Le fichier .zip contient plus d'un fichier"), erreurs);
		assertFalse(dossier.resolve("B.xml").toFile().exists());

		erreurs.clear();
		assertNull(XmlUtils.UnZipXml(zip("C.zip", "D.xml").getPath(), dossier.toString(), erreurs));
		assertEquals(List.of("Le nom du fichier décompressé est différent du fichier .zip"), erreurs);

		erreurs.clear();
		// An entry name that steps up out of the target folder is refused, and no file appears in
		// the parent folder.
		assertNull(XmlUtils.UnZipXml(zip("E.zip", "../E.xml").getPath(), dossier.resolve("sous").toString(), erreurs));
		assertEquals(List.of("Le nom du fichier décompressé est invalide : ../E.xml"), erreurs);
		assertFalse(dossier.resolve("E.xml").toFile().exists());

		erreurs.clear();
		// An empty search and replacement leaves the XML unchanged, giving a file that exists but
		// is not a zip.
		assertNull(XmlUtils.UnZipXml(copie(V2, "", ""), dossier.toString(), erreurs));
		assertEquals(List.of("Le fichier est vide ou n'est pas un fichier .zip valide."), erreurs);
	}

	@Test
	void zipXmlEtCopierFichier() throws IOException {
		// The zip takes the XML name with .zip and lands in the target folder; its entry keeps the
		// XML name and its exact bytes.
		File zip = XmlUtils.ZipXml("exemple/" + V2, dossier.toString(), erreurs);
		assertEquals(dossier.resolve("SIMOC_EXPL_FR12345678_20261201_001.zip").toFile(), zip);
		try (ZipFile contenu = new ZipFile(zip)) {
			assertArrayEquals(Files.readAllBytes(Path.of("exemple", V2)), contenu.getInputStream(contenu.getEntry(V2)).readAllBytes());
		}

		File copie = dossier.resolve("copie.xml").toFile();
		assertTrue(XmlUtils.copierFichier(new File("exemple", V2), copie, erreurs));
		assertArrayEquals(Files.readAllBytes(Path.of("exemple", V2)), Files.readAllBytes(copie.toPath()));
		assertEquals(List.of(), erreurs);

		// A missing source returns false and adds one error to the list that was empty before.
		assertFalse(XmlUtils.copierFichier(dossier.resolve("absent.xml").toFile(), copie, erreurs));
		assertEquals(1, erreurs.size());
	}

	@Test
	void lireFichierXMLEtSesErreurs() throws Exception {
		JAXBContext ctx = JAXBContext.newInstance("com.galrenor.simoc.xmlObject");
		NotificationMouvementLotOvinCaprin notif = XmlUtils.lireFichierXML(ctx, "exemple/" + V111, XSD_V111, erreurs, "V111");
		assertEquals(V111, notif.getIdentification());
		assertEquals("AB123CD", notif.getCirculationOrienteeChargement().get(0).getVehiculeUtilise().getNumeroMineralogique());
		assertEquals(List.of(), erreurs);

		assertNull(XmlUtils.lireFichierXML(ctx, copie(V111, "<Urgent>", "<Inconnu/><Urgent>"), XSD_V111, erreurs, "V111"));
		assertEquals(MsgErr.getMsgErr("JGXXX", "V111"), erreurs.get(0));
		assertTrue(erreurs.get(1).startsWith("Line:Col[20:"), erreurs::toString);

		erreurs.clear();
		// A mismatched closing tag makes the file not well-formed and yields JG909 alone.
		assertNull(XmlUtils.lireFichierXML(ctx, copie(V111, "</Urgent>", "</Urgen>"), XSD_V111, erreurs, "V111"));
		assertEquals(List.of(MsgErr.getMsgErr("JG909", "V111")), erreurs);

		erreurs.clear();
		// Same bytes as the valid example under another sequence number; the only difference is
		// that the file name no longer matches the identification inside, and the reader reports
		// JG929.
		Files.copy(Path.of("exemple", V111), dossier.resolve("SIMOC_EXPL_FR12345678_20261201_009.xml"));
		assertNull(XmlUtils.lireFichierXML(ctx, dossier.resolve("SIMOC_EXPL_FR12345678_20261201_009.xml").toString(), XSD_V111, erreurs, "V111"));
		assertEquals(List.of(MsgErr.getMsgErr("JG929", "V111")), erreurs);
	}

	@Test
	void lireFichierXMLV2EtSesErreurs() throws Exception {
		// The V2 reader needs its own context built from the V2 package.
		JAXBContext ctx = JAXBContext.newInstance("fr.melravan.simoc.xmlObject.V2");
		fr.melravan.simoc.xmlObject.V2.NotificationMouvementLotOvinCaprin notif = XmlUtils.lireFichierXMLV2(ctx, "exemple/" + V2, XSD_V2, erreurs, "V2");
		assertEquals(V2, notif.getIdentification());
		// The V2 example lists two sheep numbers in its first loading event.
		assertEquals(2, notif.getCirculationOrienteeChargement().get(0).getChargement().getAnimauxNonDerogataires().getListeOvins().getNumeroAnimal().size());
		assertEquals(List.of(), erreurs);

		assertNull(XmlUtils.lireFichierXMLV2(ctx, copie(V2, "<Urgent>", "<Inconnu/><Urgent>"), XSD_V2, erreurs, "V2"));
		assertEquals(MsgErr.getMsgErr("JGXXX", "V2"), erreurs.get(0));
		assertTrue(erreurs.get(1).startsWith("Line:Col["), erreurs::toString);

		erreurs.clear();
		assertNull(XmlUtils.lireFichierXMLV2(ctx, copie(V2, "</Urgent>", "</Urgen>"), XSD_V2, erreurs, "V2"));
		assertEquals(List.of(MsgErr.getMsgErr("JG909", "V2")), erreurs);

		erreurs.clear();
		// A V111 file read by the V2 reader with no schema path is rejected with JG920 only.
		assertNull(XmlUtils.lireFichierXMLV2(ctx, "exemple/" + V111, null, erreurs, "V2"));
		assertEquals(List.of(MsgErr.getMsgErr("JG920", "V2")), erreurs);
	}

	@Test
	void ecrireFichierXMLRelisibleEnV111() throws Exception {
		JAXBContext ctx = JAXBContext.newInstance("com.galrenor.simoc.xmlObject");
		// Messages from reading and checking accumulate in erreurs, so the empty assertion after
		// the reread covers the whole chain.
		NotificationMouvementLotOvinCaprin notif = XmlUtils.lireFichierXML(ctx, "exemple/" + V111, XSD_V111, erreurs, "V111");
		Controle.VerifierCoherence(notif, erreurs, V111, "V111");
		Controle.PreparerReponse(notif);
		String reponse = dossier.resolve(V111).toString();

		XmlUtils.ecrireFichierXML(ctx, notif, reponse);

		// The response is written in ISO-8859-1 with a matching prolog, still references the V111
		// schema, and passes the validating reader again.
		assertTrue(Files.readString(Path.of(reponse), StandardCharsets.ISO_8859_1).startsWith("<?xml version=\"1.0\" encoding=\"ISO-8859-1\""));
		assertEquals("V111", XmlUtils.rechercherSchemaReference(reponse, erreurs));
		NotificationMouvementLotOvinCaprin relu = XmlUtils.lireFichierXML(ctx, reponse, XSD_V111, erreurs, "V111");
		assertEquals(List.of(), erreurs);
		// After PreparerReponse, DocumentOrigine holds the received name and the issuer is the
		// former owner, of type BLIPG in this example.
		assertEquals(V111, relu.getDocumentOrigine());
		assertEquals("BLIPG", relu.getIssuer().getRegistration().getIdentifierType().value());
		assertEquals(Boolean.TRUE, relu.getCirculationOrienteeChargement().get(0).getValidation().isQualification());
	}

	@Test
	void ecrireFichierXMLV2RelisibleEnV2() throws Exception {
		JAXBContext ctx = JAXBContext.newInstance("fr.melravan.simoc.xmlObject.V2");
		fr.melravan.simoc.xmlObject.V2.NotificationMouvementLotOvinCaprin notif = XmlUtils.lireFichierXMLV2(ctx, "exemple/" + V2, XSD_V2, erreurs, "V2");
		// A space in the registration makes the event fail with J140, so the written response
		// carries a rejection.
		notif.getCirculationOrienteeChargement().get(0).getVehiculeUtilise().setNumeroMineralogique("AB 123CD");
		fr.melravan.simoc.xml.V2.ControleV2.VerifierCoherence(notif, erreurs, V2, "V2", true);
		fr.melravan.simoc.xml.V2.ControleV2.PreparerReponse(notif);
		String reponse = dossier.resolve(V2).toString();

		XmlUtils.ecrireFichierXMLV2(ctx, notif, reponse);

		assertTrue(Files.readString(Path.of(reponse), StandardCharsets.ISO_8859_1).startsWith("<?xml version=\"1.0\" encoding=\"ISO-8859-1\""));
		assertEquals("V2", XmlUtils.rechercherSchemaReference(reponse, erreurs));
		fr.melravan.simoc.xmlObject.V2.NotificationMouvementLotOvinCaprin relu = XmlUtils.lireFichierXMLV2(ctx, reponse, XSD_V2, erreurs, "V2");
		assertEquals(List.of(), erreurs);
		assertEquals(V2, relu.getDocumentOrigine());
		// The rejection flag and the J140 anomaly survive the write and the reread.
		assertEquals(Boolean.TRUE, relu.isFichierRejete());
		assertEquals("J140", relu.getCirculationOrienteeChargement().get(0).getValidation().getAnomalie().get(0).getCodeAnomalie().value());
	}

	@Test
	void ecrireFichierLogUneLigneParMessage() throws IOException {
		String log = dossier.resolve("SIMOC.log").toString();
		// Each message becomes one line, in the order given.
		XmlUtils.EcrireFichierLog(log, List.of("JG900 premier", "JG973 second"));
		assertEquals(List.of("JG900 premier", "JG973 second"), Files.readAllLines(Path.of(log)));
	}

}
