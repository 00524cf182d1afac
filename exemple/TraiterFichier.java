/*
 * Processes one received zipped notification: checks its name, unzips it into "recu", finds the
 * schema version, checks its characters, reads and validates the XML against that version's XSD,
 * runs coherence checks, then writes and zips a response into "reponse". main creates both folders
 * and calls traiter, which adds problems to one shared error list and returns at the first
 * blocking failure; main then writes that list as the log.
 */
import com.galrenor.simoc.xml.Controle;
import com.galrenor.simoc.xml.XmlUtils;
import com.galrenor.simoc.xmlObject.NotificationMouvementLotOvinCaprin;

import fr.melravan.simoc.xml.V2.ControleV2;

import jakarta.xml.bind.JAXBContext;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Exemple : traitement d'un fichier SIMOC recu, du controle de son nom jusqu'a la reponse zippee et au journal.
 * Lancement depuis la racine du projet, apres mvn -B verify :
 * java -cp "target/classes:target/lib/*" exemple/TraiterFichier.java <SIMOC_....zip> <dossier de sortie>
 */
public class TraiterFichier {

	/**
	 * args[0] is the received zip and args[1] the output folder; both are required.
	 */
	public static void main(String[] args) throws Exception {
		File zip = new File(args[0]);
		File recu = new File(args[1], "recu");
		File reponse = new File(args[1], "reponse");
		recu.mkdirs();
		reponse.mkdirs();

		List<String> erreurs = new ArrayList<String>();
		traiter(zip, recu, reponse, erreurs);

		// le journal est ecrit meme si une etape a arrete le traitement
		String nom = zip.getName().replaceFirst("\\.zip$", "");
		// For "SIMOC_A.zip" the log is reponse/SIMOC_A.log.
		XmlUtils.EcrireFichierLog(new File(reponse, nom + ".log").getPath(), erreurs);
	}

	private static void traiter(File zip, File recu, File reponse, List<String> erreurs) throws Exception {
		if (!XmlUtils.formatNomFichierValide(zip.getName(), ".zip")) {
			erreurs.add("Le nom du fichier " + zip.getName() + " est invalide");
			return;
		}
		File fichier = XmlUtils.UnZipXml(zip.getPath(), recu.getPath(), erreurs);
		if (fichier == null) {
			return;
		}
		String version = XmlUtils.rechercherSchemaReference(fichier.getPath(), erreurs);
		System.out.println("Version : " + version);
		if (version.isEmpty()) {
			erreurs.add("La version du schema du fichier " + fichier.getName() + " est inconnue");
			return;
		}
		if (!XmlUtils.ControlerCodeASCII(fichier.getPath(), erreurs, version)) {
			return;
		}

		// Relative path, so it resolves only from the project root; version "V111" gives
		// target/classes/xsd/V111/XMLNotificationOvinCaprinV111.XSD.
		String xsd = "target/classes/xsd/" + version + "/XMLNotificationOvinCaprin" + version + ".XSD";
		String fichierReponse = new File(reponse, fichier.getName()).getPath();
		// Coherence errors are kept apart and only appended after the response is written, so they
		// follow earlier errors in the log.
		List<String> erreursEntete = new ArrayList<String>();
		boolean accepte;
		// Only V111 uses the first object model; every other version goes through the V2 classes.
		if ("V111".equals(version)) {
			JAXBContext ctx = JAXBContext.newInstance("com.galrenor.simoc.xmlObject");
			NotificationMouvementLotOvinCaprin notif = XmlUtils.lireFichierXML(ctx, fichier.getPath(), xsd, erreurs, version);
			if (notif == null) {
				return;
			}
			// The response is written and zipped even when the file is not accepted.
			accepte = Controle.VerifierCoherence(notif, erreursEntete, fichier.getName(), version);
			Controle.PreparerReponse(notif);
			XmlUtils.ecrireFichierXML(ctx, notif, fichierReponse);
		} else {
			JAXBContext ctx = JAXBContext.newInstance("fr.melravan.simoc.xmlObject.V2");
			fr.melravan.simoc.xmlObject.V2.NotificationMouvementLotOvinCaprin notif = XmlUtils.lireFichierXMLV2(ctx, fichier.getPath(), xsd, erreurs, version);
			if (notif == null) {
				return;
			}
			accepte = ControleV2.VerifierCoherence(notif, erreursEntete, fichier.getName(), version, true);
			ControleV2.PreparerReponse(notif);
			XmlUtils.ecrireFichierXMLV2(ctx, notif, fichierReponse);
		}
		erreurs.addAll(erreursEntete);
		File zipReponse = XmlUtils.ZipXml(fichierReponse, reponse.getPath(), erreurs);

		System.out.println("Fichier accepte : " + (accepte ? "oui" : "non"));
		System.out.println("Reponse : " + zipReponse);
	}
}
