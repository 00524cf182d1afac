/*
 * Validates a movement notification made of collecte records and of oriented loading and unloading
 * circulation records, then turns it into its reply. VerifierCoherence is the entry point. It
 * stores the notification's creation time in the static dateCreation, checks the header into a
 * caller-supplied list, runs the checks common to all records and then the circulation-specific
 * ones, and totals the anomalies. Each record carries a Validation whose anomaly list several
 * checks append to in turn, and whose qualification flag is recomputed after each pass. Emitter
 * and creator reference codes are loaded once from a resource bundle into static collections
 * shared by every call. PreparerReponse overwrites the creation time that VerifierCoherence reads,
 * so it belongs after the check.
 */
package com.galrenor.simoc.xml;

import com.galrenor.simoc.xmlObject.Adresse;
import com.galrenor.simoc.xmlObject.Anomalie;
import com.galrenor.simoc.xmlObject.Chargement;
import com.galrenor.simoc.xmlObject.CirculationOrienteeChargement;
import com.galrenor.simoc.xmlObject.CirculationOrienteeDechargement;
import com.galrenor.simoc.xmlObject.Collecte;
import com.galrenor.simoc.xmlObject.Dechargement;
import com.galrenor.simoc.xmlObject.Destination;
import com.galrenor.simoc.xmlObject.Immatriculation;
import com.galrenor.simoc.xmlObject.NotificationMouvementLotOvinCaprin;
import com.galrenor.simoc.xmlObject.OCAnomalyCodeType;
import com.galrenor.simoc.xmlObject.Organisation;
import com.galrenor.simoc.xmlObject.OrganisationTransport;
import com.galrenor.simoc.xmlObject.Party;
import com.galrenor.simoc.xmlObject.Personne;
import com.galrenor.simoc.xmlObject.Provenance;
import com.galrenor.simoc.xmlObject.Registration;
import com.galrenor.simoc.xmlObject.Validation;
import com.galrenor.simoc.xmlObject.Vehicule;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ResourceBundle;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Every member is static, so the class is used without instances; dateCreation and the reference
 * collections below are shared by all callers.
 */
public class Controle {
	
	/**
	 * Base name of the resource bundle read by the static block: each key is an accepted emitter
	 * code, and its value is a comma-separated list of the creator codes allowed for that emitter.
	 */
	private static final String FILE_NAME = "codes-references";
	
	private static final String KEY_CODE_EMETTEUR = "codes.emetteur";
	
	private static final String KEY_CODE_CREATEUR = "codes.createur";
	
	/**
	 * Prefix for the identifier pattern used in ControleRegistration and isImmatriculationOk: the
	 * string must be this prefix followed by exactly nine ASCII letters or digits, so FR12345678A
	 * (11 characters) passes and FR1234 fails.
	 */
	private static final String CODE_FR = "FR";
	
	/**
	 * Registration identifier types compared with getIdentifierType().value().
	 * ControleRegistration accepts only BELVR, BOPAV, BLIPG, BDELG and BNSIMOC. BDNI is also
	 * compared against immatriculation types, and BNOVINFOS only widens the J137 rule.
	 */
	private static final String TYPE_BELVR = "BELVR";
	
	private static final String TYPE_BOPAV = "BOPAV";
	
	private static final String TYPE_BLIPG = "BLIPG";
	
	private static final String TYPE_BDELG = "BDELG";
	
	private static final String TYPE_BNSIMOC = "BNSIMOC";
	
	private static final String TYPE_BDNI = "BDNI";
	
	private static final String TYPE_BNOVINFOS = "BNOVINFOS";
	
	/**
	 * Immatriculation type values recognised by the record checks; in a destination or provenance,
	 * a type outside the branches of the circulation checks ends in J039 or J048.
	 */
	private static final String IMMA_NUM_EXPLOIT = "NumeroExploitation";
	
	private static final String IMMA_NUM_AGREMENT = "NumeroAgrementSanitaire";
	
	private static final String IMMA_CODE_MOIPG = "CodeMOIPG";
	
	private static final String IMMA_NUM_DELEGATAIRE = "NumeroStructureDelegataire";
	
	private static final String IMMA_NUM_SIREN = "NumeroSIREN";
	
	private static final String IMMA_CERTIF_ECHANGE = "CertificatEchange";	
	
	private static final String IMMA_CERTIF_IMPORT = "CertificatImport";
	
	private static final String IMMA_CERTIF_UE = "CertificatUE";
	
	private static final String IMMA_CERTIF_PAYS_TIERS = "CertificatPaysTiers";
	
	/**
	 * Actor category codes, compared as plain strings with the categorieActeur of loadings,
	 * unloadings, destinations and provenances; each check lists which of them it accepts.
	 */
	private static final String CATEGORIE_ACTEUR_10 = "10";
	
	private static final String CATEGORIE_ACTEUR_31 = "31";
	
	private static final String CATEGORIE_ACTEUR_32 = "32";
	
	private static final String CATEGORIE_ACTEUR_34 = "34";
	
	private static final String CATEGORIE_ACTEUR_40 = "40";
	
	/**
	 * The only transporter immatriculation type that ControleOrganisationTransport accepts; a
	 * transporter without one gets J004.
	 */
	private static final String TYPE_NUM_DDSV = "NumeroDDSV";
	
	/**
	 * Identifier exempted from the J012 format test on NumeroDDSV immatriculations.
	 */
	private static final String INCONNU = "INCONNU";
	
	/**
	 * Identifier that destination and provenance immatriculations of type CertificatUE or
	 * CertificatPaysTiers must carry, and that no other type may carry (J037).
	 */
	private static final String ETRANGER = "ETRANGER";
	
	/**
	 * Sentinel exploitation number: it skips the national-format test (J032, J033) but then
	 * requires address and person details (J035, J142), and it raises J057 for unloadings outside
	 * category 40.
	 */
	private static final String NUM_INEXISTANT = "Numero Inexistant";
	
	/**
	 * Creation time of the notification being checked, written by VerifierCoherence and read by
	 * ControleDate for every event date. Being static, it is null until the first
	 * VerifierCoherence call and is shared by all callers.
	 */
	private static XMLGregorianCalendar dateCreation = null;
	
	/**
	 * Every key of the bundle, that is, the identifiers accepted for a BLIPG issuer or owner
	 * registration (JG996).
	 */
	private static List<String> codesEmetteur = null;
	
	/**
	 * Every creator code found in any bundle value, with no duplicates; a CodeMOIPG
	 * immatriculation must be one of these (J086).
	 */
	private static List<String> codesCreateur = null;
	
	/**
	 * Creator codes for each emitter key, used for J135 when the issuer is BLIPG.
	 */
	private static HashMap<String, List<String>> emmetteursCreateurs = null;
	
	static {
		// The collections are created before the bundle is read, so they are empty rather than
		// null if loading fails.
		codesEmetteur = new ArrayList<String>();
		codesCreateur = new ArrayList<String>();
		emmetteursCreateurs = new HashMap<String, List<String>>();
		
		// The sets remove duplicates across keys: a creator code listed under two emitters appears
		// once in codesCreateur, while each per-emitter list keeps its own order and repeats.
		HashSet<String> tmpEm = new HashSet<String>();
		HashSet<String> tmpCr = new HashSet<String>();
		
		ResourceBundle bundle = null;
	    try {
	    	String valeur = null; 
	    	List<String> lstTmp = null;
	    	String[] codes = null;
	    	// getBundle looks up codes-references for the default locale on the classpath; a
	    	// missing bundle throws MissingResourceException, which is caught below.
	    	bundle = ResourceBundle.getBundle(Controle.FILE_NAME);
	    	Enumeration<String> keys = bundle.getKeys();
	    	while (keys.hasMoreElements()) {
		    	String key = keys.nextElement();
		    	if (key != null) {
		    		lstTmp = new ArrayList<String>();
		    		tmpEm.add(key);
		    		valeur =  bundle.getString(key);
		    		// The value is split on bare commas with no trimming. A value of 'A, B' yields
		    		// 'A' and ' B', and the second code will not equal an identifier written 'B'.
		    		// Trailing empty entries are dropped by split.
		    		codes = valeur.split(",");
		    		for (String code : codes) {
						tmpCr.add(code);
						lstTmp.add(code);
					}
		    		Controle.emmetteursCreateurs.put(key, lstTmp);
		    	}
		    }
	    	// The shared lists are filled only after every key has been read. If the loop throws
	    	// midway, emmetteursCreateurs keeps the keys already stored, while codesEmetteur and
	    	// codesCreateur stay empty.
	    	Controle.codesEmetteur.addAll(tmpEm);
	    	Controle.codesCreateur.addAll(tmpCr);
	    }
	    catch (Exception e) {
	    	e.printStackTrace();
	    }
	}

	/**
	 * Runs every check on mvtOC and returns true only when the header produced no message and no
	 * record carries an anomaly. erreursEntete receives the header messages, nomFichier decides
	 * whether reply-only fields must be absent, and versionSchemaReference selects the message
	 * texts. As side effects, each record gets a Validation, nbEvtErreur holds the anomaly total
	 * and fichierRejete is set.
	 */
	public static boolean VerifierCoherence (NotificationMouvementLotOvinCaprin mvtOC,List<String> erreursEntete,String nomFichier,String versionSchemaReference) {
		
		int nbErr=0;
		
		// The caller's list is emptied so that a reused list reports only this notification's
		// header errors, since the return value depends on its size.
		erreursEntete.clear();
		
		// This must come before every check, because ControleDate compares each record date
		// against this shared value.
		dateCreation = mvtOC.getCreation();
		
		// The header check may already attach a J060 or J061 Validation to the first record of a
		// list; the later passes keep and extend that Validation instead of replacing it.
		ControlerEntete(mvtOC,erreursEntete,nomFichier,versionSchemaReference);
		
		// The common checks run before the circulation-specific ones. The latter append to the
		// same Validation and recompute qualification, so the final flag covers both passes.
		ControleBalisesGenerales(mvtOC,versionSchemaReference);
		
		if (mvtOC.getCirculationOrienteeChargement()!=null && !mvtOC.getCirculationOrienteeChargement().isEmpty())
			{
			List<CirculationOrienteeChargement> lst = mvtOC.getCirculationOrienteeChargement();
			for (CirculationOrienteeChargement circulationOrienteeChargement : lst) {
				ControlerCirculationOrienteeChargement(circulationOrienteeChargement,versionSchemaReference);	
			}
		}
		
		if (mvtOC.getCirculationOrienteeDechargement()!=null && !mvtOC.getCirculationOrienteeDechargement().isEmpty())
		{
		List<CirculationOrienteeDechargement> lst = mvtOC.getCirculationOrienteeDechargement();
			for (CirculationOrienteeDechargement circulationOrienteeDechargement : lst) {
				ControlerCirculationOrienteeDechargement(circulationOrienteeDechargement,versionSchemaReference);
			}
		}
		
		// The total counts anomalies, not failing records: two collectes with 3 and 0 anomalies
		// plus one loading circulation with 1 give nbErr 4. Every record has a Validation here
		// because ControleBalisesGenerales set one on each.
		if (mvtOC.getCollecte()!=null)
		{
			List<Collecte> collectes = mvtOC.getCollecte();
			for (Collecte collecte : collectes) {
				nbErr = nbErr+collecte.getValidation().getAnomalie().size();
			}
		}
		
		if (mvtOC.getCirculationOrienteeChargement()!=null)
		{
			List<CirculationOrienteeChargement> lst = mvtOC.getCirculationOrienteeChargement();
			for (CirculationOrienteeChargement circulationOrienteeChargement : lst) {
			nbErr = nbErr + circulationOrienteeChargement.getValidation().getAnomalie().size();
			}
		}

		if (mvtOC.getCirculationOrienteeDechargement()!=null)
		{
			List<CirculationOrienteeDechargement> lst = mvtOC.getCirculationOrienteeDechargement();
			for (CirculationOrienteeDechargement circulationOrienteeDechargement : lst) {
				nbErr = nbErr + circulationOrienteeDechargement.getValidation().getAnomalie().size();
			}
		}
	
		// fichierRejete reflects record anomalies only. Header errors leave it false but still
		// make the method return false.
		mvtOC.setNbEvtErreur(Long.valueOf(nbErr));
		if (nbErr>0) mvtOC.setFichierRejete(true);
		else mvtOC.setFichierRejete(false);

		return (mvtOC.isFichierRejete() == true || erreursEntete.size() != 0) ? false:true;
	}
	
	/**
	 * Turns the checked notification into its reply in place. The incoming identification becomes
	 * documentOrigine, the creation time becomes now, and the issuer/owner pair and each record's
	 * createur/destinataire pair are swapped. The Validation results left by VerifierCoherence
	 * stay on the records.
	 */
	public static void PreparerReponse(NotificationMouvementLotOvinCaprin mvtOC)
	{
		// The reply points back to the incoming document; identification itself is left unchanged.
		mvtOC.setDocumentOrigine(mvtOC.getIdentification());
		
		// The new creation time is the current system time, with its zone offset field then set to
		// 0 minutes by setTimezone.
		GregorianCalendar gc=new GregorianCalendar();
		gc.setTimeInMillis(System.currentTimeMillis());
		DatatypeFactory df = null;
		try
		{
			df = DatatypeFactory.newInstance();
		}
		catch (DatatypeConfigurationException e)
		{
			System.err.println(e.getMessage());
		}
		
		XMLGregorianCalendar dd=df.newXMLGregorianCalendar(gc);
		dd.setTimezone(0);
			
		mvtOC.setCreation(dd);
		
		
		// The swap goes through a temporary, so the reply travels from the former owner back to
		// the former issuer.
		Party issuer = mvtOC.getIssuer();
		mvtOC.setIssuer(mvtOC.getOwner());
		mvtOC.setOwner(issuer);
		
		// Collectes are iterated without the null test used for the circulation lists, so
		// getCollecte must return a list here.
		List<Collecte> collectes = mvtOC.getCollecte();
		for (Collecte collecte : collectes) {
			Organisation createur = collecte.getCreateur();
			collecte.setCreateur(collecte.getDestinataire());
			collecte.setDestinataire(createur);
		}
		
		if (mvtOC.getCirculationOrienteeChargement()!=null && !mvtOC.getCirculationOrienteeChargement().isEmpty())
		{
			List<CirculationOrienteeChargement> lstCirculation = mvtOC.getCirculationOrienteeChargement();
			for (CirculationOrienteeChargement circuCharge : lstCirculation) {
				Organisation createur = circuCharge.getCreateur();
				circuCharge.setCreateur(circuCharge.getDestinataire());
				circuCharge.setDestinataire(createur);
			}
		}
		
		if (mvtOC.getCirculationOrienteeDechargement()!=null && !mvtOC.getCirculationOrienteeDechargement().isEmpty())
		{
			List<CirculationOrienteeDechargement> lstCirculation = mvtOC.getCirculationOrienteeDechargement();
			for (CirculationOrienteeDechargement circuDecharge : lstCirculation) {
				Organisation createur = circuDecharge.getCreateur();
				circuDecharge.setCreateur(circuDecharge.getDestinataire());
				circuDecharge.setDestinataire(createur);
			}
		}
	}
	
	/**
	 * Adds header messages to erreursEntete: issuer and owner registrations, reply-only fields in
	 * SIMOC_ files, the declared line count and the 200-record cap. It also marks the record list
	 * that the issuer type may not send, by attaching a J060 or J061 anomaly to its first record.
	 */
	private static void ControlerEntete(NotificationMouvementLotOvinCaprin mvtOC,List<String> erreursEntete,String nomFichier,String versionSchemaReference)
	{
		int nbEnregistrement=0;
		boolean erreurJG907 = false;
		
		// Issuer and owner must both be present with a registration, since every check here
		// dereferences them.
		ControlerIssuerOwner(mvtOC.getIssuer().getRegistration(),mvtOC.getOwner().getRegistration(),erreursEntete,versionSchemaReference);
		
		// Files whose name starts with SIMOC_ must arrive without any reply field:
		// documentOrigine, fichierRejete, nbEvtErreur, or a Validation holding an anomaly list or
		// a qualification on any record. A single JG907 is added however many of these are found.
		if (nomFichier.startsWith("SIMOC_"))
		{
			if (mvtOC.getDocumentOrigine()!=null || mvtOC.isFichierRejete()!=null || mvtOC.getNbEvtErreur()!=null) erreurJG907 = true;
			
			if (mvtOC.getCirculationOrienteeChargement()!=null && !mvtOC.getCirculationOrienteeChargement().isEmpty())
			{
				List<CirculationOrienteeChargement> lst = mvtOC.getCirculationOrienteeChargement();
				for (CirculationOrienteeChargement circulationOrienteeChargement : lst) {
					// break ends the scan of this list at the first hit. The other lists are still
					// scanned, but that cannot add a second message because only the flag is set.
					if (circulationOrienteeChargement.getValidation()!=null && 
							(circulationOrienteeChargement.getValidation().getAnomalie()!=null || 
							circulationOrienteeChargement.getValidation().isQualification()!=null))
					{
						erreurJG907 =true;
						break;
					}
				}
			}
		
			if (mvtOC.getCirculationOrienteeDechargement()!=null && !mvtOC.getCirculationOrienteeDechargement().isEmpty())
			{
				List<CirculationOrienteeDechargement> lst = mvtOC.getCirculationOrienteeDechargement();
				for (CirculationOrienteeDechargement circulationOrienteeDechargement : lst) {
					if (circulationOrienteeDechargement.getValidation()!=null && 
							(circulationOrienteeDechargement.getValidation().getAnomalie()!=null || 
							circulationOrienteeDechargement.getValidation().isQualification()!=null))
					{
						erreurJG907 =true;
						break;
					}
				}
			}
		
			if (mvtOC.getCollecte()!=null)
			{
				List<Collecte> collectes = mvtOC.getCollecte();
				for (Collecte collecte : collectes) {
					if (collecte.getValidation()!=null && 
							(collecte.getValidation().getAnomalie()!=null || 
							collecte.getValidation().isQualification()!=null))
					{
						erreurJG907 =true;
						break;
					}
				}
			}
		
			if (erreurJG907)
				erreursEntete.add(MsgErr.getMsgErr("JG907",versionSchemaReference));
		}	
		
		// A BDELG issuer may not send circulation records, and any other issuer may not send
		// collectes. Only the first record of the forbidden list is marked, with a new Validation
		// that replaces any it had. One anomaly is enough, because VerifierCoherence rejects the
		// file when the anomaly total is above zero.
		if (mvtOC.getIssuer().getRegistration().getIdentifierType().value().equals(Controle.TYPE_BDELG))
		{
			if (mvtOC.getCirculationOrienteeChargement()!= null && !mvtOC.getCirculationOrienteeChargement().isEmpty())
			{
				Validation validation = new Validation();
				validation.getAnomalie().add(creerAnomalie("J060",versionSchemaReference));
				validation.setQualification(false);
				mvtOC.getCirculationOrienteeChargement().get(0).setValidation(validation);
			}
			if (mvtOC.getCirculationOrienteeDechargement()!= null && !mvtOC.getCirculationOrienteeDechargement().isEmpty())
			{
				Validation validation = new Validation();
				validation.getAnomalie().add(creerAnomalie("J060",versionSchemaReference));
				validation.setQualification(false);
				mvtOC.getCirculationOrienteeDechargement().get(0).setValidation(validation);
			}
		}
		else
		{
			if (mvtOC.getCollecte() != null && !mvtOC.getCollecte().isEmpty())
			{
				Validation validation = new Validation();
				validation.getAnomalie().add(creerAnomalie("J061",versionSchemaReference));
				validation.setQualification(false);
				mvtOC.getCollecte().get(0).setValidation(validation);
			}
		}
		
		// Records are counted across all three lists: 3 collectes, 2 loadings and no unloadings
		// give 5. lineCount must equal exactly that, or JG900 is added.
		if (mvtOC.getCollecte() != null)
		{
			nbEnregistrement = mvtOC.getCollecte().size();
		}
		if (mvtOC.getCirculationOrienteeChargement()!=null && !mvtOC.getCirculationOrienteeChargement().isEmpty())
		{
			nbEnregistrement = nbEnregistrement +  mvtOC.getCirculationOrienteeChargement().size();
		}
		if (mvtOC.getCirculationOrienteeDechargement()!=null && !mvtOC.getCirculationOrienteeDechargement().isEmpty())
		{
			nbEnregistrement = nbEnregistrement + mvtOC.getCirculationOrienteeDechargement().size();
		}
		
		if (mvtOC.getLineCount()!=nbEnregistrement) erreursEntete.add(MsgErr.getMsgErr("JG900",versionSchemaReference));
		
		// The cap is inclusive: 200 records pass and 201 add JG973. This message and JG900 can be
		// reported together.
		if (nbEnregistrement > 200) erreursEntete.add(MsgErr.getMsgErr("JG973",versionSchemaReference));
		
	}

	/**
	 * Validates each registration on its own, then the issuer/owner pairing. The allowed owners
	 * for each issuer are: BELVR to BLIPG; BOPAV to BLIPG or BNSIMOC; BDELG to BNSIMOC; BLIPG to
	 * BNSIMOC. Issuers of any other type have no pairing rule here, so only ControleRegistration
	 * can flag them.
	 */
	private static void ControlerIssuerOwner(Registration issuer, Registration owner,List<String> erreurs,String versionSchemaReference)
	{
		ControleRegistration(issuer,erreurs,versionSchemaReference);
		ControleRegistration(owner,erreurs,versionSchemaReference);
		
		if (issuer.getIdentifierType().value().equals(Controle.TYPE_BELVR) && !owner.getIdentifierType().value().equals(Controle.TYPE_BLIPG))
			erreurs.add(MsgErr.getMsgErr("JG910",versionSchemaReference));
		
		if (issuer.getIdentifierType().value().equals(Controle.TYPE_BOPAV) && 
				!owner.getIdentifierType().value().equals(Controle.TYPE_BLIPG) && 
				!owner.getIdentifierType().value().equals(Controle.TYPE_BNSIMOC))
			erreurs.add(MsgErr.getMsgErr("JG911",versionSchemaReference));
		
		if (issuer.getIdentifierType().value().equals(Controle.TYPE_BDELG) && 
				!owner.getIdentifierType().value().equals(Controle.TYPE_BNSIMOC))
			erreurs.add(MsgErr.getMsgErr("JG912",versionSchemaReference));
		
		if (issuer.getIdentifierType().value().equals(Controle.TYPE_BLIPG) && 
				!owner.getIdentifierType().value().equals(Controle.TYPE_BNSIMOC))	
			erreurs.add(MsgErr.getMsgErr("JG913",versionSchemaReference));
		
	}
	
	/**
	 * Checks the identifier against the rule for its type: national identifier for BELVR, sanitary
	 * approval number for BOPAV, membership of the bundle keys for BLIPG, the FR pattern for
	 * BDELG, and one fixed literal for BNSIMOC. Any other type, including BDNI and BNOVINFOS, gets
	 * JG993. At most one message is added per registration.
	 */
	private static void ControleRegistration(Registration registration,List<String> erreurs,String versionSchemaReference)
	{
		if (registration.getIdentifierType().value().equals(Controle.TYPE_BELVR))
		{
			if (!Utils.isIdentifiantNational(registration.getIdentifier()))
				erreurs.add(MsgErr.getMsgErr("JG995",versionSchemaReference));
		}
		
		else if (registration.getIdentifierType().value().equals(Controle.TYPE_BOPAV))
		{
			if (!Utils.isAgrementSanitaire(registration.getIdentifier()))
				erreurs.add(MsgErr.getMsgErr("JG994",versionSchemaReference));
		}
		else if (registration.getIdentifierType().value().equals(Controle.TYPE_BLIPG))
		{
			// Emitter codes are the bundle keys, so this result depends on what the static block
			// loaded from codes-references.
			if (!Controle.codesEmetteur.contains(registration.getIdentifier()))
				erreurs.add(MsgErr.getMsgErr("JG996",versionSchemaReference));
		}
		else if (registration.getIdentifierType().value().equals(Controle.TYPE_BDELG))
		{
			if (!registration.getIdentifier().matches("^"+Controle.CODE_FR+"[0-9a-zA-Z]{9}$"))
				erreurs.add(MsgErr.getMsgErr("JG997",versionSchemaReference));
		}	
		else if (registration.getIdentifierType().value().equals(Controle.TYPE_BNSIMOC))
		{
			if (!registration.getIdentifier().equals("031BDN"))
				erreurs.add(MsgErr.getMsgErr("JG998",versionSchemaReference));
		}	
		else erreurs.add(MsgErr.getMsgErr("JG993",versionSchemaReference));
	}
	
	/**
	 * Applies the checks shared by all record kinds and stores the result on each record. For each
	 * record it keeps any Validation already attached, such as J060 or J061 from the header,
	 * appends the anomalies of every sub-check, and sets qualification to true only when the list
	 * is empty. Collectes additionally get J062, ControleCollecte, and date checks on start, end,
	 * loadings and unloadings.
	 */
	private static void ControleBalisesGenerales(NotificationMouvementLotOvinCaprin mvtOC,String versionSchemaReference)
	{
			
		//Collectes
		List<Collecte> collectes = mvtOC.getCollecte();
		for (Collecte collecte : collectes) {
			
			Validation validation = collecte.getValidation();
			if (validation == null) validation = new Validation();
			
			//J062
			boolean numeroDelegataire = false;
			
			//J011
			boolean identifiantOk = false;
			// J062 needs at least one NumeroStructureDelegataire among the createur
			// immatriculations. J011 needs one createur identifier to appear in the record
			// identifier right after its first character, and the length test keeps substring in
			// range. For example, createur FR123456789 and identifiant DFR123456789 (12 > 11
			// characters) match, since substring(1,12) is FR123456789.
			List<Immatriculation> immatCreateur = collecte.getCreateur().getImmatriculation();
			for (Immatriculation immatriculation : immatCreateur) {
				if (immatriculation.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_DELEGATAIRE))
					numeroDelegataire = true;
				if (collecte.getIdentifiant().length() > immatriculation.getIdentifiant().length() && 
						immatriculation.getIdentifiant().equals(collecte.getIdentifiant().substring(1,immatriculation.getIdentifiant().length()+1)))
						identifiantOk = true;
			}
			
			if (!numeroDelegataire) validation.getAnomalie().add(creerAnomalie("J062",versionSchemaReference));
			if (!identifiantOk) validation.getAnomalie().add(creerAnomalie("J011",versionSchemaReference));
		
			
			// Sub-check results are appended in this order, which sets the anomaly order in the
			// reply. The first character of the identifiant is tested separately in
			// isIdentifiantOK.
			validation.getAnomalie().addAll(ControleIssuerCodeAction(mvtOC.getIssuer().getRegistration(),collecte.getCodeAction().value(),versionSchemaReference));
			validation.getAnomalie().addAll(ControleCollecte(collecte,versionSchemaReference));
			validation.getAnomalie().addAll(ControleVehicule(collecte.getVehicule(),versionSchemaReference));
			validation.getAnomalie().addAll(isIdentifiantOK(collecte.getIdentifiant(),mvtOC.getIssuer().getRegistration(),collecte.getCreateur(),versionSchemaReference));
			validation.getAnomalie().addAll(ControleCreateurDestinataire(collecte.getCreateur(),collecte.getDestinataire(),mvtOC.getIssuer().getRegistration(),versionSchemaReference));
			validation.getAnomalie().addAll(ControleOrganisationTransport(collecte.getOrganisationTransport(),versionSchemaReference));
			validation.getAnomalie().addAll(ControleOrganisationTransportVehicule(collecte.getOrganisationTransport(),collecte.getVehicule(),versionSchemaReference));
			// Start and end are checked separately; each one raises J052 if it is later than the
			// notification's creation time.
			validation.getAnomalie().addAll(ControleDate(collecte.getDateDebut(),collecte.getHeureDebut(),versionSchemaReference));
			validation.getAnomalie().addAll(ControleDate(collecte.getDateFin(),collecte.getHeureFin(),versionSchemaReference));
			if (collecte.getChargement()!=null){
				List<Chargement> chargements = collecte.getChargement();
				for (Chargement chargement : chargements) {
				validation.getAnomalie().addAll(ControleChargement(chargement,versionSchemaReference));
				}
			}
			if (collecte.getDechargement()!=null){
				List<Dechargement> dechargements = collecte.getDechargement();
				for (Dechargement dechargement : dechargements) {
					validation.getAnomalie().addAll(ControleDechargement(dechargement,versionSchemaReference));
				}
			}
			
			// This is set last so it covers every anomaly gathered, including any added by the
			// header check.
			validation.setQualification(validation.getAnomalie().size()==0);
			collecte.setValidation(validation);
		}
		
		// Circulation records get the same J011 and shared checks but not J062 or
		// ControleCollecte; their blank-field J141 checks are done in the two circulation-specific
		// methods.
		if (mvtOC.getCirculationOrienteeChargement()!=null && !mvtOC.getCirculationOrienteeChargement().isEmpty())
		{
			List<CirculationOrienteeChargement> lstCirculation = mvtOC.getCirculationOrienteeChargement();
			for (CirculationOrienteeChargement circuCharge : lstCirculation) {
				Validation validation = circuCharge.getValidation();
				if (validation == null) validation = new Validation();
		
				//J011
				boolean identifiantOk = false;
				List<Immatriculation> immatCreateur = circuCharge.getCreateur().getImmatriculation();
				for (Immatriculation immatriculation : immatCreateur) {
					if (circuCharge.getIdentifiant().length() > immatriculation.getIdentifiant().length() && 
							immatriculation.getIdentifiant().equals(circuCharge.getIdentifiant().substring(1,immatriculation.getIdentifiant().length()+1)))
							identifiantOk = true;
				}
				
				if (!identifiantOk) validation.getAnomalie().add(creerAnomalie("J011",versionSchemaReference));
				
				
				validation.getAnomalie().addAll(isIdentifiantOK(circuCharge.getIdentifiant(),mvtOC.getIssuer().getRegistration(),circuCharge.getCreateur(),versionSchemaReference));
				validation.getAnomalie().addAll(ControleCreateurDestinataire(circuCharge.getCreateur(),circuCharge.getDestinataire(),mvtOC.getIssuer().getRegistration(),versionSchemaReference));
				validation.getAnomalie().addAll(ControleIssuerCodeAction(mvtOC.getIssuer().getRegistration(),circuCharge.getCodeAction().value(),versionSchemaReference));
				validation.getAnomalie().addAll(ControleVehicule(circuCharge.getVehiculeUtilise(),versionSchemaReference));
				validation.getAnomalie().addAll(ControleOrganisationTransport(circuCharge.getOrganisationTransport(),versionSchemaReference));
				validation.getAnomalie().addAll(ControleOrganisationTransportVehicule(circuCharge.getOrganisationTransport(),circuCharge.getVehiculeUtilise(),versionSchemaReference));
				// A circulation has a single loading; ControleChargement returns nothing if it is
				// null.
				validation.getAnomalie().addAll(ControleChargement(circuCharge.getChargement(),versionSchemaReference));
				// This value is provisional: ControlerCirculationOrienteeChargement later appends
				// to this Validation and sets qualification again.
				validation.setQualification(validation.getAnomalie().size()==0);
				circuCharge.setValidation(validation);
			}
		}
		
		if (mvtOC.getCirculationOrienteeDechargement()!=null && !mvtOC.getCirculationOrienteeDechargement().isEmpty())
		{
			List<CirculationOrienteeDechargement> lstCirculation = mvtOC.getCirculationOrienteeDechargement();
			for (CirculationOrienteeDechargement circuDecharge : lstCirculation) {
				Validation validation = circuDecharge.getValidation();
				if (validation == null) validation = new Validation();
				
				//J011
				boolean identifiantOk = false;
				List<Immatriculation> immatCreateur = circuDecharge.getCreateur().getImmatriculation();
				for (Immatriculation immatriculation : immatCreateur) {
					if (circuDecharge.getIdentifiant().length() > immatriculation.getIdentifiant().length() && 
							immatriculation.getIdentifiant().equals(circuDecharge.getIdentifiant().substring(1,immatriculation.getIdentifiant().length()+1)))
							identifiantOk = true;
				}
				
				if (!identifiantOk) validation.getAnomalie().add(creerAnomalie("J011",versionSchemaReference));
				
				validation.getAnomalie().addAll(isIdentifiantOK(circuDecharge.getIdentifiant(),mvtOC.getIssuer().getRegistration(),circuDecharge.getCreateur(),versionSchemaReference));
				validation.getAnomalie().addAll(ControleCreateurDestinataire(circuDecharge.getCreateur(),circuDecharge.getDestinataire(),mvtOC.getIssuer().getRegistration(),versionSchemaReference));
				validation.getAnomalie().addAll(ControleIssuerCodeAction(mvtOC.getIssuer().getRegistration(),circuDecharge.getCodeAction().value(),versionSchemaReference));
				validation.getAnomalie().addAll(ControleVehicule(circuDecharge.getVehiculeUtilise(),versionSchemaReference));
				validation.getAnomalie().addAll(ControleOrganisationTransport(circuDecharge.getOrganisationTransport(),versionSchemaReference));
				validation.getAnomalie().addAll(ControleOrganisationTransportVehicule(circuDecharge.getOrganisationTransport(),circuDecharge.getVehiculeUtilise(),versionSchemaReference));
				validation.getAnomalie().addAll(ControleDechargement(circuDecharge.getDechargement(),versionSchemaReference));			
				validation.setQualification(validation.getAnomalie().size()==0);
				// As on the loading side, ControlerCirculationOrienteeDechargement later extends
				// this Validation and recomputes qualification.
				circuDecharge.setValidation(validation);
			}
		}
	}
	
	/**
	 * Maps the first character of the record identifier to the issuer types allowed to send it: E
	 * for BELVR or BOPAV (J006), A for BOPAV (J007), D for BDELG (J008), B for BLIPG (J009). Any
	 * other first character gives J010 whatever the issuer. For example, an identifier starting
	 * with A from a BELVR issuer yields J007. The list holds at most one anomaly, and an empty
	 * identifier makes charAt throw StringIndexOutOfBoundsException.
	 */
	private static List<Anomalie> isIdentifiantOK(String identifiant,Registration issuer,Organisation createur,String versionSchemaReference)
	{
		List<Anomalie> erreurs = new ArrayList<Anomalie>();
		
		String identifierType = issuer.getIdentifierType().value();
		Anomalie anomalie = new Anomalie();
		switch (identifiant.charAt(0)) 
		{
			case 'E':if (!identifierType.equals(Controle.TYPE_BELVR) && !identifierType.equals(Controle.TYPE_BOPAV)) anomalie.setCodeAnomalie(OCAnomalyCodeType.fromValue("J006")); break;
		
			case 'A':if (!identifierType.equals(Controle.TYPE_BOPAV)) anomalie.setCodeAnomalie(OCAnomalyCodeType.fromValue("J007")); break;
		
			case 'D':if (!identifierType.equals(Controle.TYPE_BDELG)) anomalie.setCodeAnomalie(OCAnomalyCodeType.fromValue("J008"));break;

			case 'B':if (!identifierType.equals(Controle.TYPE_BLIPG)) anomalie.setCodeAnomalie(OCAnomalyCodeType.fromValue("J009"));break;
		
			default:  anomalie.setCodeAnomalie(OCAnomalyCodeType.fromValue("J010"));
		}
		
		// The anomaly is kept only when a case set a code. It is completed as in creerAnomalie,
		// with type 1 and the message for the schema version.
		if (anomalie.getCodeAnomalie()!=null) {
			anomalie.setTypeAnomalie("1");
			anomalie.setLibelleAnomalie(MsgErr.getMsgErr(anomalie.getCodeAnomalie().value(), versionSchemaReference));
			erreurs.add(anomalie);
		}
		
		
		return erreurs;
	}

	/**
	 * For issuers of type BELVR, BOPAV, BDELG, BLIPG or BNOVINFOS, the action code INF is refused
	 * with J137 and any other code passes. The result is an empty list or one anomaly. The caller
	 * passes getCodeAction().value(), so the record must have an action code.
	 */
	private static List<Anomalie> ControleIssuerCodeAction(Registration issuer, String CodeAction,String versionSchemaReference)
	{
		//J137
		//Controle ne s'applique pas pour les organismes SIMOC et DDNI
			
		List<Anomalie> lstAnomalie = new ArrayList<Anomalie>();
		
		if (issuer.getIdentifierType().value().equals(Controle.TYPE_BELVR) || 
			issuer.getIdentifierType().value().equals(Controle.TYPE_BOPAV) ||
			issuer.getIdentifierType().value().equals(Controle.TYPE_BDELG) ||
			issuer.getIdentifierType().value().equals(Controle.TYPE_BLIPG) || issuer.getIdentifierType().value().equals(Controle.TYPE_BNOVINFOS) )
		{
			// isOk is false exactly when CodeAction equals INF; the comparison is case-sensitive,
			// so inf passes.
			boolean isOk=false;
			if (!CodeAction.equals("INF"))
			{
				isOk=true;
			}
			if (!isOk)
			{
				lstAnomalie.add(creerAnomalie("J137",versionSchemaReference));
			}
		}

		return lstAnomalie;
	}
	
	
	/**
	 * Adds one J141 for each text field of a collecte that is present but empty or made only of
	 * spaces. The fields are the action code, the comment, the organisation names of createur,
	 * destinataire, transporter and holdings, the loading and unloading categories, the
	 * identifiant, the transporter type and the vehicle fields. Several blank fields give several
	 * J141.
	 */
	private static List<Anomalie> ControleCollecte(Collecte collecte,String versionSchemaReference)
	{
		List<Anomalie> lstAnomalie = new ArrayList<Anomalie>();			
		List<Dechargement> lstDechargement = collecte.getDechargement();
		List<Chargement> lstChargement = collecte.getChargement();
		
		for (Dechargement dechargement : lstDechargement) {
			
		}
		
		for (Chargement chargement : lstChargement) {
			
			
			
		}
		

		if (collecte.getChargement()!=null){
			List<Chargement> cc = collecte.getChargement();
			for (Chargement chargement : cc){
				// ^[ ]*$ matches the empty string and runs of plain spaces only: '' and '   '
				// raise J141, while ' a' or a tab do not. Null fields are skipped.
				if (chargement.getCategorieActeur()!=null && chargement.getCategorieActeur().matches("^[ ]*$")==true )
				{
					lstAnomalie.add(creerAnomalie("J141",versionSchemaReference));
		
				}
				if (chargement.getExploitationChargement()!=null && chargement.getExploitationChargement().getNomOrganisation()!=null && chargement.getExploitationChargement().getNomOrganisation().matches("^[ ]*$")==true )
				{
					lstAnomalie.add(creerAnomalie("J141",versionSchemaReference));
		
				}
			}
		}
		
		if (collecte.getCodeAction()!=null && collecte.getCodeAction().value()!=null&& collecte.getCodeAction().value().matches("^[ ]*$")==true )
		{
			lstAnomalie.add(creerAnomalie("J141",versionSchemaReference));
		
		}
		if (collecte.getCommentaire()!=null && collecte.getCommentaire().matches("^[ ]*$")==true )
		{
			lstAnomalie.add(creerAnomalie("J141",versionSchemaReference));
		
		}
		if (collecte.getCreateur()!=null && collecte.getCreateur().getNomOrganisation()!=null && collecte.getCreateur().getNomOrganisation().matches("^[ ]*$")==true )
		{
			lstAnomalie.add(creerAnomalie("J141",versionSchemaReference));
		
		}
		if (collecte.getDechargement()!=null){
			List<Dechargement> cc = collecte.getDechargement();
			for (Dechargement decharg : cc){
				if (decharg.getCategorieActeur()!=null && decharg.getCategorieActeur().matches("^[ ]*$")==true )
				{
					lstAnomalie.add(creerAnomalie("J141",versionSchemaReference));
		
				}
				if (decharg.getExploitationDeDechargement()!=null && decharg.getExploitationDeDechargement().getNomOrganisation()!=null && decharg.getExploitationDeDechargement().getNomOrganisation().matches("^[ ]*$")==true ){
					lstAnomalie.add(creerAnomalie("J141",versionSchemaReference));
		
				}
			}
		}
		if (collecte.getDestinataire()!=null && collecte.getDestinataire().getNomOrganisation()!=null && collecte.getDestinataire().getNomOrganisation().matches("^[ ]*$")==true )
		{
			lstAnomalie.add(creerAnomalie("J141",versionSchemaReference));
		
		}
		if (collecte.getIdentifiant()!=null && collecte.getIdentifiant().matches("^[ ]*$")==true )
		{
			lstAnomalie.add(creerAnomalie("J141",versionSchemaReference));
		
		}
		if (collecte.getOrganisationTransport()!=null && collecte.getOrganisationTransport().getNomOrganisation()!=null && collecte.getOrganisationTransport().getNomOrganisation().matches("^[ ]*$")==true )
		{
			lstAnomalie.add(creerAnomalie("J141",versionSchemaReference));
		
		}
		if (collecte.getOrganisationTransport()!=null && collecte.getOrganisationTransport().getTypeTransporteur()!=null && collecte.getOrganisationTransport().getTypeTransporteur().value()!=null&& collecte.getOrganisationTransport().getTypeTransporteur().value().matches("^[ ]*$")==true )
		{
			lstAnomalie.add(creerAnomalie("J141",versionSchemaReference));
		
		}
		if (collecte.getVehicule()!=null && collecte.getVehicule().getNumeroMineralogique()!=null && collecte.getVehicule().getNumeroMineralogique().matches("^[ ]*$")==true )
		{
			lstAnomalie.add(creerAnomalie("J141",versionSchemaReference));
		
		}
		if (collecte.getVehicule()!=null && collecte.getVehicule().getTypeVehicule()!=null && collecte.getVehicule().getTypeVehicule().matches("^[ ]*$")==true )
		{
			lstAnomalie.add(creerAnomalie("J141",versionSchemaReference));
		
		}
		return lstAnomalie;
	}
	/**
	 * Adds J140 when a registration number contains anything other than digits and capital
	 * letters. A space fails both tests, so 'AB 123' yields two J140, while 'ab123' yields one. An
	 * empty number passes both tests and is left to the J141 blank check. No vehicle means no
	 * anomaly, but a vehicle that is present must have a non-null number.
	 */
	private static List<Anomalie> ControleVehicule(Vehicule vehicule,String versionSchemaReference)
	{
		List<Anomalie> lstAnomalie = new ArrayList<Anomalie>();
		if (vehicule!=null)
		{
			if (vehicule.getNumeroMineralogique().indexOf(" ")>-1)
				lstAnomalie.add(creerAnomalie("J140",versionSchemaReference));
			if (!vehicule.getNumeroMineralogique().matches("^[0-9A-Z]*$"))
				lstAnomalie.add(creerAnomalie("J140",versionSchemaReference));
			
		}

		return lstAnomalie;
		
	}
	/**
	 * Checks the immatriculations of createur and destinataire. It adds J082 for each of the two
	 * that has more than one, a format code from isImmatriculationOk for each entry, J135 when the
	 * createur does not match the issuer, and J136 when no allowed createur/destinataire type
	 * pairing exists. Both organisations must be non-null and have immatriculation lists.
	 */
	private static List<Anomalie> ControleCreateurDestinataire (Organisation createur,Organisation destinataire,Registration issuer,String versionSchemaReference)
	{
		//J082 + J083 + J084 + J085 + J086 + J087 + J088 + J135 + J136

		List<Anomalie> lstAnomalie = new ArrayList<Anomalie>();

		List<Immatriculation> immatCreateur = createur.getImmatriculation();
		if (immatCreateur.size()>1)
		{
			lstAnomalie.add(creerAnomalie("J082",versionSchemaReference));
		}

		for(Immatriculation immatriculation : immatCreateur){
			String erreur = isImmatriculationOk(immatriculation);
			if (erreur!=null) lstAnomalie.add(creerAnomalie(erreur,versionSchemaReference));
		}

		List<Immatriculation> immatDestinataire = destinataire.getImmatriculation();
		if (immatDestinataire.size()>1)
		{
			lstAnomalie.add(creerAnomalie("J082",versionSchemaReference));
		}

		for(Immatriculation immatriculation : immatDestinataire){
			String erreur = isImmatriculationOk(immatriculation);
			if (erreur!=null) lstAnomalie.add(creerAnomalie(erreur,versionSchemaReference));
		}

		// For BELVR, BOPAV and BDELG issuers, one createur identifier must equal the issuer
		// identifier exactly.
		if (issuer.getIdentifierType().value().equals(Controle.TYPE_BELVR)  || 
				issuer.getIdentifierType().value().equals(Controle.TYPE_BOPAV)  || 
				issuer.getIdentifierType().value().equals(Controle.TYPE_BDELG))
		{
			boolean IdentifiantOk = false;

			List<Immatriculation> lstImmat = createur.getImmatriculation();
			for (Immatriculation immatriculation : lstImmat) {
				if (issuer.getIdentifier().equals(immatriculation.getIdentifiant()))
					IdentifiantOk = true;
			}

			if (IdentifiantOk == false )
			{
				lstAnomalie.add(creerAnomalie("J135",versionSchemaReference));
			}
		}

		// For a BLIPG issuer, one createur identifier must be among the creator codes listed for
		// that issuer in the bundle. An issuer absent from the bundle skips this test; its header
		// already carries JG996.
		if (issuer.getIdentifierType().value().equals(Controle.TYPE_BLIPG))
		{
			String identifiantIssuer = issuer.getIdentifier();
			List<String> lstCreateur = Controle.emmetteursCreateurs.get(identifiantIssuer);
			if (lstCreateur!=null)
			{
				boolean IdentifiantOk = false;

				List<Immatriculation> lstImmat = createur.getImmatriculation();
				for (Immatriculation immatriculation : lstImmat) {
					if (lstCreateur.contains(immatriculation.getIdentifiant()))
						IdentifiantOk = true;
				}

				if (IdentifiantOk == false )
				{
					lstAnomalie.add(creerAnomalie("J135",versionSchemaReference));
				}
			}
		}

		// J136 passes as soon as any pair matches: a NumeroExploitation createur with a CodeMOIPG
		// or BDNI destinataire, or a NumeroAgrementSanitaire, NumeroStructureDelegataire or
		// CodeMOIPG createur with a BDNI destinataire. For example, a CodeMOIPG createur with a
		// CodeMOIPG destinataire gives J136, and so does an empty createur list.
		boolean controleOk = false;

		List<Immatriculation> lstImmatCrea = createur.getImmatriculation();
		for (Immatriculation immatCrea : lstImmatCrea) {
			if (immatCrea.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_EXPLOIT))
			{
				List<Immatriculation> lstImmatDest = destinataire.getImmatriculation();
				for (Immatriculation immatDest : lstImmatDest) {
					if (immatDest.getTypeIdentifiant().value().equals(Controle.IMMA_CODE_MOIPG) || immatDest.getTypeIdentifiant().value().equals(Controle.TYPE_BDNI))
						controleOk =true;
				}
			}
			else if (immatCrea.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_AGREMENT))
			{
				List<Immatriculation> lstImmatDest = destinataire.getImmatriculation();
				for (Immatriculation immatDest : lstImmatDest) {
					if (immatDest.getTypeIdentifiant().value().equals(Controle.TYPE_BDNI))
						controleOk =true;
				}
			}
			else if (immatCrea.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_DELEGATAIRE))
			{
				List<Immatriculation> lstImmatDest = destinataire.getImmatriculation();
				for (Immatriculation immatDest : lstImmatDest) {
					if (immatDest.getTypeIdentifiant().value().equals(Controle.TYPE_BDNI))
						controleOk =true;
				}
			}
			else if (immatCrea.getTypeIdentifiant().value().equals(Controle.IMMA_CODE_MOIPG))
			{
				List<Immatriculation> lstImmatDest = destinataire.getImmatriculation();
				for (Immatriculation immatDest : lstImmatDest) {
					if (immatDest.getTypeIdentifiant().value().equals(Controle.TYPE_BDNI))
						controleOk =true;
				}
			}
		}
		if (controleOk == false)
		{
			lstAnomalie.add(creerAnomalie("J136",versionSchemaReference));
		}



		return lstAnomalie;
	}
	
	/**
	 * Returns the anomaly code for a badly formed immatriculation, or null when it is valid.
	 * Accepted types are NumeroExploitation (J085), NumeroAgrementSanitaire (J084), CodeMOIPG,
	 * which must be a creator code of some emitter in the bundle (J086),
	 * NumeroStructureDelegataire with the FR pattern (J087), and BDNI with one fixed literal
	 * (J088). Any other type gives J083.
	 */
	private static String isImmatriculationOk(Immatriculation immatriculation)
	{
		String erreur = null;
		if (immatriculation.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_EXPLOIT))
		{
			if (!Utils.isIdentifiantNational(immatriculation.getIdentifiant())) erreur="J085";
		}
		else if (immatriculation.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_AGREMENT))
		{
			if (!Utils.isAgrementSanitaire(immatriculation.getIdentifiant()))erreur= "J084";
		}
		else if (immatriculation.getTypeIdentifiant().value().equals(Controle.IMMA_CODE_MOIPG))
		{
			if (!codesCreateur.contains(immatriculation.getIdentifiant())) erreur="J086";
		}
		else if (immatriculation.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_DELEGATAIRE))
		{
			if (!immatriculation.getIdentifiant().matches("^"+Controle.CODE_FR+"[0-9a-zA-Z]{9}$")) erreur="J087";
		}
		else if (immatriculation.getTypeIdentifiant().value().equals(Controle.TYPE_BDNI))
		{
			if (!immatriculation.getIdentifiant().equals("031BDN"))
			{
				erreur="J088";
			}
		}
		else {
			erreur="J083";
		}
		return erreur;
	}
	
	/**
	 * A transporter that is present needs at least one NumeroDDSV immatriculation (J004), and each
	 * NumeroDDSV identifier must be INCONNU or only digits and capital letters (J012). An absent
	 * transporter yields nothing here; ControleOrganisationTransportVehicule handles its pairing
	 * with the vehicle.
	 */
	private static List<Anomalie> ControleOrganisationTransport(OrganisationTransport organisation,String versionSchemaReference)
	{
		
		List<Anomalie> anomalies = new ArrayList<Anomalie>();
		if (organisation!=null)
		{
		
			boolean typeOk = false;
			List<Immatriculation> lstImmat = organisation.getImmatriculation();
			for (Immatriculation immatriculation : lstImmat) {
				if (immatriculation.getTypeIdentifiant().value().equals(Controle.TYPE_NUM_DDSV))
				{
					typeOk = true;
					// An empty identifier matches ^[0-9A-Z]*$ and is accepted; several bad
					// NumeroDDSV entries give several J012.
					if (!immatriculation.getIdentifiant().equals(Controle.INCONNU) && !immatriculation.getIdentifiant().matches("^[0-9A-Z]*$"))
						anomalies.add(creerAnomalie("J012", versionSchemaReference));
					
				}
			}
			
			if (typeOk == false )
				anomalies.add(creerAnomalie("J004", versionSchemaReference));
			
		}
	
		return anomalies;
	}
	
	/**
	 * Adds J003 when exactly one of transporter and vehicle is given. Both present or both absent
	 * pass, and at most one anomaly is returned.
	 */
	private static List<Anomalie> ControleOrganisationTransportVehicule(OrganisationTransport organisation, Vehicule vehicule,String versionSchemaReference)
	{
		List<Anomalie> anomalies = new ArrayList<Anomalie>();
	
		if (organisation!=null && vehicule==null)
		{
			anomalies.add(creerAnomalie("J003", versionSchemaReference));
		}
		if (organisation==null && vehicule!=null)
		{
			anomalies.add(creerAnomalie("J003", versionSchemaReference));
		}
		return anomalies;
	}
	/**
	 * Checks one loading. The category must be 10, 31 or 32 (J020) and the two animal counts must
	 * not both be zero (J021). The loading holding needs a NumeroExploitation (J022) in valid
	 * format (J023) and valid SIREN numbers (J030). Category 31 needs both a SIREN and an
	 * exploitation number (J029), and the loading date is checked for J052. A null loading gives
	 * an empty list; one that is present must have a category and a holding.
	 */
	private static List<Anomalie> ControleChargement(Chargement chargement,String versionSchemaReference)
	{
		List<Anomalie> anomalies = new ArrayList<Anomalie>();
		if (chargement!=null)
		{
			if (!chargement.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_10) &&
					!chargement.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_31) &&
					!chargement.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_32))
				anomalies.add(creerAnomalie("J020", versionSchemaReference));
			
			// Only explicit zeros count: 0 caprins and 0 ovins give J021, but 0 caprins with a
			// missing ovin count do not, since BigInteger.ZERO.equals(null) is false.
			if (BigInteger.ZERO.equals(chargement.getNombreCaprins()) && BigInteger.ZERO.equals(chargement.getNombreOvins()))
				anomalies.add(creerAnomalie("J021", versionSchemaReference));
			
			List<Immatriculation> lstImma = chargement.getExploitationChargement().getImmatriculation(); 
			boolean numExploitation = false;
			for (Immatriculation immatriculation : lstImma) {
				if (immatriculation.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_EXPLOIT))
				{
					numExploitation = true;
					if (!Utils.isIdentifiantNational(immatriculation.getIdentifiant()))
						anomalies.add(creerAnomalie("J023", versionSchemaReference));
				}
				
				if (immatriculation.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_SIREN))
				{
					if (!Utils.isNumeroSiren(immatriculation.getIdentifiant()))
						anomalies.add(creerAnomalie("J030", versionSchemaReference));
				}
			}
			
			if (!numExploitation) 
				anomalies.add(creerAnomalie("J022", versionSchemaReference));
			
			// A category 31 loading without an exploitation number gets both J022 above and J029
			// here.
			if (chargement.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_31))
			{
				boolean typeExploit = false;
				boolean typeSiren = false;
					for (Immatriculation immatriculation : lstImma) {
						if (immatriculation.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_SIREN))
							typeSiren = true;
						if (immatriculation.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_EXPLOIT))
							typeExploit = true;
						}
						if (typeExploit == false || typeSiren == false)
						anomalies.add(creerAnomalie("J029", versionSchemaReference));
					}
			
			anomalies.addAll(ControleDate(chargement.getDate(),chargement.getHeure(),versionSchemaReference));
			
		}
		return anomalies;
	}
	
	/**
	 * Checks one unloading with its own codes. The category must be 10, 31, 32 or 40 (J024), and
	 * the counts must not all be zero, deaths included (J025). SIREN (J030), exploitation (J026)
	 * and approval (J031) numbers are format-checked. Then each category's required identifiers
	 * are checked: SIREN and exploitation for 31 (J027), approval for 40 (J028), exploitation for
	 * 10 and 32 (J036).
	 */
	private static List<Anomalie> ControleDechargement(Dechargement dechargement,String versionSchemaReference)
	{
		List<Anomalie> anomalies = new ArrayList<Anomalie>();
		if (dechargement != null)
		{		
			if (!dechargement.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_10) &&
					!dechargement.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_31) &&
					!dechargement.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_32) &&
					!dechargement.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_40))
				anomalies.add(creerAnomalie("J024", versionSchemaReference));
			
			// As for loadings, a null count is not zero: 0 caprins, 0 ovins and no death count
			// give no J025.
			if (BigInteger.ZERO.equals(dechargement.getNombreCaprins()) && 
					BigInteger.ZERO.equals(dechargement.getNombreOvins()) &&
					BigInteger.ZERO.equals(dechargement.getNombreMorts()))
				anomalies.add(creerAnomalie("J025", versionSchemaReference));
			
			List<Immatriculation> lstImma = dechargement.getExploitationDeDechargement().getImmatriculation();
			
			for (Immatriculation immatriculation : lstImma) {
			 if (immatriculation.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_SIREN))
				{
				 if (!Utils.isNumeroSiren(immatriculation.getIdentifiant()))
						anomalies.add(creerAnomalie("J030", versionSchemaReference));
				}
			  if (immatriculation.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_EXPLOIT))
				{
					if (!Utils.isIdentifiantNational(immatriculation.getIdentifiant()))
						anomalies.add(creerAnomalie("J026", versionSchemaReference));
				}
			  if (immatriculation.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_AGREMENT))
				{
					if (!Utils.isAgrementSanitaire(immatriculation.getIdentifiant()))
						anomalies.add(creerAnomalie("J031", versionSchemaReference));
				}
			}
			
			if (dechargement.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_31))
			{
				boolean typeExploit = false;
				boolean typeSiren = false;
				for (Immatriculation immatriculation : lstImma) {
					if (immatriculation.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_SIREN))
						typeSiren = true;
					if (immatriculation.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_EXPLOIT))
						typeExploit = true;
					
				}
				if (typeExploit == false || typeSiren == false)
					anomalies.add(creerAnomalie("J027", versionSchemaReference));
			}
			
			if (dechargement.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_40))
			{
				boolean numAgrement = false;
				for (Immatriculation immatriculation : lstImma) {
					if (immatriculation.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_AGREMENT))
						numAgrement = true;
				}
				if (!numAgrement)
					anomalies.add(creerAnomalie("J028", versionSchemaReference));
			}
			
			if (dechargement.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_10) || 
					dechargement.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_32))
			{
				boolean numExploit = false;
				for (Immatriculation immatriculation : lstImma) {
					if (immatriculation.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_EXPLOIT))
					{
						numExploit = true;
						if (!Utils.isIdentifiantNational(immatriculation.getIdentifiant()))
							anomalies.add(creerAnomalie("J026", versionSchemaReference));
					}
				}
				if (!numExploit)
				anomalies.add(creerAnomalie("J036", versionSchemaReference));
			}
			
			anomalies.addAll(ControleDate(dechargement.getDate(),dechargement.getHeure(),versionSchemaReference));
	}
	
		return anomalies;
	}
	
	/**
	 * Runs after ControleBalisesGenerales and appends to the record's existing Validation. It
	 * checks the creator type, the delegation flag, transport for category 10, consistency between
	 * the loading holding and the creator (J015), the destination's immatriculations and category,
	 * and blank text fields (J141). Qualification is recomputed at the end. The record must have a
	 * createur, a loading with category and holding, and a destination with a detailed
	 * organisation.
	 */
	private static void ControlerCirculationOrienteeChargement (CirculationOrienteeChargement circulation,String versionSchemaReference)
	{
			Validation validation = circulation.getValidation();
			if (validation == null) validation = new Validation();
			
			List<Immatriculation> lstImmaCreateur = circulation.getCreateur().getImmatriculation();
			// A creator identified by NumeroStructureDelegataire cannot create this circulation;
			// each such immatriculation adds J063.
			for (Immatriculation immatCrea : lstImmaCreateur) {
				if (immatCrea.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_DELEGATAIRE))
					validation.getAnomalie().add(creerAnomalie("J063",versionSchemaReference));
			}
			
			Chargement chargement = circulation.getChargement();
			
			
			// J040 is added when the loading carries the delegation flag.
			if (chargement.isTemoinDelegation())
				validation.getAnomalie().add(creerAnomalie("J040",versionSchemaReference));
			
			
			//J044
			if(chargement.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_10)
					&& (circulation.getVehiculeUtilise()==null || circulation.getOrganisationTransport()==null))
			{
				validation.getAnomalie().add(creerAnomalie("J044",versionSchemaReference));
			}
			
			// J015 compares every NumeroExploitation of the loading holding with every creator
			// immatriculation, so one mismatch can be reported several times. A creator identifier
			// that is not CodeMOIPG must equal the exploitation number exactly. A CodeMOIPG
			// identifier must be six characters ending in IPG, and its prefix must agree with
			// characters of the exploitation number.
			List<Immatriculation> lstImma = chargement.getExploitationChargement().getImmatriculation();
			for (Immatriculation immatriculation : lstImma) {
				if (immatriculation.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_EXPLOIT))
				{
					Organisation createur = circulation.getCreateur();
					List<Immatriculation> lstImmaCrea = createur.getImmatriculation();
					for (Immatriculation immatCrea : lstImmaCrea) {
						if (immatCrea.getTypeIdentifiant().value().equals(Controle.IMMA_CODE_MOIPG))
						{
							String identifiant = immatCrea.getIdentifiant();
							// Prefix rules for a six-character code ending in IPG. A leading 0, as
							// in 012IPG, needs characters 1-2 of the code (12) to equal characters
							// 2-3 of the exploitation number. The codes 02AIPG and 02BIPG need
							// characters 2-3 to be 20 instead. Other codes, as in 123IPG, need
							// characters 0-2 to equal characters 2-4, except prefix 974, which
							// needs characters 2-3 to be 98. The exploitation number must be long
							// enough for these substrings.
							if (identifiant.length() == 6 && identifiant.endsWith("IPG"))
							{
								if (identifiant.charAt(0) == '0')
								{
									if (identifiant.subSequence(1,3).equals("2A") ||
											identifiant.subSequence(1,3).equals("2B") ||
											identifiant.subSequence(1,3).equals(immatriculation.getIdentifiant().substring(2, 4)))
									{
										//Cool
									}
									else { validation.getAnomalie().add(creerAnomalie("J015",versionSchemaReference)); }
									if (identifiant.subSequence(1,3).equals("2A") ||
											identifiant.subSequence(1,3).equals("2B"))
									{
										if (immatriculation.getIdentifiant().substring(2,4).equals("20"))
										{
										//cool	
										}
										else
											validation.getAnomalie().add(creerAnomalie("J015",versionSchemaReference));
									}
								}
								else
								{
									if (identifiant.charAt(0) != '0' && !identifiant.subSequence(0,3).equals("974"))
									{
										if (identifiant.substring(0,3)
													   .equals(immatriculation.getIdentifiant().substring(2, 5)))
										{
											//Cool
										}
										else
										{
											validation.getAnomalie().add(creerAnomalie("J015",versionSchemaReference));
										}
									}
									else
									{
										if (identifiant.charAt(0) != '0' && identifiant.subSequence(0,3).equals("974"))
										{
											if (immatriculation.getIdentifiant()
																.substring(2, 4)
																.equals("98"))
											{
												//Cool
											}
											else
											{		
												 
												validation.getAnomalie().add(creerAnomalie("J015",versionSchemaReference)); 
											}
										}
									}
								}
								
							}
							else
							{
								validation.getAnomalie().add(creerAnomalie("J015",versionSchemaReference));
							}
						}
						else
						{
							if (!immatCrea.getIdentifiant().equals(immatriculation.getIdentifiant())) 
								validation.getAnomalie().add(creerAnomalie("J015",versionSchemaReference));
						}
					}
				}
			}
				
			
			// J058 is added when the destination has more than two immatriculations, and in that
			// case every remaining destination check through J049 is skipped.
			Destination destination = circulation.getDestination();
			List<Immatriculation> lstImmaDest = destination.getOrganisationDetaillee().getImmatriculation();
			//J058
			if (lstImmaDest.size()>2)
			{
				validation.getAnomalie().add(creerAnomalie("J058",versionSchemaReference));
			}
			else {
				boolean testNumeroSiren = false;
				boolean numeroSirenOk = false;
				boolean numeroExploitationOk = false;
				boolean numeroAgrementOk = false;
				//J059
				if (lstImmaDest.size()==2)
				{
					// With exactly two immatriculations, one of them must be a SIREN number
					// (J059).
					testNumeroSiren = true;
				}
			
				for (Immatriculation immatDest : lstImmaDest) {
					// Each destination immatriculation is handled by its type. NumeroExploitation,
					// NumeroSIREN, NumeroAgrementSanitaire, CertificatUE and CertificatPaysTiers
					// are accepted, and any other type adds J039.
					if (immatDest.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_EXPLOIT))
					{
						numeroExploitationOk = true;
						if (!immatDest.getIdentifiant().equals(Controle.NUM_INEXISTANT) && !Utils.isIdentifiantNational(immatDest.getIdentifiant()))
							validation.getAnomalie().add(creerAnomalie("J032",versionSchemaReference));
						//J035
						if (immatDest.getIdentifiant().equals(Controle.NUM_INEXISTANT)) {
							// The sentinel number requires a destination address whose postal code
							// is neither null nor empty and whose localite is set, plus a person
							// with a family name and a first name. Any gap, or a missing address
							// or person, adds one J035.
							if (destination.getOrganisationDetaillee().getAdresse()!=null && destination.getOrganisationDetaillee().getPersonne()!=null)
							{
								Adresse adresse = destination.getOrganisationDetaillee().getAdresse();
								Personne personne = destination.getOrganisationDetaillee().getPersonne();
								if (adresse.getCodePostal()==null || adresse.getCodePostal().equals("") || adresse.getLocalite()==null || personne.getNomDeFamille()==null || personne.getPrenom()==null)
									validation.getAnomalie().add(creerAnomalie("J035",versionSchemaReference));
							}
							else validation.getAnomalie().add(creerAnomalie("J035",versionSchemaReference));
							
						}
					}
					else if (immatDest.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_SIREN))
					{
						numeroSirenOk = true;
						if (!Utils.isNumeroSiren(immatDest.getIdentifiant()))
							validation.getAnomalie().add(creerAnomalie("J030",versionSchemaReference));
					}	
					else if (immatDest.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_AGREMENT))
					{
						numeroAgrementOk = true;
						if (!Utils.isAgrementSanitaire(immatDest.getIdentifiant()))
							validation.getAnomalie().add(creerAnomalie("J031",versionSchemaReference));
					}
					
					else if (immatDest.getTypeIdentifiant().value().equals(Controle.IMMA_CERTIF_UE) || immatDest.getTypeIdentifiant().value().equals(Controle.IMMA_CERTIF_PAYS_TIERS))
					{
						
						// Certificate types must carry ETRANGER (J037), need a certificate number
						// that is neither null nor empty (J038), and need both a vehicle and a
						// transporter (J043).
						if (!immatDest.getIdentifiant().equals(Controle.ETRANGER))
							validation.getAnomalie().add(creerAnomalie("J037",versionSchemaReference));
						
						//J038
						if (circulation.getDestination().getOrganisationDetaillee().getNumeroCertificat()==null || circulation.getDestination().getOrganisationDetaillee().getNumeroCertificat().equals(""))
							validation.getAnomalie().add(creerAnomalie("J038",versionSchemaReference));
						
						//J043
						if (circulation.getVehiculeUtilise()==null || circulation.getOrganisationTransport()==null)
						{
							validation.getAnomalie().add(creerAnomalie("J043",versionSchemaReference));
						}
					}
					else validation.getAnomalie().add(creerAnomalie("J039",versionSchemaReference));
					
					//J037
					if (immatDest.getIdentifiant().equals(Controle.ETRANGER))
					{
						// This is the converse of J037: ETRANGER is allowed only with the two
						// certificate types, so ETRANGER as a NumeroExploitation adds J037.
						if (!immatDest.getTypeIdentifiant().value().equals(Controle.IMMA_CERTIF_UE) && !immatDest.getTypeIdentifiant().value().equals(Controle.IMMA_CERTIF_PAYS_TIERS))
							validation.getAnomalie().add(creerAnomalie("J037",versionSchemaReference));
					}
				
				}
			
			//J059
			if (testNumeroSiren)
			{
				if (!numeroSirenOk)
					validation.getAnomalie().add(creerAnomalie("J059",versionSchemaReference));
			}
			
			// J042
			if (numeroSirenOk)
			{
				// J042: a destination known only by SIREN, with neither an exploitation nor an
				// approval number, must name both a vehicle and a transporter.
				if (numeroExploitationOk == false && numeroAgrementOk == false && (circulation.getVehiculeUtilise()==null || circulation.getOrganisationTransport()==null))
					validation.getAnomalie().add(creerAnomalie("J042",versionSchemaReference));
			
			}
			
			//J050
			if (destination.getCategorieActeur()!=null) {
				// The destination category decides the required identifier: 10, 31 or 32 need an
				// exploitation number (J050), 40 an approval number (J051), and 34 a SIREN number
				// (J049). A null category skips all three, and other values add nothing here.
				if (destination.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_10) ||
						destination.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_31) ||
						destination.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_32))
				{
					if (numeroExploitationOk == false)
						{validation.getAnomalie().add(creerAnomalie("J050",versionSchemaReference));}
				}
			}
			
			//J051
			if (destination.getCategorieActeur()!=null){
				if (destination.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_40))
					if (numeroAgrementOk == false)
						{validation.getAnomalie().add(creerAnomalie("J051",versionSchemaReference));}
			}
			//J049
			if (destination.getCategorieActeur()!=null){
				if (destination.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_34))
					if (numeroSirenOk == false)
						{validation.getAnomalie().add(creerAnomalie("J049",versionSchemaReference));}
			}
			}
			
			// The J141 blank-field checks follow ControleCollecte and extend to the destination's
			// address, organisation name, certificate number and person.
			if (circulation.getChargement()!=null){
				Chargement charg = circulation.getChargement();
				if (charg.getCategorieActeur()!=null && charg.getCategorieActeur().matches("^[ ]*$")==true )
				{
					validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
		
				}
				if (charg.getExploitationChargement().getNomOrganisation()!=null && charg.getExploitationChargement().getNomOrganisation().matches("^[ ]*$")==true )
				{
					validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
		
				}
			}
			if (circulation.getCodeAction()!=null && circulation.getCodeAction().value()!=null&& circulation.getCodeAction().value().matches("^[ ]*$")==true )
			{
				validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
		
			}
			if (circulation.getCommentaire()!=null && circulation.getCommentaire().matches("^[ ]*$")==true )
			{
				validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
		
			}
			if (circulation.getCreateur()!=null && circulation.getCreateur().getNomOrganisation()!=null && circulation.getCreateur().getNomOrganisation().matches("^[ ]*$")==true )
			{
				validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
		
			}
			if (circulation.getDestinataire()!=null && circulation.getDestinataire().getNomOrganisation()!=null && circulation.getDestinataire().getNomOrganisation().matches("^[ ]*$")==true )
			{
				validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
		
			}
			if (circulation.getDestination()!=null){
				if (circulation.getDestination().getCategorieActeur()!=null && circulation.getDestination().getCategorieActeur().matches("^[ ]*$")==true )
				{
					validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
		
				}
				if (circulation.getDestination().getOrganisationDetaillee()!=null){
					if (circulation.getDestination().getOrganisationDetaillee().getAdresse()!=null){
						if (circulation.getDestination().getOrganisationDetaillee().getAdresse().getCodePostal()!=null && circulation.getDestination().getOrganisationDetaillee().getAdresse().getCodePostal().matches("^[ ]*$")==true )
						{
							validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
		
						}
						if (circulation.getDestination().getOrganisationDetaillee().getAdresse().getLieuDit()!=null && circulation.getDestination().getOrganisationDetaillee().getAdresse().getLieuDit().matches("^[ ]*$")==true )
						{
							validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
		
						}
						if (circulation.getDestination().getOrganisationDetaillee().getAdresse().getLocalite()!=null && circulation.getDestination().getOrganisationDetaillee().getAdresse().getLocalite().matches("^[ ]*$")==true)
						{
							validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
		
						}
					}
					if (circulation.getDestination().getOrganisationDetaillee().getNomOrganisation()!=null && circulation.getDestination().getOrganisationDetaillee().getNomOrganisation().matches("^[ ]*$")==true)
					{
						validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
		
					}
					if (circulation.getDestination().getOrganisationDetaillee().getNumeroCertificat()!=null && circulation.getDestination().getOrganisationDetaillee().getNumeroCertificat().matches("^[ ]*$")==true )
					{
						validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
		
					}
					if (circulation.getDestination().getOrganisationDetaillee().getPersonne()!=null){
						if (circulation.getDestination().getOrganisationDetaillee().getPersonne().getAdresse()!=null){
							if (circulation.getDestination().getOrganisationDetaillee().getPersonne().getAdresse().getCodePostal()!=null && circulation.getDestination().getOrganisationDetaillee().getPersonne().getAdresse().getCodePostal().matches("^[ ]*$")==true )
							{
								validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
								
							}
							if (circulation.getDestination().getOrganisationDetaillee().getPersonne().getAdresse().getLieuDit()!=null && circulation.getDestination().getOrganisationDetaillee().getPersonne().getAdresse().getLieuDit().matches("^[ ]*$")==true )
							{
								validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
								
							}
							if (circulation.getDestination().getOrganisationDetaillee().getPersonne().getAdresse().getLocalite()!=null && circulation.getDestination().getOrganisationDetaillee().getPersonne().getAdresse().getLocalite().matches("^[ ]*$")==true )
							{
								validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
								
							}
						}
						if (circulation.getDestination().getOrganisationDetaillee().getPersonne().getNomDeFamille()!=null && circulation.getDestination().getOrganisationDetaillee().getPersonne().getNomDeFamille().matches("^[ ]*$")==true )
						{
							validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
							
						}
						if (circulation.getDestination().getOrganisationDetaillee().getPersonne().getPrenom()!=null && circulation.getDestination().getOrganisationDetaillee().getPersonne().getPrenom().matches("^[ ]*$")==true )
						{
							validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
							
						}
					}
				}
			}
			if (circulation.getIdentifiant()!=null && circulation.getIdentifiant().matches("^[ ]*$")==true )
			{
				validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
				
			}
			if (circulation.getOrganisationTransport()!=null && circulation.getOrganisationTransport().getNomOrganisation()!=null && circulation.getOrganisationTransport().getNomOrganisation().matches("^[ ]*$")==true )
			{
				validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
				
			}
			if (circulation.getOrganisationTransport()!=null && circulation.getOrganisationTransport().getTypeTransporteur()!=null && circulation.getOrganisationTransport().getTypeTransporteur().value()!=null&& circulation.getOrganisationTransport().getTypeTransporteur().value().matches("^[ ]*$")==true )
			{
				validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
				
			}
			if (circulation.getVehiculeUtilise()!=null && circulation.getVehiculeUtilise().getNumeroMineralogique()!=null && circulation.getVehiculeUtilise().getNumeroMineralogique().matches("^[ ]*$")==true )
			{
				validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
				
			}
			if (circulation.getVehiculeUtilise()!=null && circulation.getVehiculeUtilise().getTypeVehicule()!=null && circulation.getVehiculeUtilise().getTypeVehicule().matches("^[ ]*$")==true )
			{
				validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
				
			}
		// Recomputed over the anomalies from the header, ControleBalisesGenerales and this method,
		// then stored back on the record.
		validation.setQualification(validation.getAnomalie().size()==0);
		circulation.setValidation(validation);
	}
			
	
	/**
	 * Unloading counterpart of the loading checks, using J064, J041, J046 and J016 for the
	 * creator, the delegation flag, category 10 transport and holding consistency, and checking
	 * the provenance instead of the destination. The provenance rules have no approval-number
	 * branch, add J142 detail checks on the sentinel number, and apply J057 and J034 to
	 * categories.
	 */
	private static void ControlerCirculationOrienteeDechargement (CirculationOrienteeDechargement circulation,String versionSchemaReference)
	{
		Validation validation = circulation.getValidation();
		if (validation == null) validation = new Validation();
		
		List<Immatriculation> lstImmaCreateur = circulation.getCreateur().getImmatriculation();
		for (Immatriculation immatCrea : lstImmaCreateur) {
			if (immatCrea.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_DELEGATAIRE))
				validation.getAnomalie().add(creerAnomalie("J064",versionSchemaReference));
		}
		
		Dechargement dechargement = circulation.getDechargement();
		
		
		if (dechargement.isTemoinDelegation())
			validation.getAnomalie().add(creerAnomalie("J041",versionSchemaReference));
		
		
		//J046
		if(dechargement.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_10)
				&& (circulation.getVehiculeUtilise()==null || circulation.getOrganisationTransport()==null))
		{
			validation.getAnomalie().add(creerAnomalie("J046",versionSchemaReference));
		}
		
		// The same prefix rules as on the loading side, applied to the unloading holding and
		// reported as J016.
		List<Immatriculation> lstImma = dechargement.getExploitationDeDechargement().getImmatriculation();
		for (Immatriculation immatriculation : lstImma) {
			if (immatriculation.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_EXPLOIT))
			{
				Organisation createur = circulation.getCreateur();
				List<Immatriculation> lstImmaCrea = createur.getImmatriculation();
				for (Immatriculation immatCrea : lstImmaCrea) {
					if (immatCrea.getTypeIdentifiant().value().equals(Controle.IMMA_CODE_MOIPG))
					{
						String identifiant = immatCrea.getIdentifiant();
						if (identifiant.length() == 6 && identifiant.endsWith("IPG"))
						{
							if (identifiant.charAt(0) == '0')
							{
								if (identifiant.subSequence(1,3).equals("2A") ||
										identifiant.subSequence(1,3).equals("2B") ||
										identifiant.subSequence(1,3).equals(immatriculation.getIdentifiant().substring(2, 4)))
								{
									//Cool
								}
								else { validation.getAnomalie().add(creerAnomalie("J016",versionSchemaReference)); }
								if (identifiant.subSequence(1,3).equals("2A") ||
										identifiant.subSequence(1,3).equals("2B"))
								{
									if (immatriculation.getIdentifiant().substring(2,4).equals("20"))
									{
									//cool	
									}
									else
										validation.getAnomalie().add(creerAnomalie("J016",versionSchemaReference));
								}
							}
							else
							{
								if (identifiant.charAt(0) != '0' && !identifiant.subSequence(0,3).equals("974"))
								{
									if (identifiant.substring(0,3)
												   .equals(immatriculation.getIdentifiant().substring(2, 5)))
									{
										//Cool
									}
									else
									{
										validation.getAnomalie().add(creerAnomalie("J016",versionSchemaReference));
									}
								}
								else
								{
									if (identifiant.charAt(0) != '0' && identifiant.subSequence(0,3).equals("974"))
									{
										if (immatriculation.getIdentifiant()
															.substring(2, 4)
															.equals("98"))
										{
											//Cool
										}
										else
										{		
											 
											validation.getAnomalie().add(creerAnomalie("J016",versionSchemaReference)); 
										}
									}
								}
							}
							
						}
						else
						{
							validation.getAnomalie().add(creerAnomalie("J016",versionSchemaReference));
						}
					}
					else
					{
						if (!immatCrea.getIdentifiant().equals(immatriculation.getIdentifiant())) 
							validation.getAnomalie().add(creerAnomalie("J016",versionSchemaReference));
					}
				}
			}
		}
			
		
		Provenance provenance = circulation.getProvenance();
		List<Immatriculation> lstImmaDest = provenance.getOrganisationDetaillee().getImmatriculation();
		//J058
		if (lstImmaDest.size()>2)
		{
			validation.getAnomalie().add(creerAnomalie("J058",versionSchemaReference));
		}
		else {
			boolean testNumeroSiren = false;
			boolean numeroSirenOk = false;
			boolean numeroExploitationOk = false;
			boolean numeroInexistantOk = false;
			//J059
			if (lstImmaDest.size()==2)
			{
				testNumeroSiren = true;
			}
		
			// Accepted provenance types are NumeroExploitation, NumeroSIREN and the two
			// certificate types; any other type, NumeroAgrementSanitaire included, adds J048.
			for (Immatriculation immatDest : lstImmaDest) {
				if (immatDest.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_EXPLOIT))
				{
					numeroExploitationOk = true;
					if (!immatDest.getIdentifiant().equals(Controle.NUM_INEXISTANT) && !Utils.isIdentifiantNational(immatDest.getIdentifiant()))
						validation.getAnomalie().add(creerAnomalie("J033",versionSchemaReference));
					// Records use of the sentinel for J057; it can only be true when
					// numeroExploitationOk is also true.
					if (immatDest.getIdentifiant().equals(Controle.NUM_INEXISTANT)) {
						numeroInexistantOk = true;
					}
				}
				else if (immatDest.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_SIREN))
				{
					numeroSirenOk = true;
					if (!Utils.isNumeroSiren(immatDest.getIdentifiant()))
						validation.getAnomalie().add(creerAnomalie("J030",versionSchemaReference));
				}	
				else if (immatDest.getTypeIdentifiant().value().equals(Controle.IMMA_CERTIF_UE) || immatDest.getTypeIdentifiant().value().equals(Controle.IMMA_CERTIF_PAYS_TIERS))
				{
					
					if (!immatDest.getIdentifiant().equals(Controle.ETRANGER))
						validation.getAnomalie().add(creerAnomalie("J037",versionSchemaReference));
					
					//J038
					if (circulation.getProvenance().getOrganisationDetaillee().getNumeroCertificat()==null || circulation.getProvenance().getOrganisationDetaillee().getNumeroCertificat().equals(""))
						validation.getAnomalie().add(creerAnomalie("J038",versionSchemaReference));
					
					//J054
					if (circulation.getVehiculeUtilise()==null || circulation.getOrganisationTransport()==null)
					{
						// J054: a certificate provenance needs both a vehicle and a transporter.
						validation.getAnomalie().add(creerAnomalie("J054",versionSchemaReference));
					}
				}
				else validation.getAnomalie().add(creerAnomalie("J048",versionSchemaReference));
				
				//J037
				if (immatDest.getIdentifiant().equals(Controle.ETRANGER))
				{
					if (!immatDest.getTypeIdentifiant().value().equals(Controle.IMMA_CERTIF_UE) && !immatDest.getTypeIdentifiant().value().equals(Controle.IMMA_CERTIF_PAYS_TIERS))
						validation.getAnomalie().add(creerAnomalie("J037",versionSchemaReference));
				}
				
				//J142
				if (immatDest.getTypeIdentifiant().value().equals(Controle.IMMA_NUM_EXPLOIT) && immatDest.getIdentifiant().equals(Controle.NUM_INEXISTANT))
				{
					// Unlike J035, each missing item counts separately and empty strings also
					// fail. For example, an address with an empty postal code and a null localite,
					// plus no person, gives three J142.
					if (provenance.getOrganisationDetaillee().getAdresse()!=null)
					{
						if (provenance.getOrganisationDetaillee().getAdresse().getCodePostal()==null || "".equals(provenance.getOrganisationDetaillee().getAdresse().getCodePostal()))
							validation.getAnomalie().add(creerAnomalie("J142", versionSchemaReference));
						if (provenance.getOrganisationDetaillee().getAdresse().getLocalite() == null || "".equals(provenance.getOrganisationDetaillee().getAdresse().getLocalite()))
							validation.getAnomalie().add(creerAnomalie("J142", versionSchemaReference));
					}
					else
						validation.getAnomalie().add(creerAnomalie("J142", versionSchemaReference));
					
					if (provenance.getOrganisationDetaillee().getPersonne()!=null)
					{
						if (provenance.getOrganisationDetaillee().getPersonne().getNomDeFamille() == null || "".equals(provenance.getOrganisationDetaillee().getPersonne().getNomDeFamille()))
							validation.getAnomalie().add(creerAnomalie("J142", versionSchemaReference));
						if (provenance.getOrganisationDetaillee().getPersonne().getPrenom() == null || "".equals(provenance.getOrganisationDetaillee().getPersonne().getPrenom()))
							validation.getAnomalie().add(creerAnomalie("J142", versionSchemaReference));
					}
					else
						validation.getAnomalie().add(creerAnomalie("J142", versionSchemaReference));
				}
			}
		
		//J059
		if (testNumeroSiren)
		{
			if (!numeroSirenOk)
				validation.getAnomalie().add(creerAnomalie("J059",versionSchemaReference));
		}
		
		// J053
		if (numeroSirenOk)
		{
			// J053: a provenance with a SIREN but no exploitation number must name both a vehicle
			// and a transporter.
			if (numeroExploitationOk == false && (circulation.getVehiculeUtilise()==null || circulation.getOrganisationTransport()==null))
				validation.getAnomalie().add(creerAnomalie("J053",versionSchemaReference));
		
		}
		
		//J055
		if (provenance.getCategorieActeur()!=null) {
			// Provenance category 10, 31 or 32 needs an exploitation number (J055), and category
			// 34 needs a SIREN number (J056).
			if (provenance.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_10) ||
					provenance.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_31) ||
					provenance.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_32))
			{
				if (numeroExploitationOk == false)
					{validation.getAnomalie().add(creerAnomalie("J055",versionSchemaReference));}
			}
		}
		
		//J056
		if (provenance.getCategorieActeur()!=null){
			if (provenance.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_34))
				if (numeroSirenOk == false)
					{validation.getAnomalie().add(creerAnomalie("J056",versionSchemaReference));}
		}
		//J057
		if (dechargement.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_40) == false)
			if (numeroExploitationOk && numeroInexistantOk) {
				validation.getAnomalie().add(creerAnomalie("J057",versionSchemaReference));}
		}
		
		//J034
		if (provenance.getCategorieActeur()!=null && 
				provenance.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_10) == false &&
				provenance.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_31) == false &&
				provenance.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_32) == false &&
				provenance.getCategorieActeur().equals(Controle.CATEGORIE_ACTEUR_34) == false )
				validation.getAnomalie().add(creerAnomalie("J034",versionSchemaReference));
		
		// The J141 blank-field checks are the same as on the loading side, applied here to the
		// unloading, the provenance address, organisation, certificate and person.
		if (circulation.getDechargement()!=null){
			if (circulation.getDechargement().getCategorieActeur()!=null && circulation.getDechargement().getCategorieActeur().matches("^[ ]*$")==true )
			{
				validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
	
			}
			if (circulation.getDechargement().getExploitationDeDechargement()!=null && circulation.getDechargement().getExploitationDeDechargement().getNomOrganisation()!=null && circulation.getDechargement().getExploitationDeDechargement().getNomOrganisation().matches("^[ ]*$")==true )
		{
				validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
								
			}
		}
	if (circulation.getCodeAction()!=null && circulation.getCodeAction().value()!=null&& circulation.getCodeAction().value().matches("^[ ]*$")==true )
		{
			validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
						
			}
	if (circulation.getCommentaire()!=null && circulation.getCommentaire().matches("^[ ]*$")==true )
		{
			validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
						
			}
	if (circulation.getCreateur()!=null && circulation.getCreateur().getNomOrganisation()!=null && circulation.getCreateur().getNomOrganisation().matches("^[ ]*$")==true )
		{
			validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
						
			}
	if (circulation.getDestinataire()!=null && circulation.getDestinataire().getNomOrganisation()!=null && circulation.getDestinataire().getNomOrganisation().matches("^[ ]*$")==true )
		{
			validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
						
			}
	if (circulation.getProvenance()!=null){
	if (circulation.getProvenance().getCategorieActeur()!=null && circulation.getProvenance().getCategorieActeur().matches("^[ ]*$")==true )
		{
			validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
						
			}
	if (circulation.getProvenance().getOrganisationDetaillee()!=null){
		if (circulation.getProvenance().getOrganisationDetaillee().getAdresse()!=null){
			if (circulation.getProvenance().getOrganisationDetaillee().getAdresse().getCodePostal()!=null && circulation.getProvenance().getOrganisationDetaillee().getAdresse().getCodePostal().matches("^[ ]*$")==true )
		{
			validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
							
			}
			if (circulation.getProvenance().getOrganisationDetaillee().getAdresse().getLieuDit()!=null && circulation.getProvenance().getOrganisationDetaillee().getAdresse().getLieuDit().matches("^[ ]*$")==true )
		{
			validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
							
			}
			if (circulation.getProvenance().getOrganisationDetaillee().getAdresse().getLocalite()!=null && circulation.getProvenance().getOrganisationDetaillee().getAdresse().getLocalite().matches("^[ ]*$")==true )
		{
			validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
							
			}
		}
		if (circulation.getProvenance().getOrganisationDetaillee().getNomOrganisation()!=null && circulation.getProvenance().getOrganisationDetaillee().getNomOrganisation().matches("^[ ]*$")==true )
		{
			validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
					
			}
		if (circulation.getProvenance().getOrganisationDetaillee().getNumeroCertificat()!=null && circulation.getProvenance().getOrganisationDetaillee().getNumeroCertificat().matches("^[ ]*$")==true )
		{
			validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
							
			}
		if (circulation.getProvenance().getOrganisationDetaillee().getPersonne()!=null){
			if (circulation.getProvenance().getOrganisationDetaillee().getPersonne().getAdresse()!=null){
				if (circulation.getProvenance().getOrganisationDetaillee().getPersonne().getAdresse().getCodePostal()!=null && circulation.getProvenance().getOrganisationDetaillee().getPersonne().getAdresse().getCodePostal().matches("^[ ]*$")==true )
			{
				validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
									
				}
				if (circulation.getProvenance().getOrganisationDetaillee().getPersonne().getAdresse().getLieuDit()!=null && circulation.getProvenance().getOrganisationDetaillee().getPersonne().getAdresse().getLieuDit().matches("^[ ]*$")==true )
			{
				validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
									
				}
				if (circulation.getProvenance().getOrganisationDetaillee().getPersonne().getAdresse().getLocalite()!=null && circulation.getProvenance().getOrganisationDetaillee().getPersonne().getAdresse().getLocalite().matches("^[ ]*$")==true )
			{
				validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
									
				}
			}
			if (circulation.getProvenance().getOrganisationDetaillee().getPersonne().getNomDeFamille()!=null && circulation.getProvenance().getOrganisationDetaillee().getPersonne().getNomDeFamille().matches("^[ ]*$")==true )
			{
				validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
									
				}
			if (circulation.getProvenance().getOrganisationDetaillee().getPersonne().getPrenom()!=null && circulation.getProvenance().getOrganisationDetaillee().getPersonne().getPrenom().matches("^[ ]*$")==true )
			{
				validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
									
				}
			}
		}
	}
	if (circulation.getIdentifiant()!=null && circulation.getIdentifiant().matches("^[ ]*$")==true )
		{
		validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
						
			}
	if (circulation.getOrganisationTransport()!=null && circulation.getOrganisationTransport().getNomOrganisation()!=null && circulation.getOrganisationTransport().getNomOrganisation().matches("^[ ]*$")==true )
		{
		validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
						
			}
	if (circulation.getOrganisationTransport()!=null && circulation.getOrganisationTransport().getTypeTransporteur()!=null && circulation.getOrganisationTransport().getTypeTransporteur().value()!=null&& circulation.getOrganisationTransport().getTypeTransporteur().value().matches("^[ ]*$")==true )
		{
		validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
						
			}
	if (circulation.getVehiculeUtilise()!=null && circulation.getVehiculeUtilise().getNumeroMineralogique()!=null && circulation.getVehiculeUtilise().getNumeroMineralogique().matches("^[ ]*$")==true )
		{
		validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
						
			}
	if (circulation.getVehiculeUtilise()!=null && circulation.getVehiculeUtilise().getTypeVehicule()!=null && circulation.getVehiculeUtilise().getTypeVehicule().matches("^[ ]*$")==true )
		{
		validation.getAnomalie().add(creerAnomalie("J141",versionSchemaReference));
						
			}
	// Final qualification over every anomaly gathered for this record.
	validation.setQualification(validation.getAnomalie().size()==0);
		circulation.setValidation(validation);
		
	}
	
	/**
	 * Builds an anomaly with the given code, type 1, and the message MsgErr gives for that code
	 * and schema version. Every anomaly in this class is built here except those of
	 * isIdentifiantOK, which are built the same way.
	 */
	private static Anomalie creerAnomalie (String codeErreur,String versionSchemaReference)
	{
		Anomalie anomalie = new Anomalie();
		anomalie.setCodeAnomalie(OCAnomalyCodeType.fromValue(codeErreur));
		anomalie.setTypeAnomalie("1");
		anomalie.setLibelleAnomalie(MsgErr.getMsgErr(codeErreur, versionSchemaReference));
		return anomalie;
	}
	
	/**
	 * Returns J052 when the event, given as a date plus an optional time, is strictly later than
	 * the notification's creation time held in dateCreation. A null date skips the check, and with
	 * no time the date's own fields are compared.
	 */
	private static List<Anomalie> ControleDate(XMLGregorianCalendar date,XMLGregorianCalendar heure,String versionSchemaReference)
	{
		List<Anomalie> anomalies = new ArrayList<Anomalie>();
		
		XMLGregorianCalendar dateHeure = null;
		if(date != null){
		// The clone leaves the record's date unchanged while its time and timezone are
		// overwritten.
		dateHeure =  (XMLGregorianCalendar)date.clone(); 
		
		if(heure != null)
		{
			dateHeure.setTimezone(heure.getTimezone());
			dateHeure.setTime(heure.getHour(), heure.getMinute(), heure.getSecond());
		}
		
		// compare returns -1 (DatatypeConstants.LESSER) only when the creation time is definitely
		// earlier. A creation at 10:00 and an event at 10:30 on the same day give J052, while an
		// equal time does not. An INDETERMINATE result, which is possible when only one side has a
		// timezone, adds nothing.
		if(Controle.dateCreation.compare(dateHeure)==-1)
			anomalies.add(creerAnomalie("J052", versionSchemaReference));
		}
		return anomalies;
	}
	

}
