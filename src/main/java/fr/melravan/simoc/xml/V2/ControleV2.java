/*
 * Checks a parsed movement notification against business rules and writes the results back into
 * the same object. Header-level problems become message strings in a list the caller passes in.
 * Record-level problems become Anomalie entries in a Validation attached to each collecte and to
 * each loading or unloading circulation. VerifierCoherence runs the header checks, then the
 * general per-record pass, then the extra circulation checks for CRE records, and finally counts
 * anomalies to set the error count and the rejection flag. A static initializer builds the
 * accepted emitter and creator codes from two resource bundles, and every anomaly goes through
 * gestionAnomalie, which merges repeats of a code for the same exploitation into one entry.
 */
package fr.melravan.simoc.xml.V2;

import com.galrenor.simoc.xml.MsgErr;
import com.galrenor.simoc.xml.Utils;

import fr.melravan.simoc.xmlObject.V2.Adresse;
import fr.melravan.simoc.xmlObject.V2.Anomalie;
import fr.melravan.simoc.xmlObject.V2.Chargement;
import fr.melravan.simoc.xmlObject.V2.CirculationOrienteeChargement;
import fr.melravan.simoc.xmlObject.V2.CirculationOrienteeDechargement;
import fr.melravan.simoc.xmlObject.V2.CodeAcquisition;
import fr.melravan.simoc.xmlObject.V2.CodeActionEvenement;
import fr.melravan.simoc.xmlObject.V2.CodeEspece;
import fr.melravan.simoc.xmlObject.V2.Collecte;
import fr.melravan.simoc.xmlObject.V2.Dechargement;
import fr.melravan.simoc.xmlObject.V2.Destination;
import fr.melravan.simoc.xmlObject.V2.DetailAnomalie;
import fr.melravan.simoc.xmlObject.V2.Immatriculation;
import fr.melravan.simoc.xmlObject.V2.NotificationMouvementLotOvinCaprin;
import fr.melravan.simoc.xmlObject.V2.NumeroAnimal;
import fr.melravan.simoc.xmlObject.V2.OCAnomalyCodeType;
import fr.melravan.simoc.xmlObject.V2.OCRegistrationIdentifiantTypeType;
import fr.melravan.simoc.xmlObject.V2.Organisation;
import fr.melravan.simoc.xmlObject.V2.OrganisationTransport;
import fr.melravan.simoc.xmlObject.V2.Party;
import fr.melravan.simoc.xmlObject.V2.Personne;
import fr.melravan.simoc.xmlObject.V2.Provenance;
import fr.melravan.simoc.xmlObject.V2.Registration;
import fr.melravan.simoc.xmlObject.V2.TypeIdentifiantNumeroAnimal;
import fr.melravan.simoc.xmlObject.V2.Validation;
import fr.melravan.simoc.xmlObject.V2.Vehicule;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
 * Every member is static. The reference lists built at class load, and the creation date copied
 * from each message, are shared by all callers of VerifierCoherence and PreparerReponse.
 */
public class ControleV2 {
    /**
     * Base name of the resource bundle whose keys are emitter codes and whose values are
     * comma-separated creator codes; the static initializer loads it once.
     */
    private static final String FILE_NAME = "codes-references";
    /**
     * Base name of the bundle that gives, per emitter key, an end date in dd/MM/yyyy form. A key
     * whose end date is earlier than today is left out of all three reference collections.
     */
    private static final String FILE_NAME_FIN_HABILTATION = "codes-references-fin-habilitation";

    /**
     * Issuer and owner identifier types, compared with Registration.getIdentifierType().value().
     * ControleRegistration holds the format rule for each type and ControlerIssuerOwner the
     * pairing rules between them. BNOVINFOS, BPOVINFOS and BDNI are also matched against
     * immatriculation types.
     */
    private static final String TYPE_BELVR = "BELVR";
    private static final String TYPE_BOPAV = "BOPAV";
    private static final String TYPE_BLIPG = "BLIPG";
    private static final String TYPE_BDELG = "BDELG";
    private static final String TYPE_BNSIMOC = "BNSIMOC";
    private static final String TYPE_BDNI = "BDNI";
    private static final String TYPE_BNOVINFOS = "BNOVINFOS";
    private static final String TYPE_BPOVINFOS = "BPOVINFOS";
    /**
     * Immatriculation type values, compared with Immatriculation.getTypeIdentifiant().value().
     * IMMA_NUM_EXPLOIT is also the type gestionAnomalie writes into an anomaly's exploitation
     * detail.
     */
    private static final String IMMA_NUM_EXPLOIT = "NumeroExploitation";
    private static final String IMMA_NUM_AGREMENT = "NumeroAgrementSanitaire";
    private static final String IMMA_CODE_MOIPG = "CodeMOIPG";
    private static final String IMMA_NUM_DELEGATAIRE = "NumeroStructureDelegataire";
    private static final String IMMA_NUM_SIREN = "NumeroSIREN";
    private static final String IMMA_CERTIF_UE = "CertificatUE";
    private static final String IMMA_CERTIF_PAYS_TIERS = "CertificatPaysTiers";
    /**
     * Actor categories are compared as strings with equals, so a category must match one of these
     * texts exactly. An empty or padded value matches none of them.
     */
    private static final String CATEGORIE_ACTEUR_10 = "10";
    private static final String CATEGORIE_ACTEUR_20 = "20";
    private static final String CATEGORIE_ACTEUR_31 = "31";
    private static final String CATEGORIE_ACTEUR_32 = "32";
    private static final String CATEGORIE_ACTEUR_34 = "34";
    private static final String CATEGORIE_ACTEUR_40 = "40";
    /**
     * ControleOrganisationTransport accepts a transport organisation only if it has an
     * immatriculation of this type.
     */
    private static final String TYPE_NUM_DDSV = "NumeroDDSV";
    /**
     * Sentinel identifiers. INCONNU is accepted for a transport organisation. ETRANGER must go
     * with the certificate types. NUM_INEXISTANT lifts the national-number check for a destination
     * or provenance exploitation but requires full postal details. OVINFOS is a required value for
     * some types and a wildcard in the record-identifier prefix test.
     */
    private static final String INCONNU = "INCONNU";
    private static final String ETRANGER = "ETRANGER";
    private static final String NUM_INEXISTANT = "Numero Inexistant";
    private static final String OVINFOS = "OVINFOS";
    /**
     * Creation timestamp of the message being checked. VerifierCoherence stores it before any
     * other step and ControleDate compares every record date with it, so ControleDate relies on
     * VerifierCoherence having run first for the same message.
     */
    private static XMLGregorianCalendar dateCreation = null;
    /**
     * Keys of the codes bundle that are still within their end date. ControleRegistration requires
     * a BLIPG registration identifier to be one of them.
     */
    private static List<String> codesEmetteur = null;
    /**
     * Union of the creator codes of all retained keys, with duplicates removed through a HashSet.
     * isImmatriculationOk requires a CodeMOIPG identifier to appear here.
     */
    private static List<String> codesCreateur = null;
    /**
     * Maps each retained emitter key to its own creator codes, in bundle order.
     * ControleCreateurDestinataire uses it to limit a BLIPG issuer to its own creators.
     */
    private static HashMap<String, List<String>> emmetteursCreateurs = null;

    // Initialisation
    static {
        // Builds the three reference collections once, at class load. The sets tmpEm and tmpCr
        // gather keys and codes without duplicates and are copied into the lists only after the
        // whole bundle has been read. If loading either bundle throws, the exception is printed
        // and the lists stay empty, so every BLIPG registration and every CodeMOIPG
        // immatriculation later fails its lookup.
        codesEmetteur = new ArrayList<String>();
        codesCreateur = new ArrayList<String>();
        emmetteursCreateurs = new HashMap<String, List<String>>();
        HashSet<String> tmpEm = new HashSet<String>();
        HashSet<String> tmpCr = new HashSet<String>();
        ResourceBundle bundle = null;
        ResourceBundle bundleFinHabilitation = null;
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date dateFinHabilitation = null;
        Date dateTraitement = null;

        try {
            String valeur = null;
            String[] codes = null;

            // Formatting today's date and parsing it back drops the time of day, so the comparison
            // works on whole days. An end date equal to today compares as 0 and keeps the key.
            dateTraitement = sdf.parse(sdf.format(new Date()));

            bundle = ResourceBundle.getBundle(FILE_NAME);
            bundleFinHabilitation = ResourceBundle.getBundle(FILE_NAME_FIN_HABILTATION);

            Enumeration<String> keys = bundle.getKeys();

            while (keys.hasMoreElements()) {
                String key = keys.nextElement();
                if (key != null) {
                    // Reset for each key, so a failed lookup cannot reuse the end date read for
                    // the previous key.
                    dateFinHabilitation = null;
                    try {
                        // If the key is missing from the end-date bundle, or its value is not in
                        // dd/MM/yyyy form, this call throws. The exception is swallowed, the date
                        // stays null, and a null date means the key has no end and is kept.
                        dateFinHabilitation = sdf.parse(bundleFinHabilitation.getString(key));
                    } catch (Exception e) {
                        // ToDo un log
                    }

                    // On ne gere pas cet organisme s'il n'est plus habilité
                    if (dateFinHabilitation == null || dateTraitement.compareTo(dateFinHabilitation) <= 0) {
                        List<String> lstTmp = new ArrayList<String>();
                        tmpEm.add(key);
                        valeur = bundle.getString(key);
                        // Values are split on commas exactly as written, with no trimming. "X,Y"
                        // gives the codes "X" and "Y", while "X, Y" gives "X" and " Y".
                        codes = valeur.split(",");
                        for (String code : codes) {
                            tmpCr.add(code);
                            lstTmp.add(code);
                        }
                        // Each retained key gets its own list, so one emitter's creators never
                        // appear under another key, even though codesCreateur mixes them all.
                        emmetteursCreateurs.put(key, lstTmp);
                    }
                }
            }
            codesEmetteur.addAll(tmpEm);
            codesCreateur.addAll(tmpCr);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Entry point. The header check runs first because it tests whether the reply-only fields are
     * already filled, and this method sets two of them at the end. The general pass must run
     * before the counting loops: it attaches a Validation to every collecte and circulation, and
     * those loops read it without a null test. Returns true only when no record has an anomaly and
     * the header list is empty.
     */
    public static boolean VerifierCoherence(NotificationMouvementLotOvinCaprin mvtOC, List<String> erreursEntete,
            String nomFichier, String versionSchemaReference, Boolean dateV2depassee) {
        // Kept in a static field for ControleDate, which the date checks call deep inside the
        // pass.
        dateCreation = mvtOC.getCreation();
        int nbErr = 0;

        // on efface la liste de d'erreur
        erreursEntete.clear();

        /* On controle le fichier */
        ControlerEntete(mvtOC, erreursEntete, nomFichier, versionSchemaReference);

        // Analyse dans les balises générales du message
        ControleBalisesGenerales(mvtOC, versionSchemaReference, dateV2depassee);

        // Controle des circulations orientées
        if (mvtOC.getCirculationOrienteeChargement() != null && !mvtOC.getCirculationOrienteeChargement().isEmpty()) {
            // The circulation-specific checks run only for CRE records. They add to the Validation
            // that ControleBalisesGenerales already attached and recompute its qualification.
            List<CirculationOrienteeChargement> lst = mvtOC.getCirculationOrienteeChargement();
            for (CirculationOrienteeChargement circulationOrienteeChargement : lst) {
                if (CodeActionEvenement.CRE.equals(circulationOrienteeChargement.getCodeAction())) {
                    ControlerCirculationOrienteeChargement(circulationOrienteeChargement, versionSchemaReference);
                }
            }
        }

        // Controle des circulations orientées
        if (mvtOC.getCirculationOrienteeDechargement() != null && !mvtOC.getCirculationOrienteeDechargement().isEmpty()) {
            List<CirculationOrienteeDechargement> lst = mvtOC.getCirculationOrienteeDechargement();
            for (CirculationOrienteeDechargement circulationOrienteeDechargement : lst) {
                if (CodeActionEvenement.CRE.equals(circulationOrienteeDechargement.getCodeAction())) {
                    ControlerCirculationOrienteeDechargement(circulationOrienteeDechargement, versionSchemaReference);
                }
            }
        }

        // comptabilisation des erreurs
        if (mvtOC.getCollecte() != null) {
            // Counts anomalies, not records. Two collectes with 1 and 0 anomalies plus one loading
            // circulation with 2 give nbErr = 3. That marks the file rejected and makes the method
            // return false, even when the header list is empty.
            List<Collecte> collectes = mvtOC.getCollecte();
            for (Collecte collecte : collectes) {
                nbErr += collecte.getValidation().getAnomalie().size();
            }
        }
        if (mvtOC.getCirculationOrienteeChargement() != null) {
            List<CirculationOrienteeChargement> lst = mvtOC.getCirculationOrienteeChargement();
            for (CirculationOrienteeChargement circulationOrienteeChargement : lst) {
                nbErr += circulationOrienteeChargement.getValidation().getAnomalie().size();
            }
        }
        if (mvtOC.getCirculationOrienteeDechargement() != null) {
            List<CirculationOrienteeDechargement> lst = mvtOC.getCirculationOrienteeDechargement();
            for (CirculationOrienteeDechargement circulationOrienteeDechargement : lst) {
                nbErr += circulationOrienteeDechargement.getValidation().getAnomalie().size();
            }
        }

        mvtOC.setNbEvtErreur(nbErr);

        // A single record anomaly rejects the whole file. Header errors alone leave the rejection
        // flag false but still make the return value false.
        if (nbErr > 0) {
            mvtOC.setFichierRejete(true);
        } else {
            mvtOC.setFichierRejete(false);
        }

        return !mvtOC.isFichierRejete() && erreursEntete.size() == 0;
    }

    /**
     * Turns a checked notification into its reply, in place. The original identification becomes
     * the origin document and the creation time becomes now. Issuer and owner are swapped, and so
     * are createur and destinataire in every record. Validations, error count and rejection flag
     * are left untouched, so whatever VerifierCoherence wrote stays in the reply.
     */
    public static void PreparerReponse(NotificationMouvementLotOvinCaprin mvtOC) {
        mvtOC.setDocumentOrigine(mvtOC.getIdentification());
        // The current time goes through a GregorianCalendar because DatatypeFactory builds
        // XMLGregorianCalendar values from one.
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTimeInMillis(System.currentTimeMillis());
        DatatypeFactory df = null;
        try {
            df = DatatypeFactory.newInstance();
        } catch (DatatypeConfigurationException e) {
            System.err.println(e.getMessage());
        }
        XMLGregorianCalendar dd = df.newXMLGregorianCalendar(gc);
        // setTimezone takes an offset in minutes, so 0 writes the creation time with a zero
        // offset.
        dd.setTimezone(0); // GMT
        mvtOC.setCreation(dd);

        // The original issuer is held in a local variable before it is overwritten, so the two
        // parties can be exchanged.
        Party issuer = mvtOC.getIssuer();
        mvtOC.setIssuer(mvtOC.getOwner());
        mvtOC.setOwner(issuer);

        // Permutation des createurs et des destinataires
        List<Collecte> collectes = mvtOC.getCollecte();
        // Each collecte's createur and destinataire swap places, mirroring the issuer/owner swap
        // at message level.
        for (Collecte collecte : collectes) {
            Organisation createur = collecte.getCreateur();
            collecte.setCreateur(collecte.getDestinataire());
            collecte.setDestinataire(createur);
        }

        if (mvtOC.getCirculationOrienteeChargement() != null && !mvtOC.getCirculationOrienteeChargement().isEmpty()) {
            List<CirculationOrienteeChargement> lstCirculation = mvtOC.getCirculationOrienteeChargement();
            for (CirculationOrienteeChargement circuCharge : lstCirculation) {
                Organisation createur = circuCharge.getCreateur();
                circuCharge.setCreateur(circuCharge.getDestinataire());
                circuCharge.setDestinataire(createur);
            }
        }

        if (mvtOC.getCirculationOrienteeDechargement() != null && !mvtOC.getCirculationOrienteeDechargement().isEmpty()) {
            List<CirculationOrienteeDechargement> lstCirculation = mvtOC.getCirculationOrienteeDechargement();
            for (CirculationOrienteeDechargement circuDecharge : lstCirculation) {
                Organisation createur = circuDecharge.getCreateur();
                circuDecharge.setCreateur(circuDecharge.getDestinataire());
                circuDecharge.setDestinataire(createur);
            }
        }

    }

    // Controle de l'entete
    private static void ControlerEntete(NotificationMouvementLotOvinCaprin mvtOC, List<String> erreursEntete,
            String nomFichier, String versionSchemaReference) {
        // Header checks, in order: issuer/owner pairing, reply-only fields in inbound files,
        // seeding the first record's Validation by issuer type, and counting records. Problems
        // found here are added to erreursEntete as MsgErr strings, not as anomalies.
        int nbEnregistrement = 0;

        // Controle de l'emmeteur et du destinataire
        ControlerIssuerOwner(mvtOC.getIssuer().getRegistration(), mvtOC.getOwner().getRegistration(), erreursEntete,
                versionSchemaReference);

        // Controle des balises reservees aux reponses
        boolean erreurJG907 = false;
        // Only files whose name starts with SIMOC_ are scanned for reply-only content. The first
        // hit stops the scan and yields a single JG907 message, however many records carry such
        // fields.
        if (nomFichier.startsWith("SIMOC_")) {
            // VerifierCoherence sets the error count and the rejection flag only after this method
            // returns. A non-null value here therefore came from the sender.
            if (mvtOC.getDocumentOrigine() != null || mvtOC.isFichierRejete() != null || mvtOC.getNbEvtErreur() != null) {
                erreurJG907 = true;
            }
            // Controles des balises reservees aux reponses
            if (!erreurJG907 && mvtOC.getCirculationOrienteeChargement() != null
                    && !mvtOC.getCirculationOrienteeChargement().isEmpty()) {
                List<CirculationOrienteeChargement> lst = mvtOC.getCirculationOrienteeChargement();
                for (CirculationOrienteeChargement circulationOrienteeChargement : lst) {
                    // A record counts as a hit only when its Validation exists and has either a
                    // non-null anomaly list or a qualification value.
                    if (circulationOrienteeChargement.getValidation() != null) {
                        if (circulationOrienteeChargement.getValidation().getAnomalie() != null
                                || circulationOrienteeChargement.getValidation().isQualification() != null) {
                            erreurJG907 = true;
                            break;
                        }
                    }
                }
            }

            // Controles des balises reservees aux reponses
            if (!erreurJG907 && mvtOC.getCirculationOrienteeDechargement() != null
                    && !mvtOC.getCirculationOrienteeDechargement().isEmpty()) {
                List<CirculationOrienteeDechargement> lst = mvtOC.getCirculationOrienteeDechargement();
                for (CirculationOrienteeDechargement circulationOrienteeDechargement : lst) {
                    if (circulationOrienteeDechargement.getValidation() != null) {
                        if (circulationOrienteeDechargement.getValidation().getAnomalie() != null
                                || circulationOrienteeDechargement.getValidation().isQualification() != null) {
                            erreurJG907 = true;
                            break;
                        }
                    }
                }
            }

            // Controles des balises reservees aux reponses
            if (!erreurJG907 && mvtOC.getCollecte() != null) {
                List<Collecte> collectes = mvtOC.getCollecte();
                for (Collecte collecte : collectes) {
                    if (collecte.getValidation() != null) {
                        if (collecte.getValidation().getAnomalie() != null
                                || collecte.getValidation().isQualification() != null) {
                            erreurJG907 = true;
                            break;
                        }
                    }
                }
            }

            if (erreurJG907 == true) {
                erreursEntete.add(MsgErr.getMsgErr("JG907", versionSchemaReference));
            }

        }

        // Controle de la balise validation suivant le type d'emetteur
        if (mvtOC.getIssuer().getRegistration().getIdentifierType().value().equals(TYPE_BDELG)) {
            if (mvtOC.getCirculationOrienteeChargement() != null && !mvtOC.getCirculationOrienteeChargement().isEmpty()) {
                Validation validation = new Validation();
                gestionAnomalie("J060", validation, null, null, versionSchemaReference);
                mvtOC.getCirculationOrienteeChargement().get(0).setValidation(validation);
            }
            if (mvtOC.getCirculationOrienteeDechargement() != null && !mvtOC.getCirculationOrienteeDechargement().isEmpty()) {
                Validation validation = new Validation();
                gestionAnomalie("J060", validation, null, null, versionSchemaReference);
                mvtOC.getCirculationOrienteeDechargement().get(0).setValidation(validation);
            }
        } else {
            if ((!mvtOC.getIssuer().getRegistration().getIdentifierType().value().equals(TYPE_BDELG)
                    && !mvtOC.getIssuer().getRegistration().getIdentifierType().value().equals(TYPE_BNOVINFOS))
                    && mvtOC.getCollecte() != null && !mvtOC.getCollecte().isEmpty()) {
                Validation validation = new Validation();
                gestionAnomalie("J061", validation, null, null, versionSchemaReference);
                mvtOC.getCollecte().get(0).setValidation(validation);
            }
        }

        // Controle du nombre d'enregistrement par lot
        if (mvtOC.getCollecte() != null) {
            // Record total = collectes + loading circulations + unloading circulations. For
            // example, 3 + 2 + 0 = 5, and this must equal the declared line count or JG900 is
            // added.
            nbEnregistrement = mvtOC.getCollecte().size();
        }
        if (mvtOC.getCirculationOrienteeChargement() != null && !mvtOC.getCirculationOrienteeChargement().isEmpty()) {
            nbEnregistrement = nbEnregistrement + mvtOC.getCirculationOrienteeChargement().size();
        }
        if (mvtOC.getCirculationOrienteeDechargement() != null && !mvtOC.getCirculationOrienteeDechargement().isEmpty()) {
            nbEnregistrement = nbEnregistrement + mvtOC.getCirculationOrienteeDechargement().size();
        }

        if (mvtOC.getLineCount() != nbEnregistrement) {
            erreursEntete.add(MsgErr.getMsgErr("JG900", versionSchemaReference));
        }

        // More than 500 records adds JG973 independently of JG900, so a file that declares and
        // holds 501 records gets only JG973.
        if (nbEnregistrement > 500) {
            erreursEntete.add(MsgErr.getMsgErr("JG973", versionSchemaReference));
        }
    }

    // Controle des balises issuer et owner
    private static void ControlerIssuerOwner(Registration issuer, Registration owner, List<String> erreurs,
            String versionSchemaReference) {
        // Controle des balises Issuer et Owner
        ControleRegistration(issuer, erreurs, versionSchemaReference);
        // The owner is format-checked the same way as the issuer, before the pairing rules. One
        // header can therefore collect several messages, for example a malformed owner identifier
        // and a disallowed pair.
        ControleRegistration(owner, erreurs, versionSchemaReference);

        // Controle du type d'emetteur, pour un organisme de ver le destinataire ne peut etre que de type BLIPG
        if (issuer.getIdentifierType().value().equals(TYPE_BELVR) && !owner.getIdentifierType().value().equals(TYPE_BLIPG)) {
            // Pairing rules, each tested on its own: BELVR may only address BLIPG (JG910); BOPAV
            // may address BLIPG or BNOVINFOS (JG911); BDELG only BNOVINFOS (JG912); BLIPG only
            // BNOVINFOS (JG913); BNOVINFOS BNSIMOC or BNOVINFOS (JG914). A BNSIMOC issuer has no
            // pairing rule.
            erreurs.add(MsgErr.getMsgErr("JG910", versionSchemaReference));
        }
        if (issuer.getIdentifierType().value().equals(TYPE_BOPAV)
                && !(owner.getIdentifierType().value().equals(TYPE_BLIPG) || owner.getIdentifierType().value()
                        .equals(TYPE_BNOVINFOS))) {
            erreurs.add(MsgErr.getMsgErr("JG911", versionSchemaReference));
        }
        if (issuer.getIdentifierType().value().equals(TYPE_BDELG) && !owner.getIdentifierType().value().equals(TYPE_BNOVINFOS)) {
            erreurs.add(MsgErr.getMsgErr("JG912", versionSchemaReference));
        }
        if (issuer.getIdentifierType().value().equals(TYPE_BLIPG) && !owner.getIdentifierType().value().equals(TYPE_BNOVINFOS)) {
            erreurs.add(MsgErr.getMsgErr("JG913", versionSchemaReference));
        }
        if (issuer.getIdentifierType().value().equals(TYPE_BNOVINFOS)
                && !(owner.getIdentifierType().value().equals(TYPE_BNSIMOC) || owner.getIdentifierType().value()
                        .equals(TYPE_BNOVINFOS))) {
            erreurs.add(MsgErr.getMsgErr("JG914", versionSchemaReference));
        }

    }

    /**
     * Checks one registration identifier against the rule for its type; exactly one branch
     * applies, and a type outside the six handled here adds JG993. A BLIPG identifier must be a
     * key kept by the static initializer, so an emitter whose end date has passed is refused with
     * JG996.
     */
    private static void ControleRegistration(Registration registration, List<String> erreurs, String versionSchemaReference) {
        // test en fonction du type d'identifiant

        if (registration.getIdentifierType().value().equals(TYPE_BELVR)) {
            // obligatoire et identifiant national
            if (!Utils.isIdentifiantNational(registration.getIdentifier())) {
                erreurs.add(MsgErr.getMsgErr("JG995", versionSchemaReference));
            }
        } else if (registration.getIdentifierType().value().equals(TYPE_BOPAV)) {
            // Obligatoire et numero agrement sanitaire
            if (!Utils.isAgrementSanitaire(registration.getIdentifier())) {
                erreurs.add(MsgErr.getMsgErr("JG994", versionSchemaReference));
            }
        } else if (registration.getIdentifierType().value().equals(TYPE_BLIPG)) {
            // Obligatoire et destiné à avoir un code contenu dans la liste des identifiants connus
            if (!codesEmetteur.contains(registration.getIdentifier())) {
                erreurs.add(MsgErr.getMsgErr("JG996", versionSchemaReference));
            }
        } else if (registration.getIdentifierType().value().equals(TYPE_BDELG)) {
            // Obligatoire et commence par FR suivi de 9 caracteres alphanumeriques
            if (!registration.getIdentifier().matches("^FR[0-9a-zA-Z]{9}$")) {
                // The pattern needs FR followed by exactly nine letters or digits. FR123456789
                // passes; FR12345678 (eight characters) and fr123456789 (lower-case prefix) fail.
                erreurs.add(MsgErr.getMsgErr("JG997", versionSchemaReference));
            }
        } else if (registration.getIdentifierType().value().equals(TYPE_BNSIMOC)) {
            // SIMOC au niveau national
            if (!registration.getIdentifier().equals("031BDN")) {
                // BNSIMOC and BNOVINFOS each accept a single fixed identifier, compared with
                // equals, so case and surrounding spaces matter.
                erreurs.add(MsgErr.getMsgErr("JG998", versionSchemaReference));
            }
        } else if (registration.getIdentifierType().value().equals(TYPE_BNOVINFOS)) {
            // OVINFOS au niveau national doit etre OVINFOS au niveau national
            if (!registration.getIdentifier().equals(OVINFOS)) {
                erreurs.add(MsgErr.getMsgErr("JG999", versionSchemaReference));
            }
        } else {
            erreurs.add(MsgErr.getMsgErr("JG993", versionSchemaReference));
        }
    }

    /**
     * First pass over every record, for all actions, not only CRE. For each collecte, then each
     * loading circulation, then each unloading circulation, it reuses or creates a Validation,
     * runs the shared checks, sets qualification from the anomaly count and reattaches the
     * Validation. The counter nombre tracks the loop position so an INV record can look at the
     * record right after it; it is reset before each of the three lists.
     */
    private static void ControleBalisesGenerales(NotificationMouvementLotOvinCaprin mvtOC, String versionSchemaReference,
            Boolean dateV2depassee) {
        int nombre = 0;
        // Controle tous les collectes
        List<Collecte> collectes = mvtOC.getCollecte();

        for (Collecte collecte : collectes) {

            // A Validation already seeded by ControlerEntete, such as J061 on the first collecte,
            // is reused here so its anomaly survives.
            Validation validation = collecte.getValidation();
            if (validation == null) {
                validation = new Validation();
            }

            // Controle identifiant
            boolean numeroDelegataire = false;
            // The record identifier must contain a createur identifier starting at its second
            // character; the first character is the issuer-type letter that isIdentifiantOK
            // checks. Example: immatriculation 12345678 and collecte identifiant E12345678001 give
            // substring(1, 9) = 12345678, a match. The record identifier must be strictly longer
            // than the immatriculation. A createur identifier equal to OVINFOS is accepted without
            // this test.
            boolean identifiantOk = false;
            List<Immatriculation> immatCreateur = collecte.getCreateur().getImmatriculation();
            for (Immatriculation immatriculation : immatCreateur) {
                // Records whether any createur immatriculation has the delegate-structure,
                // BNOVINFOS or BPOVINFOS type.
                if (immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_DELEGATAIRE)
                        || immatriculation.getTypeIdentifiant().value().equals(TYPE_BNOVINFOS)
                        || immatriculation.getTypeIdentifiant().value().equals(TYPE_BPOVINFOS)) {
                    numeroDelegataire = true;
                }
                if (immatriculation.getIdentifiant().equals(OVINFOS)) {
                    identifiantOk = true;
                } else {
                    if (collecte.getIdentifiant().length() > immatriculation.getIdentifiant().length()
                            && immatriculation.getIdentifiant().equals(
                                    collecte.getIdentifiant().substring(1, immatriculation.getIdentifiant().length() + 1))) {
                        identifiantOk = true;
                    }
                }
            }
            // J062 is raised only for CRE collectes, so an INV collecte may come from a createur
            // without a delegate-type immatriculation.
            if (CodeActionEvenement.CRE.equals(collecte.getCodeAction()) && !numeroDelegataire) {
                gestionAnomalie("J062", validation, null, null, versionSchemaReference);
            }
            // J011 is added when no createur immatriculation fits the identifier, including when
            // the createur has no immatriculation at all.
            if (identifiantOk == false) {
                gestionAnomalie("J011", validation, null, null, versionSchemaReference);
            }

            // Controle de l'emetteur en fonction de l'action passée
            ControleIssuerCodeAction(mvtOC.getIssuer().getRegistration(), collecte.getCodeAction().value(), validation,
                    versionSchemaReference);

            // Controle du vehicule
            if (CodeActionEvenement.CRE.equals(collecte.getCodeAction())) {
                // The vehicle, transport-organisation, acquisition, delegation-witness and
                // unloading-identifier checks apply to CRE collectes only. Other actions get only
                // the identity, issuer, party and date checks.
                ControleVehicule(collecte.getVehicule(), validation, versionSchemaReference);
            }

            // Test identifiant de creation en fonction du type d'organisme qui envoie la donnée
            isIdentifiantOK(collecte.getIdentifiant(), mvtOC.getIssuer().getRegistration(), collecte.getCreateur(), validation,
                    versionSchemaReference);

            // The party checks run for every action, so an INV collecte is also checked for
            // createur and destinataire coherence.
            ControleCreateurDestinataire(collecte.getCreateur(), collecte.getDestinataire(),
                    mvtOC.getIssuer().getRegistration(), validation, versionSchemaReference);

            // Controle organisation transport
            if (CodeActionEvenement.CRE.equals(collecte.getCodeAction())) {
                ControleOrganisationTransport(collecte.getOrganisationTransport(), validation, versionSchemaReference);
            }

            // Controle organisation transport et Vehicule
            if (CodeActionEvenement.CRE.equals(collecte.getCodeAction())) {
                ControleOrganisationTransportVehicule(collecte.getOrganisationTransport(), collecte.getVehicule(), validation,
                        versionSchemaReference);
            }

            // Controle de la date recpetion aquisition
            if (CodeActionEvenement.CRE.equals(collecte.getCodeAction())) {
                ControleDateReceptionAcquisition(collecte.getCreateur(), collecte.getDateReceptionNotification(), validation,
                        versionSchemaReference);
            }

            // Controle du mode acquisition
            if (CodeActionEvenement.CRE.equals(collecte.getCodeAction())) {
                ControleModeAcquisition(collecte.getCreateur(), collecte.getModeAcquisition(), validation,
                        versionSchemaReference);
            }

            // Controle de la containte un acteur à true Temoin delegation
            if (CodeActionEvenement.CRE.equals(collecte.getCodeAction())) {
                ControleCategorieActeurTemoinDelegation(collecte, validation, versionSchemaReference);
            }

            // Verification type identifiant dechargement
            if (CodeActionEvenement.CRE.equals(collecte.getCodeAction()) && collecte.getDechargement() != null) {
                List<Dechargement> dechargements = collecte.getDechargement();
                for (Dechargement dechargement : dechargements) {
                    ControleTypeIdentifiant(dechargement, validation, versionSchemaReference);

                    // Unloadings in categories 10, 20, 31 or 32 must hold one or two
                    // immatriculations: exactly one NumeroExploitation, plus a NumeroSIREN when
                    // there are two. Otherwise J139 is recorded against that unloading's
                    // exploitation.
                    if (dechargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_10)
                            || dechargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_20)
                            || dechargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_31)
                            || dechargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_32)) {
                        if (ControleNbImmatriculationDechargementJ139(dechargement, versionSchemaReference) == false) {
                            gestionAnomalie("J139", validation, dechargement.getExploitationDeDechargement(), null,
                                    versionSchemaReference);
                        }
                    }
                }
            }

            // Controle de la date et heure de debut
            ControleDate(collecte.getDateDebut(), collecte.getHeureDebut(), null, validation, versionSchemaReference);

            // Controle de la date et heure de fin
            ControleDate(collecte.getDateFin(), collecte.getHeureFin(), null, validation, versionSchemaReference);

            // Controle de l'ordre des actions INV / CRE
            if (mvtOC.getIssuer().getRegistration().getIdentifierType().value().equals(TYPE_BDELG)
                    && CodeActionEvenement.INV.equals(collecte.getCodeAction())) {
                // For a BDELG issuer, an INV collecte must be followed directly by a CRE collecte
                // with the same identifiant, or J156 lands on the INV record. [INV X, CRE X] adds
                // nothing. [INV X, CRE Y], [INV X, INV X] and an INV in last position each add
                // J156.
                if (collectes.size() > nombre + 1 && collectes.get(nombre + 1) != null) {
                    if (CodeActionEvenement.CRE.equals(collectes.get(nombre + 1).getCodeAction())) {
                        // L'enregistrement suivant doit porter le meme identifiant
                        if (!collectes.get(nombre + 1).getIdentifiant().equals(collectes.get(nombre).getIdentifiant())) {
                            gestionAnomalie("J156", validation, null, null, versionSchemaReference);
                        }
                    } else {
                        gestionAnomalie("J156", validation, null, null, versionSchemaReference);
                    }
                } else {
                    gestionAnomalie("J156", validation, null, null, versionSchemaReference);
                }
            }

            // Controle du chargement et du dechargement si l'action est CRE
            if (CodeActionEvenement.CRE.equals(collecte.getCodeAction())) {
                // Loading and unloading details are checked only for CRE. dateV2depassee turns on
                // the count-consistency rules inside them.
                if (collecte.getChargement() != null) {
                    List<Chargement> chargements = collecte.getChargement();
                    for (Chargement chargement : chargements) {
                        ControleChargement(chargement, validation, versionSchemaReference, dateV2depassee);
                    }
                }

                if (collecte.getDechargement() != null) {
                    List<Dechargement> dechargements = collecte.getDechargement();

                    for (Dechargement dechargement : dechargements) {
                        ControleDechargement(dechargement, validation, versionSchemaReference, dateV2depassee);
                    }
                }
            }

            // alimentation du statut d'erreur
            validation.setQualification(validation.getAnomalie().size() == 0);

            // on rajoute la validation
            collecte.setValidation(validation);

            // nombre advances once per collecte, after all its uses, so collectes.get(nombre) is
            // always the current record in the INV/CRE test.
            nombre++;
        }

        // Reset so the same look-ahead indexing works on the loading circulation list.
        nombre = 0;
        // Controle des balises generales des circulations orientees
        if (mvtOC.getCirculationOrienteeChargement() != null && !mvtOC.getCirculationOrienteeChargement().isEmpty()) {
            List<CirculationOrienteeChargement> lstCirculation = mvtOC.getCirculationOrienteeChargement();
            for (CirculationOrienteeChargement circuCharge : lstCirculation) {
                Validation validation = circuCharge.getValidation();
                if (validation == null) {
                    validation = new Validation();
                }
                // Same identifier-prefix rule as for collectes, but without the delegate-type
                // requirement. ControlerCirculationOrienteeChargement later refuses a
                // delegate-structure createur with J063.
                boolean identifiantOk = false;
                List<Immatriculation> immatCreateur = circuCharge.getCreateur().getImmatriculation();
                for (Immatriculation immatriculation : immatCreateur) {
                    if (immatriculation.getIdentifiant().equals(OVINFOS)) {
                        identifiantOk = true;
                    } else {
                        // Controle de l'identifiant
                        if (circuCharge.getIdentifiant().length() > immatriculation.getIdentifiant().length()
                                && immatriculation.getIdentifiant().equals(
                                        circuCharge.getIdentifiant().substring(1, immatriculation.getIdentifiant().length() + 1))) {
                            identifiantOk = true;
                        }
                    }
                }
                if (identifiantOk == false) {
                    gestionAnomalie("J011", validation, null, null, versionSchemaReference);
                }

                // Test identifiant de creation en fonction du type d'organisme qui envoie la donnée
                isIdentifiantOK(circuCharge.getIdentifiant(), mvtOC.getIssuer().getRegistration(), circuCharge.getCreateur(),
                        validation, versionSchemaReference);

                ControleCreateurDestinataire(circuCharge.getCreateur(), circuCharge.getDestinataire(),
                        mvtOC.getIssuer().getRegistration(), validation, versionSchemaReference);

                // Controle de l'emetteur en fonction de l'action passée
                ControleIssuerCodeAction(mvtOC.getIssuer().getRegistration(), circuCharge.getCodeAction().value(), validation,
                        versionSchemaReference);

                // Circulations name their vehicle getVehiculeUtilise, but the CRE checks are the
                // same as for collectes. The delegation witness is the exception: it is tested
                // later, under the opposite rule, in the circulation-specific methods.
                if (CodeActionEvenement.CRE.equals(circuCharge.getCodeAction())) {
                    // Controle du vehicule
                    ControleVehicule(circuCharge.getVehiculeUtilise(), validation, versionSchemaReference);
                    // Controle de l'organisation dans laquelle le transport s'effectue
                    ControleOrganisationTransport(circuCharge.getOrganisationTransport(), validation, versionSchemaReference);
                    // Verification Organisation et Vehicule
                    ControleOrganisationTransportVehicule(circuCharge.getOrganisationTransport(),
                            circuCharge.getVehiculeUtilise(), validation, versionSchemaReference);
                    // Controle de la date reception aquisition
                    ControleDateReceptionAcquisition(circuCharge.getCreateur(), circuCharge.getDateReceptionNotification(),
                            validation, versionSchemaReference);
                    // Controle du mode d'acquisition
                    ControleModeAcquisition(circuCharge.getCreateur(), circuCharge.getModeAcquisition(), validation,
                            versionSchemaReference);
                }

                // For circulations the INV ordering rule applies to BELVR and BOPAV issuers, with
                // J154 here and J155 for unloadings. The collecte rule applies to BDELG. The
                // look-ahead works the same way in both.
                if ((mvtOC.getIssuer().getRegistration().getIdentifierType().value().equals(TYPE_BELVR) || mvtOC.getIssuer()
                        .getRegistration().getIdentifierType().value().equals(TYPE_BOPAV))
                        && CodeActionEvenement.INV.equals(circuCharge.getCodeAction())) {
                    // Controle de l'ordre des actions
                    if (lstCirculation.size() > nombre + 1 && lstCirculation.get(nombre + 1) != null) {
                        if (CodeActionEvenement.CRE.equals(lstCirculation.get(nombre + 1).getCodeAction())) {
                            // L'enregistrement suivant doit porter le meme identifiant
                            if (!lstCirculation.get(nombre + 1).getIdentifiant().equals(lstCirculation.get(nombre).getIdentifiant())) {
                                gestionAnomalie("J154", validation, null, null, versionSchemaReference);
                            }
                        } else {
                            gestionAnomalie("J154", validation, null, null, versionSchemaReference);
                        }
                    } else {
                        gestionAnomalie("J154", validation, null, null, versionSchemaReference);
                    }
                }

                if (CodeActionEvenement.CRE.equals(circuCharge.getCodeAction())) {
                    // A loading circulation carries a single Chargement, passed as it is;
                    // ControleChargement ignores a null one.
                    ControleChargement(circuCharge.getChargement(), validation, versionSchemaReference, dateV2depassee);
                }

                // alimentation du statut d'erreur
                validation.setQualification(validation.getAnomalie().size() == 0);

                // on rajoute la validation
                circuCharge.setValidation(validation);

                nombre++;
            }
        }

        nombre = 0;
        // Controle des balises generales des circulations orientees
        if (mvtOC.getCirculationOrienteeDechargement() != null && !mvtOC.getCirculationOrienteeDechargement().isEmpty()) {
            List<CirculationOrienteeDechargement> lstCirculation = mvtOC.getCirculationOrienteeDechargement();

            // Unloading circulations follow the same sequence as loading ones, with
            // getDechargement and J155 in place of getChargement and J154.
            for (CirculationOrienteeDechargement circuDecharge : lstCirculation) {
                Validation validation = circuDecharge.getValidation();
                if (validation == null) {
                    validation = new Validation();
                }
                boolean identifiantOk = false;
                List<Immatriculation> immatCreateur = circuDecharge.getCreateur().getImmatriculation();
                for (Immatriculation immatriculation : immatCreateur) {
                    if (immatriculation.getIdentifiant().equals(OVINFOS)) {
                        identifiantOk = true;
                    } else {
                        // Controle de l'identifiant
                        if (circuDecharge.getIdentifiant().length() > immatriculation.getIdentifiant().length()
                                && immatriculation.getIdentifiant().equals(
                                        circuDecharge.getIdentifiant().substring(1, immatriculation.getIdentifiant().length() + 1))) {
                            identifiantOk = true;
                        }
                    }
                }
                if (identifiantOk == false) {
                    gestionAnomalie("J011", validation, null, null, versionSchemaReference);
                }

                // Test identifiant de creation en fonction du type d'organisme qui envoie la donnée
                isIdentifiantOK(circuDecharge.getIdentifiant(), mvtOC.getIssuer().getRegistration(), circuDecharge.getCreateur(),
                        validation, versionSchemaReference);

                ControleCreateurDestinataire(circuDecharge.getCreateur(), circuDecharge.getDestinataire(),
                        mvtOC.getIssuer().getRegistration(), validation, versionSchemaReference);

                // Controle de l'emetteur en fonction de l'action passée
                ControleIssuerCodeAction(mvtOC.getIssuer().getRegistration(), circuDecharge.getCodeAction().value(), validation,
                        versionSchemaReference);

                if (CodeActionEvenement.CRE.equals(circuDecharge.getCodeAction())) {
                    // Controle du vehicule
                    ControleVehicule(circuDecharge.getVehiculeUtilise(), validation, versionSchemaReference);

                    // Controle de l'organisation dans laquelle le transport s'effectue
                    ControleOrganisationTransport(circuDecharge.getOrganisationTransport(), validation, versionSchemaReference);

                    // Verification Organisation et Vehicule
                    ControleOrganisationTransportVehicule(circuDecharge.getOrganisationTransport(),
                            circuDecharge.getVehiculeUtilise(), validation, versionSchemaReference);

                    // Controle de la date reception aquisition
                    ControleDateReceptionAcquisition(circuDecharge.getCreateur(), circuDecharge.getDateReceptionNotification(),
                            validation, versionSchemaReference);

                    // Controle du mode d'acquisition
                    ControleModeAcquisition(circuDecharge.getCreateur(), circuDecharge.getModeAcquisition(), validation,
                            versionSchemaReference);
                }

                if ((mvtOC.getIssuer().getRegistration().getIdentifierType().value().equals(TYPE_BELVR) || mvtOC.getIssuer()
                        .getRegistration().getIdentifierType().value().equals(TYPE_BOPAV))
                        && CodeActionEvenement.INV.equals(circuDecharge.getCodeAction())) {
                    // Controle de l'ordre des actions
                    if (lstCirculation.size() > nombre + 1 && lstCirculation.get(nombre + 1) != null) {
                        if (CodeActionEvenement.CRE.equals(lstCirculation.get(nombre + 1).getCodeAction())) {
                            // L'enregistrement suivant doit porter le meme identifiant
                            if (!lstCirculation.get(nombre + 1).getIdentifiant().equals(lstCirculation.get(nombre).getIdentifiant())) {
                                gestionAnomalie("J155", validation, null, null, versionSchemaReference);
                            }
                        } else {
                            gestionAnomalie("J155", validation, null, null, versionSchemaReference);
                        }
                    } else {
                        gestionAnomalie("J155", validation, null, null, versionSchemaReference);
                    }
                }

                if (CodeActionEvenement.CRE.equals(circuDecharge.getCodeAction())) {
                    ControleDechargement(circuDecharge.getDechargement(), validation, versionSchemaReference, dateV2depassee);
                }

                // alimentation du statut d'erreur
                validation.setQualification(validation.getAnomalie().size() == 0);

                // on rajoute la validation
                circuDecharge.setValidation(validation);

                nombre++;
            }
        }
    }

    // Controle que la premiere lettre de l'identifiant correspond au type d'emetteur
    private static void isIdentifiantOK(String identifiant, Registration issuer, Organisation createur, Validation validation,
            String versionSchemaReference) {

        // on recupere le type d'identifiant
        String identifierType = issuer.getIdentifierType().value();
        // The first character of the record identifier decides which issuer types may create it. E
        // allows BNOVINFOS, BELVR or BOPAV (else J006); A allows BNOVINFOS or BOPAV (J007); D
        // allows BNOVINFOS or BDELG (J008); B allows BNOVINFOS or BLIPG (J009); T allows any
        // issuer; any other letter gives J010. charAt(0) requires a non-empty identifier.
        switch (identifiant.charAt(0)) {
        case 'E':
            if (!(identifierType.equals(TYPE_BNOVINFOS) || identifierType.equals(TYPE_BELVR) || identifierType.equals(TYPE_BOPAV))) {
                gestionAnomalie("J006", validation, null, null, versionSchemaReference);
            }
            break;
        case 'A':
            if (!(identifierType.equals(TYPE_BNOVINFOS) || identifierType.equals(TYPE_BOPAV))) {
                gestionAnomalie("J007", validation, null, null, versionSchemaReference);
            }
            break;
        case 'D':
            if (!(identifierType.equals(TYPE_BNOVINFOS) || identifierType.equals(TYPE_BDELG))) {
                gestionAnomalie("J008", validation, null, null, versionSchemaReference);
            }
            break;
        case 'B':
            if (!(identifierType.equals(TYPE_BNOVINFOS) || identifierType.equals(TYPE_BLIPG))) {
                gestionAnomalie("J009", validation, null, null, versionSchemaReference);
            }
            break;
        case 'T':
            break;
        default:
            gestionAnomalie("J010", validation, null, null, versionSchemaReference);
            break;
        }
    }

    /**
     * Issuers of type BELVR, BOPAV, BDELG, BLIPG or BNOVINFOS may not send the INF action (J137).
     * A BNSIMOC issuer, or any other type, is not restricted here. The action is compared by its
     * string value.
     */
    private static void ControleIssuerCodeAction(Registration issuer, String CodeAction, Validation validation,
            String versionSchemaReference) {

        // Ces types d'emetteur ne peuvent pas envoyer d'action INF
        if (issuer.getIdentifierType().value().equals(TYPE_BELVR) || issuer.getIdentifierType().value().equals(TYPE_BOPAV)
                || issuer.getIdentifierType().value().equals(TYPE_BDELG) || issuer.getIdentifierType().value().equals(TYPE_BLIPG)
                || issuer.getIdentifierType().value().equals(TYPE_BNOVINFOS)) {
            boolean isOk = false;
            if (!CodeAction.equals("INF")) {
                isOk = true;
            }
            if (isOk == false) {
                gestionAnomalie("J137", validation, null, null, versionSchemaReference);
            }
        }
    }

    // controle de la plaque d'immatriculation
    private static void ControleVehicule(Vehicule vehicule, Validation validation, String versionSchemaReference) {
        // Si le vehicule n'est pas nul
        if (vehicule != null) {
            // Le numero de plaque ne doit pas avoir un espace
            if (vehicule.getNumeroMineralogique().indexOf(" ") > -1) {
                // A space also fails the pattern below, so a plate containing a space triggers
                // both tests. gestionAnomalie merges the second J140 into the first because
                // neither call carries an exploitation, leaving one anomaly. An empty plate
                // matches ^[0-9A-Z]*$ and passes; lower-case letters fail.
                gestionAnomalie("J140", validation, null, null, versionSchemaReference);
            }
            // Regarde que caractere sont comprit dans l'intervalle [0-9A-Z]
            if (!vehicule.getNumeroMineralogique().matches("^[0-9A-Z]*$")) {
                gestionAnomalie("J140", validation, null, null, versionSchemaReference);
            }
        }
    }

    // Controle Createur et Destinataire
    private static void ControleCreateurDestinataire(Organisation createur, Organisation destinataire, Registration issuer,
            Validation validation, String versionSchemaReference) {

        // controle createur
        List<Immatriculation> immatCreateur = createur.getImmatriculation();
        // Each party may have at most one immatriculation (J082; if both exceed, the two calls
        // merge into one anomaly). Every immatriculation is then validated by isImmatriculationOk,
        // which returns the code to record or null.
        if (immatCreateur.size() > 1) {
            gestionAnomalie("J082", validation, null, null, versionSchemaReference);
        }
        for (Immatriculation immatriculation : immatCreateur) {
            String erreur = isImmatriculationOk(immatriculation);
            if (erreur != null) {
                gestionAnomalie(erreur, validation, null, null, versionSchemaReference);
            }
        }

        // Controle destinataire
        List<Immatriculation> immatDestinataire = destinataire.getImmatriculation();
        if (immatDestinataire.size() > 1) {
            gestionAnomalie("J082", validation, null, null, versionSchemaReference);
        }
        for (Immatriculation immatriculation : immatDestinataire) {
            String erreur = isImmatriculationOk(immatriculation);
            if (erreur != null) {
                gestionAnomalie(erreur, validation, null, null, versionSchemaReference);
            }
        }

        // controle createur
        if (issuer.getIdentifierType().value().equals(TYPE_BELVR) || issuer.getIdentifierType().value().equals(TYPE_BOPAV)
                || issuer.getIdentifierType().value().equals(TYPE_BDELG) || issuer.getIdentifierType().value().equals(TYPE_BNOVINFOS)) {
            // For BELVR, BOPAV, BDELG and BNOVINFOS issuers, one createur immatriculation must
            // carry exactly the issuer's identifier, otherwise J135.
            boolean IdentifiantOk = false;
            List<Immatriculation> lstImmat = createur.getImmatriculation();
            for (Immatriculation immatriculation : lstImmat) {
                if (issuer.getIdentifier().equals(immatriculation.getIdentifiant())) {
                    IdentifiantOk = true;
                }
            }
            if (IdentifiantOk == false) {
                gestionAnomalie("J135", validation, null, null, versionSchemaReference);
            }
        }

        // controle createur pour un emetteur BLIPG
        if (issuer.getIdentifierType().value().equals(TYPE_BLIPG)) {
            // A BLIPG issuer is tied to its creators through the bundle map: a createur identifier
            // must appear in that emitter's own code list. If the issuer is not a key of the map,
            // lstCreateur is null and no J135 is raised here; ControleRegistration has already
            // reported such an issuer with JG996.
            String identifiantIssuer = issuer.getIdentifier();
            List<String> lstCreateur = emmetteursCreateurs.get(identifiantIssuer);
            if (lstCreateur != null) {
                boolean IdentifiantOk = false;
                List<Immatriculation> lstImmat = createur.getImmatriculation();
                for (Immatriculation immatriculation : lstImmat) {
                    if (lstCreateur.contains(immatriculation.getIdentifiant())) {
                        IdentifiantOk = true;
                    }
                }
                if (IdentifiantOk == false) {
                    gestionAnomalie("J135", validation, null, null, versionSchemaReference);
                }
            }
        }

        // Coherence du type d'identifiant du destinataire avec celui du createur
        boolean controleOk = false;
        // Type coherence between the parties. A NumeroExploitation createur needs a CodeMOIPG or
        // BPOVINFOS destinataire. NumeroAgrementSanitaire, NumeroStructureDelegataire and
        // CodeMOIPG createurs need BPOVINFOS. A BPOVINFOS createur needs BDNI or BPOVINFOS. One
        // matching pair is enough. Any other createur type, or an empty createur list, gives J136.
        List<Immatriculation> lstImmatCrea = createur.getImmatriculation();
        for (Immatriculation immatCrea : lstImmatCrea) {
            if (immatCrea.getTypeIdentifiant().value().equals(IMMA_NUM_EXPLOIT)) {
                List<Immatriculation> lstImmatDest = destinataire.getImmatriculation();
                for (Immatriculation immatDest : lstImmatDest) {
                    if (immatDest.getTypeIdentifiant().value().equals(IMMA_CODE_MOIPG)
                            || immatDest.getTypeIdentifiant().value().equals(TYPE_BPOVINFOS)) {
                        controleOk = true;
                    }
                }
            } else if (immatCrea.getTypeIdentifiant().value().equals(IMMA_NUM_AGREMENT)) {
                List<Immatriculation> lstImmatDest = destinataire.getImmatriculation();
                for (Immatriculation immatDest : lstImmatDest) {
                    if (immatDest.getTypeIdentifiant().value().equals(TYPE_BPOVINFOS)) {
                        controleOk = true;
                    }
                }
            } else if (immatCrea.getTypeIdentifiant().value().equals(IMMA_NUM_DELEGATAIRE)) {
                List<Immatriculation> lstImmatDest = destinataire.getImmatriculation();
                for (Immatriculation immatDest : lstImmatDest) {
                    if (immatDest.getTypeIdentifiant().value().equals(TYPE_BPOVINFOS)) {
                        controleOk = true;
                    }
                }
            } else if (immatCrea.getTypeIdentifiant().value().equals(IMMA_CODE_MOIPG)) {
                List<Immatriculation> lstImmatDest = destinataire.getImmatriculation();
                for (Immatriculation immatDest : lstImmatDest) {
                    if (immatDest.getTypeIdentifiant().value().equals(TYPE_BPOVINFOS)) {
                        controleOk = true;
                    }
                }
            } else if (immatCrea.getTypeIdentifiant().value().equals(TYPE_BPOVINFOS)) {
                List<Immatriculation> lstImmatDest = destinataire.getImmatriculation();
                for (Immatriculation immatDest : lstImmatDest) {
                    if (immatDest.getTypeIdentifiant().value().equals(TYPE_BDNI)
                            || immatDest.getTypeIdentifiant().value().equals(TYPE_BPOVINFOS)) {
                        controleOk = true;
                    }
                }
            }
        }
        if (controleOk == false) {
            gestionAnomalie("J136", validation, null, null, versionSchemaReference);
        }
    }

    /**
     * Returns the anomaly code for the rule the immatriculation breaks, or null when it passes.
     * Only the branch for its own type is tested, and an unhandled type yields J083. Callers
     * record the code without exploitation detail.
     */
    private static String isImmatriculationOk(Immatriculation immatriculation) {
        String erreur = null;

        if (immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_EXPLOIT)) {
            // exploit identifiant national
            if (!Utils.isIdentifiantNational(immatriculation.getIdentifiant())) {
                erreur = "J085";
            }
        } else if (immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_AGREMENT)) {
            // agrement sanitaire
            if (!Utils.isAgrementSanitaire(immatriculation.getIdentifiant())) {
                erreur = "J084";
            }
        } else if (immatriculation.getTypeIdentifiant().value().equals(IMMA_CODE_MOIPG)) {
            // Code pg
            if (!codesCreateur.contains(immatriculation.getIdentifiant())) {
                // CodeMOIPG is looked up in the union of all creator codes, not in one emitter's
                // list. The per-emitter link is made separately for BLIPG issuers in
                // ControleCreateurDestinataire.
                erreur = "J086";
            }
        } else if (immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_DELEGATAIRE)) {
            // Numero delegataire
            if (!(immatriculation.getIdentifiant().equals(OVINFOS) || immatriculation.getIdentifiant().matches("^FR[0-9a-zA-Z]{9}$"))) {
                // A delegate-structure number is either OVINFOS or the same
                // FR-plus-nine-characters form required of a BDELG registration.
                erreur = "J087";
            }
        } else if (immatriculation.getTypeIdentifiant().value().equals(TYPE_BDNI)) {
            // Niveau national
            if (!immatriculation.getIdentifiant().equals("031BDN")) {
                erreur = "J088";
            }
        } else if (immatriculation.getTypeIdentifiant().value().equals(TYPE_BPOVINFOS)) {
            // Niveau national
            if (!immatriculation.getIdentifiant().equals(OVINFOS)) {
                erreur = "J089";
            }
        } else {
            erreur = "J083";
        }

        return erreur;
    }

    // Controle du code pays compris entre [0-9A-Z]{2} pour le type d'indentifiant national
    // et entre [0-9]{3} pour le type d'identifiant electronique
    private static void ControleCodePays(Organisation organisation, NumeroAnimal numeroAnimal, Validation validation,
            String versionSchemaReference) {

        // For type V the country code must be exactly two upper-case letters or digits (FR passes,
        // fr or FRA fail, J162). For type E it must be three digits, such as 123 (J163). Other
        // identifier types are not checked. The anomaly carries the exploitation and the animal,
        // so repeated failures on one exploitation collect under one entry.
        if (TypeIdentifiantNumeroAnimal.V.equals(numeroAnimal.getTypeIdentifiantAnimal())) {
            if (!numeroAnimal.getCodePays().matches("^[0-9A-Z]{2}$")) {
                gestionAnomalie("J162", validation, organisation, numeroAnimal, versionSchemaReference);
            }
        } else {
            if (TypeIdentifiantNumeroAnimal.E.equals(numeroAnimal.getTypeIdentifiantAnimal())
                    && !numeroAnimal.getCodePays().matches("^[0-9]{3}$")) {
                gestionAnomalie("J163", validation, organisation, numeroAnimal, versionSchemaReference);
            }
        }
    }

    private static void ControleIdentifiantAnimal(Organisation organisation, NumeroAnimal numeroAnimal, Validation validation,
            String versionSchemaReference) {
        // An 11-digit identifier is required only for type V with country FR (J164), so a type V
        // animal from any other country is not checked. Type E needs 12 digits whatever the
        // country (J165).
        if (TypeIdentifiantNumeroAnimal.V.equals(numeroAnimal.getTypeIdentifiantAnimal())
                && "FR".equals(numeroAnimal.getCodePays())) {
            // Verification identifiant det type national et pays FR
            if (!numeroAnimal.getIdentifiantAnimal().matches("^[0-9]{11}$")) {
                gestionAnomalie("J164", validation, organisation, numeroAnimal, versionSchemaReference);
            }
        } else {
            // Verification identifiant det type electronique
            if (TypeIdentifiantNumeroAnimal.E.equals(numeroAnimal.getTypeIdentifiantAnimal())
                    && !numeroAnimal.getIdentifiantAnimal().matches("^[0-9]{12}$")) {
                gestionAnomalie("J165", validation, organisation, numeroAnimal, versionSchemaReference);
            }
        }
    }

    // Controle de l'organisationTransport s'il est present il doit avoir un
    // identifiant NumeroDDSV egal a INCONNU ou compose de [0-9A-Z]
    private static void ControleOrganisationTransport(OrganisationTransport organisationTransport, Validation validation,
            String versionSchemaReference) {
        // A transport organisation, when present, must have at least one NumeroDDSV
        // immatriculation (J004). Each such identifier must be INCONNU or consist only of
        // upper-case letters and digits (J012). Immatriculations of other types are ignored.
        if (organisationTransport != null) {
            boolean typeOk = false;
            List<Immatriculation> lstImmat = organisationTransport.getImmatriculation();
            for (Immatriculation immatriculation : lstImmat) {
                if (immatriculation.getTypeIdentifiant().value().equals(TYPE_NUM_DDSV)) {
                    typeOk = true;
                    // [0-9A-Z]
                    if (immatriculation.getIdentifiant().equals(INCONNU) || immatriculation.getIdentifiant().matches("^[0-9A-Z]*$")) {
                        continue;
                    } else {
                        gestionAnomalie("J012", validation, null, null, versionSchemaReference);
                    }
                }
            }
            if (typeOk == false) {
                gestionAnomalie("J004", validation, null, null, versionSchemaReference);
            }
        }
    }

    // Controle organisationTransport et Vehicule
    private static void ControleOrganisationTransportVehicule(OrganisationTransport organisationTransport, Vehicule vehicule,
            Validation validation, String versionSchemaReference) {
        // Transport organisation and vehicle must be given together or both left out; either one
        // alone adds J003.
        if (organisationTransport != null && vehicule == null) {
            gestionAnomalie("J003", validation, null, null, versionSchemaReference);
        }
        if (organisationTransport == null && vehicule != null) {
            gestionAnomalie("J003", validation, null, null, versionSchemaReference);
        }
    }

    private static void ControleCategorieActeurTemoinDelegation(Collecte collecte, Validation validation,
            String versionSchemaReference) {
        // At least one loading or unloading of this collecte in category 10 or 20 must have its
        // delegation witness set. If none does, including when the collecte has no loadings or
        // unloadings, J166 is added.
        boolean controleOk = false;
        if (collecte.getChargement() != null) {
            List<Chargement> chargements = collecte.getChargement();
            for (Chargement chargement : chargements) {
                if (chargement.getCategorieActeur() != null && (chargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_10) || chargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_20))) {
                    if (chargement.isTemoinDelegation()) {
                        controleOk = true;
                    }
                }
            }
        }
        if (collecte.getDechargement() != null) {
            List<Dechargement> dechargements = collecte.getDechargement();
            for (Dechargement dechargement : dechargements) {
                if (dechargement.getCategorieActeur() != null && (dechargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_10) || dechargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_20))) {
                    if (dechargement.isTemoinDelegation()) {
                        controleOk = true;
                    }
                }
            }
        }

        if (controleOk == false) {
            gestionAnomalie("J166", validation, null, null, versionSchemaReference);
        }
    }

    private static void ControleTypeIdentifiant(Dechargement dechargement, Validation validation, String versionSchemaReference) {
        // The unloading exploitation must hold a NumeroExploitation or a NumeroAgrementSanitaire.
        // A missing exploitation also gives J138, in that case without exploitation detail.
        boolean controleOk = false;
        if (dechargement.getExploitationDeDechargement() != null) {
            List<Immatriculation> lstImmat = dechargement.getExploitationDeDechargement().getImmatriculation();
            for (Immatriculation immatriculation : lstImmat) {
                if (immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_EXPLOIT)
                        || immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_AGREMENT)) {
                    controleOk = true;
                }
            }
        }
        if (controleOk == false) {
            gestionAnomalie("J138", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
        }
    }

    private static void ControleNbImmatriculationChargement(Chargement chargement, Validation validation, String versionSchemaReference) {
        // A loading exploitation holds either one immatriculation, which must be a
        // NumeroExploitation, or two, which must be one NumeroExploitation and one NumeroSIREN.
        // Example: [NumeroExploitation, NumeroExploitation] counts 2 and 0, so J022. Zero or three
        // entries fail the size test first. Without an exploitation there is no check.
        boolean controleOk = true;
        if (chargement.getExploitationChargement() != null) {
            List<Immatriculation> lstImmat = chargement.getExploitationChargement().getImmatriculation();
            if (lstImmat == null || lstImmat.size() < 1 || lstImmat.size() > 2) {
                controleOk = false;
            } else {
                int NbNumeroExploitation = 0;
                int NbNumeroSIREN = 0;
                for (Immatriculation immatriculation : lstImmat) {
                    if (immatriculation.getTypeIdentifiant().value() != null
                            && immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_EXPLOIT)) {
                        NbNumeroExploitation++;
                    }
                    if (immatriculation.getTypeIdentifiant().value() != null
                            && immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_SIREN)) {
                        NbNumeroSIREN++;
                    }
                }
                if (lstImmat.size() == 1 && NbNumeroExploitation != 1) {
                    controleOk = false;
                } else if (lstImmat.size() == 2 && (NbNumeroExploitation != 1 || NbNumeroSIREN != 1)) {
                    controleOk = false;
                }
            }
            if (controleOk == false) {
                gestionAnomalie("J022", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
            }
        }
    }

    /**
     * Same one-or-two rule as ControleNbImmatriculationChargement, applied to an unloading. It
     * returns the verdict so the caller raises J139, and returns true when the exploitation is
     * absent.
     */
    private static boolean ControleNbImmatriculationDechargementJ139(Dechargement dechargement, String versionSchemaReference) {
        boolean controleOk = true;
        if (dechargement.getExploitationDeDechargement() != null) {
            List<Immatriculation> lstImmat = dechargement.getExploitationDeDechargement().getImmatriculation();
            if (lstImmat == null || lstImmat.size() < 1 || lstImmat.size() > 2) {
                controleOk = false;
            } else {
                int NbNumeroExploitation = 0;
                int NbNumeroSIREN = 0;
                for (Immatriculation immatriculation : lstImmat) {
                    if (immatriculation.getTypeIdentifiant().value() != null
                            && immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_EXPLOIT)) {
                        NbNumeroExploitation++;
                    }
                    if (immatriculation.getTypeIdentifiant().value() != null
                            && immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_SIREN)) {
                        NbNumeroSIREN++;
                    }
                }
                if (lstImmat.size() == 1 && NbNumeroExploitation != 1) {
                    controleOk = false;
                } else if (lstImmat.size() == 2 && (NbNumeroExploitation != 1 || NbNumeroSIREN != 1)) {
                    controleOk = false;
                }
            }

        }
        return controleOk;
    }

    /**
     * Stricter rule for category 31 unloadings: exactly two immatriculations, one
     * NumeroExploitation and one NumeroSIREN. A single NumeroExploitation fails here although it
     * passes the J139 rule.
     */
    private static boolean ControleNbImmatriculationDechargementJ027(Dechargement dechargement, String versionSchemaReference) {
        boolean controleOk = true;
        if (dechargement.getExploitationDeDechargement() != null) {
            List<Immatriculation> lstImmat = dechargement.getExploitationDeDechargement().getImmatriculation();
            if (lstImmat == null || lstImmat.size() != 2) {
                controleOk = false;
            } else {
                int NbNumeroExploitation = 0;
                int NbNumeroSIREN = 0;
                for (Immatriculation immatriculation : lstImmat) {
                    if (immatriculation.getTypeIdentifiant().value() != null
                            && immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_EXPLOIT)) {
                        NbNumeroExploitation++;
                    }
                    if (immatriculation.getTypeIdentifiant().value() != null
                            && immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_SIREN)) {
                        NbNumeroSIREN++;
                    }
                }
                if (NbNumeroExploitation != 1 || NbNumeroSIREN != 1) {
                    controleOk = false;
                }
            }
        }
        return controleOk;
    }

    /**
     * Category 40 variant: a NumeroAgrementSanitaire alone, or one together with a single
     * NumeroSIREN.
     */
    private static boolean ControleNbImmatriculationDechargementJ028(Dechargement dechargement, String versionSchemaReference) {
        boolean controleOk = true;
        if (dechargement.getExploitationDeDechargement() != null) {
            List<Immatriculation> lstImmat = dechargement.getExploitationDeDechargement().getImmatriculation();
            if (lstImmat == null || lstImmat.size() < 1 || lstImmat.size() > 2) {
                controleOk = false;
            } else {
                int NbNumeroAgrement = 0;
                int NbNumeroSIREN = 0;
                for (Immatriculation immatriculation : lstImmat) {
                    if (immatriculation.getTypeIdentifiant().value() != null
                            && immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_AGREMENT)) {
                        NbNumeroAgrement++;
                    }
                    if (immatriculation.getTypeIdentifiant().value() != null
                            && immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_SIREN)) {
                        NbNumeroSIREN++;
                    }
                }
                if (lstImmat.size() == 1 && NbNumeroAgrement != 1) {
                    controleOk = false;
                } else if (lstImmat.size() == 2 && (NbNumeroAgrement != 1 || NbNumeroSIREN != 1)) {
                    controleOk = false;
                }
            }
        }
        return controleOk;
    }

    /**
     * Category 10, 20 and 32 variant: exactly one NumeroExploitation and no
     * NumeroAgrementSanitaire, with no limit on entries of other types. [NumeroExploitation,
     * NumeroSIREN] passes; [NumeroExploitation, NumeroAgrementSanitaire] fails.
     */
    private static boolean ControleNbImmatriculationDechargementJ036(Dechargement dechargement, String versionSchemaReference) {
        boolean controleOk = true;
        if (dechargement.getExploitationDeDechargement() != null) {
            List<Immatriculation> lstImmat = dechargement.getExploitationDeDechargement().getImmatriculation();
            int NbNumeroExploitation = 0;
            int NbNumeroAgrement = 0;
            for (Immatriculation immatriculation : lstImmat) {
                if (immatriculation.getTypeIdentifiant().value() != null
                        && immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_EXPLOIT)) {
                    NbNumeroExploitation++;
                }
                if (immatriculation.getTypeIdentifiant().value() != null
                        && immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_AGREMENT)) {
                    NbNumeroAgrement++;
                }
            }
            if (NbNumeroExploitation != 1 || NbNumeroAgrement > 0) {
                controleOk = false;
            }
        }
        return controleOk;
    }

    private static void ControleDateReceptionAcquisition(Organisation createur, XMLGregorianCalendar dateReceptionNotification,
            Validation validation, String versionSchemaReference) {
        // For each createur immatriculation, a CodeMOIPG type requires a reception date (J152). A
        // BPOVINFOS type requires one too but reports J153. Other types need none.
        List<Immatriculation> lstImmatCrea = createur.getImmatriculation();
        for (Immatriculation immatCrea : lstImmatCrea) {
            if (immatCrea.getTypeIdentifiant().value().equals(IMMA_CODE_MOIPG)) {
                if (dateReceptionNotification == null) {
                    gestionAnomalie("J152", validation, null, null, versionSchemaReference);
                }
            } else {
                if (immatCrea.getTypeIdentifiant().value().equals(TYPE_BPOVINFOS)) {
                    if (dateReceptionNotification == null) {
                        gestionAnomalie("J153", validation, null, null, versionSchemaReference);
                    }
                }
            }
        }
    }

    private static void ControleModeAcquisition(Organisation createur, CodeAcquisition modeAcquisition, Validation validation,
            String versionSchemaReference) {
        // Only a CodeMOIPG createur requires an acquisition mode. It reports J152, the same code
        // as a missing reception date, so when both are missing gestionAnomalie folds them into
        // one J152 entry.
        List<Immatriculation> lstImmatCrea = createur.getImmatriculation();
        for (Immatriculation immatCrea : lstImmatCrea) {
            if (immatCrea.getTypeIdentifiant().value().equals(IMMA_CODE_MOIPG)) {
                if (modeAcquisition == null) {
                    gestionAnomalie("J152", validation, null, null, versionSchemaReference);
                }
            }
        }
    }

    private static void ControleChargement(Chargement chargement, Validation validation, String versionSchemaReference,
            Boolean dateV2depassee) {

        // A null loading skips every check. Otherwise each anomaly is tied to the loading
        // exploitation, so gestionAnomalie groups them by exploitation number.
        if (chargement != null) {
            // controle categorie acteur : 10, 20, 31 ou 32
            if (!chargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_10) && !chargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_20)
                    && !chargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_31) && !chargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_32)) {
                // Allowed loading categories are 10, 20, 31 and 32; 34, 40 and anything else give
                // J020.
                gestionAnomalie("J020", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
            }

            // Controle nombre non nulle
            if (chargement.getNombreCaprins() == 0 && chargement.getNombreOvins() == 0) {
                // J021 is added when nombreCaprins and nombreOvins are both zero.
                gestionAnomalie("J021", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
            }

            List<Immatriculation> lstImma = chargement.getExploitationChargement().getImmatriculation();

            // Each immatriculation is checked by type. A NumeroExploitation must pass
            // Utils.isIdentifiantNational (J023). A NumeroSIREN must pass Utils.isNumeroSiren and
            // Utils.isLuhn and must not be nine zeros (J030). Other types are not format-checked
            // here.
            for (Immatriculation immatriculation : lstImma) {
                // Verification Numero exploitation avec identifiant national
                if (immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_EXPLOIT)
                        && !Utils.isIdentifiantNational(immatriculation.getIdentifiant())) {
                    gestionAnomalie("J023", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                }
                if (immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_SIREN)
                        && (!Utils.isNumeroSiren(immatriculation.getIdentifiant()) || !Utils.isLuhn(immatriculation.getIdentifiant()) || "000000000"
                                .equals(immatriculation.getIdentifiant()))) {
                    gestionAnomalie("J030", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                }
            }

            // Controle nombre immatriculation
            ControleNbImmatriculationChargement(chargement, validation, versionSchemaReference);

            // Controle categorie acteur
            if (chargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_31)) {
                // Category 31 needs both a NumeroExploitation and a NumeroSIREN (J029). Passing
                // this and the J022 rule together requires exactly one of each.
                boolean typeExploit = false;
                boolean typeSiren = false;
                for (Immatriculation immatriculation : lstImma) {
                    if (immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_SIREN)) {
                        typeSiren = true;
                    }
                    if (immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_EXPLOIT)) {
                        typeExploit = true;
                    }
                }
                if (typeExploit == false || typeSiren == false) {
                    gestionAnomalie("J029", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                }
            }

            // Verification balise typeIdentifiant
            HashMap<String, String> typeIdentifiant = new HashMap<String, String>();
            // The map serves as a set of type values already seen. The first repeat adds J143 and
            // stops the scan, so three identical types still give a single J143.
            for (Immatriculation immatriculation : lstImma) {
                if (typeIdentifiant.get(immatriculation.getTypeIdentifiant().value()) != null) {
                    gestionAnomalie("J143", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                    break;
                }
                typeIdentifiant.put(immatriculation.getTypeIdentifiant().value(), immatriculation.getTypeIdentifiant().value());
            }

            // Test si la repetiton du nombre d'ovins et de caprins derogataires correspond au bien au nombre d'ovin et de caprin derogataires
            if (chargement.getAnimauxDerogataires() != null) {
                // A numbered list may be shorter than its declared count but not longer. Three
                // numbers listed with nombreOvinsDerogataires 2 gives J144; two numbers with 3
                // declared passes. The caprine list follows the same rule, and a missing list is
                // not compared.
                List<NumeroAnimal> lstNumOvins = null;
                List<NumeroAnimal> lstNumCaprins = null;

                if (chargement.getAnimauxDerogataires().getListeOvins() != null) {
                    lstNumOvins = chargement.getAnimauxDerogataires().getListeOvins().getNumeroAnimal();
                }
                if (chargement.getAnimauxDerogataires().getListeCaprins() != null) {
                    lstNumCaprins = chargement.getAnimauxDerogataires().getListeCaprins().getNumeroAnimal();
                }

                if ((lstNumOvins != null && lstNumOvins.size() > chargement.getAnimauxDerogataires().getNombreOvinsDerogataires())
                        || (lstNumCaprins != null && lstNumCaprins.size() > chargement.getAnimauxDerogataires().getNombreCaprinsDerogataires())) {
                    gestionAnomalie("J144", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                }
            }

            // Test si la repetition du nombre d'ovins et de caprins non derogataires correspond au bien au nombre d'ovin et de caprin
            // non derogataires
            if (chargement.getAnimauxNonDerogataires() != null) {
                // Same rule for the non-derogatory block, reported as J146.
                List<NumeroAnimal> lstNumOvins = null;
                List<NumeroAnimal> lstNumCaprins = null;

                if (chargement.getAnimauxNonDerogataires().getListeOvins() != null) {
                    lstNumOvins = chargement.getAnimauxNonDerogataires().getListeOvins().getNumeroAnimal();
                }
                if (chargement.getAnimauxNonDerogataires().getListeCaprins() != null) {
                    lstNumCaprins = chargement.getAnimauxNonDerogataires().getListeCaprins().getNumeroAnimal();
                }

                if ((lstNumOvins != null && lstNumOvins.size() > chargement.getAnimauxNonDerogataires().getNombreOvinsNonDerogataires())
                        || (lstNumCaprins != null && lstNumCaprins.size() > chargement.getAnimauxNonDerogataires()
                                .getNombreCaprinsNonDerogataires())) {
                    gestionAnomalie("J146", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                }
            }

            // Controle code espece pour les derogataires
            if (chargement.getAnimauxDerogataires() != null) {
                // An animal in the ovine list with species code C, or in the caprine list with
                // code O, gives J150 with its number attached. Several such animals on the same
                // exploitation end up in one J150 whose detail lists all their numbers, because
                // gestionAnomalie reuses the entry and only appends the animal.
                List<NumeroAnimal> lstNumOvins = null;
                List<NumeroAnimal> lstNumCaprins = null;

                if (chargement.getAnimauxDerogataires().getListeOvins() != null) {
                    lstNumOvins = chargement.getAnimauxDerogataires().getListeOvins().getNumeroAnimal();
                    for (NumeroAnimal numOvin : lstNumOvins) {
                        if (numOvin.getCodeEspece() != null && CodeEspece.C.equals(numOvin.getCodeEspece())) {
                            gestionAnomalie("J150", validation, chargement.getExploitationChargement(), numOvin, versionSchemaReference);
                        }
                    }
                }
                if (chargement.getAnimauxDerogataires().getListeCaprins() != null) {
                    lstNumCaprins = chargement.getAnimauxDerogataires().getListeCaprins().getNumeroAnimal();
                    for (NumeroAnimal numCaprin : lstNumCaprins) {
                        if (numCaprin.getCodeEspece() != null && CodeEspece.O.equals(numCaprin.getCodeEspece())) {
                            gestionAnomalie("J150", validation, chargement.getExploitationChargement(), numCaprin, versionSchemaReference);
                        }
                    }
                }
            }

            // Controle code espece pour les non derogataires
            if (chargement.getAnimauxNonDerogataires() != null) {
                List<NumeroAnimal> lstNumOvins = null;
                List<NumeroAnimal> lstNumCaprins = null;

                if (chargement.getAnimauxNonDerogataires().getListeOvins() != null) {
                    lstNumOvins = chargement.getAnimauxNonDerogataires().getListeOvins().getNumeroAnimal();
                    for (NumeroAnimal numOvin : lstNumOvins) {
                        if (numOvin.getCodeEspece() != null && CodeEspece.C.equals(numOvin.getCodeEspece())) {
                            gestionAnomalie("J150", validation, chargement.getExploitationChargement(), numOvin, versionSchemaReference);
                        }
                    }
                }
                if (chargement.getAnimauxNonDerogataires().getListeCaprins() != null) {
                    lstNumCaprins = chargement.getAnimauxNonDerogataires().getListeCaprins().getNumeroAnimal();
                    for (NumeroAnimal numCaprin : lstNumCaprins) {
                        if (numCaprin.getCodeEspece() != null && CodeEspece.O.equals(numCaprin.getCodeEspece())) {
                            gestionAnomalie("J150", validation, chargement.getExploitationChargement(), numCaprin, versionSchemaReference);
                        }
                    }
                }
            }

            // Cas ou tous les nombres d'ovins et de caprins derogataires et non derogataires sont à zero
            if (dateV2depassee == true && (chargement.getAnimauxDerogataires() == null || chargement.getAnimauxDerogataires()
                    .getNombreOvinsDerogataires() == 0)
                    && (chargement.getAnimauxDerogataires() == null || chargement.getAnimauxDerogataires()
                            .getNombreCaprinsDerogataires() == 0)
                    && (chargement.getAnimauxNonDerogataires() == null || chargement.getAnimauxNonDerogataires()
                            .getNombreOvinsNonDerogataires() == 0)
                    && (chargement.getAnimauxNonDerogataires() == null || chargement.getAnimauxNonDerogataires()
                            .getNombreCaprinsNonDerogataires() == 0)) {
                // Applies only when dateV2depassee is true. A loading whose four detailed counts
                // are all zero, with an absent block counting as zero, gets J157 even if
                // nombreOvins or nombreCaprins is positive.
                gestionAnomalie("J157", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
            }

            // Controle de la balise nombreOvins
            if (dateV2depassee == true) {
                // Also only when that switch is on: nombreOvins must equal the derogatory plus
                // non-derogatory ovine counts. 3 + 2 with nombreOvins 5 passes; nombreOvins 6
                // gives J159. nombreCaprins is checked the same way for J160.
                int nombreOvins = 0;
                if (chargement.getAnimauxDerogataires() != null) {
                    nombreOvins = nombreOvins + chargement.getAnimauxDerogataires().getNombreOvinsDerogataires();
                }
                if (chargement.getAnimauxNonDerogataires() != null) {
                    nombreOvins = nombreOvins + chargement.getAnimauxNonDerogataires().getNombreOvinsNonDerogataires();
                }
                if (chargement.getNombreOvins() != nombreOvins) {
                    gestionAnomalie("J159", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                }
            }

            // Controle de la balise nombreCaprins
            if (dateV2depassee == true) {
                int nombreCaprins = 0;
                if (chargement.getAnimauxDerogataires() != null) {
                    nombreCaprins = nombreCaprins + chargement.getAnimauxDerogataires().getNombreCaprinsDerogataires();
                }
                if (chargement.getAnimauxNonDerogataires() != null) {
                    nombreCaprins = nombreCaprins + chargement.getAnimauxNonDerogataires().getNombreCaprinsNonDerogataires();
                }
                if (chargement.getNombreCaprins() != nombreCaprins) {
                    gestionAnomalie("J160", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                }
            }

            // Verification des codes pays et identifiants animal
            List<NumeroAnimal> lstNum = null;
            // Controle des animaux derogataires
            if (chargement.getAnimauxDerogataires() != null) {
                // Controle des ovins
                if (chargement.getAnimauxDerogataires().getListeOvins() != null) {
                    // Every listed animal in the four lists gets the country-code and
                    // identifier-format checks; lstNum is only a cursor reused for each list.
                    lstNum = chargement.getAnimauxDerogataires().getListeOvins().getNumeroAnimal();
                    for (NumeroAnimal num : lstNum) {
                        ControleCodePays(chargement.getExploitationChargement(), num, validation, versionSchemaReference);

                        ControleIdentifiantAnimal(chargement.getExploitationChargement(), num, validation, versionSchemaReference);
                    }
                }

                // Controle des caprins
                if (chargement.getAnimauxDerogataires().getListeCaprins() != null) {
                    lstNum = chargement.getAnimauxDerogataires().getListeCaprins().getNumeroAnimal();
                    for (NumeroAnimal num : lstNum) {
                        ControleCodePays(chargement.getExploitationChargement(), num, validation, versionSchemaReference);

                        ControleIdentifiantAnimal(chargement.getExploitationChargement(), num, validation, versionSchemaReference);
                    }
                }
            }

            // Controle des animaux non derogataires
            if (chargement.getAnimauxNonDerogataires() != null) {
                // Controle des ovins
                if (chargement.getAnimauxNonDerogataires().getListeOvins() != null) {
                    lstNum = chargement.getAnimauxNonDerogataires().getListeOvins().getNumeroAnimal();
                    for (NumeroAnimal num : lstNum) {
                        ControleCodePays(chargement.getExploitationChargement(), num, validation, versionSchemaReference);

                        ControleIdentifiantAnimal(chargement.getExploitationChargement(), num, validation, versionSchemaReference);
                    }
                }

                // Controle des caprins
                if (chargement.getAnimauxNonDerogataires().getListeCaprins() != null) {
                    lstNum = chargement.getAnimauxNonDerogataires().getListeCaprins().getNumeroAnimal();
                    for (NumeroAnimal num : lstNum) {
                        ControleCodePays(chargement.getExploitationChargement(), num, validation, versionSchemaReference);

                        ControleIdentifiantAnimal(chargement.getExploitationChargement(), num, validation, versionSchemaReference);
                    }
                }
            }

            // controle date heure chargement
            ControleDate(chargement.getDate(), chargement.getHeure(), chargement.getExploitationChargement(), validation,
                    versionSchemaReference);

        }

    }

    private static void ControleDechargement(Dechargement dechargement, Validation validation, String versionSchemaReference,
            Boolean dateV2depassee) {
        // Counterpart of ControleChargement for an unloading. Category 40 is allowed, dead animals
        // are counted, and the immatriculation layout rules depend on the category.
        if (dechargement != null) {
            // Controle Categorie acteur : 10, 20, 31, 32 ou 40
            if (!dechargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_10) && !dechargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_20)
                    && !dechargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_31) && !dechargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_32)
                    && !dechargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_40)) {
                // Allowed unloading categories are 10, 20, 31, 32 and 40; anything else gives
                // J024.
                gestionAnomalie("J024", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
            }

            // Controle nombre non nulle
            if (dechargement.getNombreCaprins() == 0 && dechargement.getNombreOvins() == 0 && dechargement.getNombreMorts() == 0) {
                // J025 needs the ovine, caprine and dead counts all at zero, so a single dead
                // animal is enough to pass.
                gestionAnomalie("J025", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
            }

            List<Immatriculation> lstImma = dechargement.getExploitationDeDechargement().getImmatriculation();

            // Format checks by type: NumeroSIREN (J030), NumeroExploitation through
            // Utils.isIdentifiantNational (J026), and NumeroAgrementSanitaire through
            // Utils.isAgrementSanitaire (J031).
            for (Immatriculation immatriculation : lstImma) {
                // Verification Numero SIREN valide, cle de Luhn et non nul
                if (immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_SIREN)
                        && (!Utils.isNumeroSiren(immatriculation.getIdentifiant()) || !Utils.isLuhn(immatriculation.getIdentifiant()) || "000000000"
                                .equals(immatriculation.getIdentifiant()))) {
                    gestionAnomalie("J030", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
                }

                // Verification Numero Exploitation est identifiant national
                if (immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_EXPLOIT)
                        && !Utils.isIdentifiantNational(immatriculation.getIdentifiant())) {
                    gestionAnomalie("J026", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
                }

                // Verification Numero Agrement sanitaire
                if (immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_AGREMENT)
                        && !Utils.isAgrementSanitaire(immatriculation.getIdentifiant())) {
                    gestionAnomalie("J031", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
                }
            }

            // Controle nombre immatriculation
            if (dechargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_31)
                    && ControleNbImmatriculationDechargementJ027(dechargement, versionSchemaReference) == false) {
                // The layout rule depends on the category. Category 31 needs exactly one
                // NumeroExploitation and one NumeroSIREN (J027). Category 40 needs one
                // NumeroAgrementSanitaire, optionally with one NumeroSIREN (J028). Categories 10,
                // 20 and 32 need exactly one NumeroExploitation and no agreement number (J036).
                gestionAnomalie("J027", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
            }
            if (dechargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_40)
                    && ControleNbImmatriculationDechargementJ028(dechargement, versionSchemaReference) == false) {
                gestionAnomalie("J028", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
            }
            if (dechargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_10) || dechargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_20)
                    || dechargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_32)) {
                if (ControleNbImmatriculationDechargementJ036(dechargement, versionSchemaReference) == false) {
                    gestionAnomalie("J036", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
                }

                // Verification Numero Exploitation est identifiant national
                for (Immatriculation immatriculation : lstImma) {
                    // This repeats the J026 test above. The second call finds the existing J026
                    // for the same exploitation number and adds nothing, so the record still holds
                    // a single J026.
                    if (immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_EXPLOIT)
                            && !Utils.isIdentifiantNational(immatriculation.getIdentifiant())) {
                        gestionAnomalie("J026", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
                    }
                }
            }

            // Contriole unicité du type d'identifiant
            HashMap<String, String> typeIdentifiant = new HashMap<String, String>();
            // As for loadings, the first repeated type value adds one J143 and ends the scan.
            for (Immatriculation immatriculation : lstImma) {
                if (typeIdentifiant.get(immatriculation.getTypeIdentifiant().value()) != null) {
                    gestionAnomalie("J143", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
                    break;
                }
                typeIdentifiant.put(immatriculation.getTypeIdentifiant().value(), immatriculation.getTypeIdentifiant().value());
            }

            // Test si la repetition du nombre d'ovins et de caprins derogataires correspond au bien au nombre d'ovin et de caprin derogataires
            if (dechargement.getAnimauxDerogataires() != null) {
                List<NumeroAnimal> lstNumOvins = null;
                List<NumeroAnimal> lstNumCaprins = null;
                List<NumeroAnimal> lstNumMorts = null;

                if (dechargement.getAnimauxDerogataires().getListeOvins() != null) {
                    lstNumOvins = dechargement.getAnimauxDerogataires().getListeOvins().getNumeroAnimal();
                }
                if (dechargement.getAnimauxDerogataires().getListeCaprins() != null) {
                    lstNumCaprins = dechargement.getAnimauxDerogataires().getListeCaprins().getNumeroAnimal();
                }

                // The dead-animal list belongs to the unloading itself but is compared with
                // nombreMorts only inside this block. It is therefore checked for J147 only when a
                // derogatory block is present.
                if (dechargement.getListeMorts() != null) {
                    lstNumMorts = dechargement.getListeMorts().getNumeroAnimal();
                }

                if ((lstNumOvins != null && lstNumOvins.size() > dechargement.getAnimauxDerogataires().getNombreOvinsDerogataires())
                        || (lstNumCaprins != null && lstNumCaprins.size() > dechargement.getAnimauxDerogataires().getNombreCaprinsDerogataires())
                        || (lstNumMorts != null && lstNumMorts.size() > dechargement.getNombreMorts())) {
                    gestionAnomalie("J147", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
                }
            }

            // Test si la repetition du nombre d'ovins et de caprins non derogataires correspond au bien au nombre d'ovin et de caprin
            // non derogataires
            if (dechargement.getAnimauxNonDerogataires() != null) {
                List<NumeroAnimal> lstNumOvins = null;
                List<NumeroAnimal> lstNumCaprins = null;

                if (dechargement.getAnimauxNonDerogataires().getListeOvins() != null) {
                    lstNumOvins = dechargement.getAnimauxNonDerogataires().getListeOvins().getNumeroAnimal();
                }
                if (dechargement.getAnimauxNonDerogataires().getListeCaprins() != null) {
                    lstNumCaprins = dechargement.getAnimauxNonDerogataires().getListeCaprins().getNumeroAnimal();
                }

                // Non-derogatory lists are compared with their declared counts, and an excess is
                // reported as J148.
                if ((lstNumOvins != null && lstNumOvins.size() > dechargement.getAnimauxNonDerogataires().getNombreOvinsNonDerogataires())
                        || (lstNumCaprins != null && lstNumCaprins.size() > dechargement.getAnimauxNonDerogataires()
                                .getNombreCaprinsNonDerogataires())) {
                    gestionAnomalie("J148", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
                }
            }

            // Controle espece presente sur les animaux derogataires
            if (dechargement.getAnimauxDerogataires() != null) {
                // A species mismatch in the derogatory and non-derogatory lists gives J150,
                // grouped per exploitation as for loadings.
                List<NumeroAnimal> lstNumOvins = null;
                List<NumeroAnimal> lstNumCaprins = null;

                if (dechargement.getAnimauxDerogataires().getListeOvins() != null) {
                    lstNumOvins = dechargement.getAnimauxDerogataires().getListeOvins().getNumeroAnimal();
                    for (NumeroAnimal numOvin : lstNumOvins) {
                        if (numOvin.getCodeEspece() != null && CodeEspece.C.equals(numOvin.getCodeEspece())) {
                            gestionAnomalie("J150", validation, dechargement.getExploitationDeDechargement(), numOvin,
                                    versionSchemaReference);
                        }
                    }
                }
                if (dechargement.getAnimauxDerogataires().getListeCaprins() != null) {
                    lstNumCaprins = dechargement.getAnimauxDerogataires().getListeCaprins().getNumeroAnimal();
                    for (NumeroAnimal numCaprin : lstNumCaprins) {
                        if (numCaprin.getCodeEspece() != null && CodeEspece.O.equals(numCaprin.getCodeEspece())) {
                            gestionAnomalie("J150", validation, dechargement.getExploitationDeDechargement(), numCaprin,
                                    versionSchemaReference);
                        }
                    }
                }
            }

            // Controle espece presente sur les animaux non derogataires
            if (dechargement.getAnimauxNonDerogataires() != null) {
                List<NumeroAnimal> lstNumOvins = null;
                List<NumeroAnimal> lstNumCaprins = null;

                if (dechargement.getAnimauxNonDerogataires().getListeOvins() != null) {
                    lstNumOvins = dechargement.getAnimauxNonDerogataires().getListeOvins().getNumeroAnimal();
                    for (NumeroAnimal numOvin : lstNumOvins) {
                        if (numOvin.getCodeEspece() != null && CodeEspece.C.equals(numOvin.getCodeEspece())) {
                            gestionAnomalie("J150", validation, dechargement.getExploitationDeDechargement(), numOvin,
                                    versionSchemaReference);
                        }
                    }
                }
                if (dechargement.getAnimauxNonDerogataires().getListeCaprins() != null) {
                    lstNumCaprins = dechargement.getAnimauxNonDerogataires().getListeCaprins().getNumeroAnimal();
                    for (NumeroAnimal numCaprin : lstNumCaprins) {
                        if (numCaprin.getCodeEspece() != null && CodeEspece.O.equals(numCaprin.getCodeEspece())) {
                            gestionAnomalie("J150", validation, dechargement.getExploitationDeDechargement(), numCaprin,
                                    versionSchemaReference);
                        }
                    }
                }
            }

            // Controle espece presente sur les animaux morts
            if (dechargement.getListeMorts() != null) {
                // Each dead animal whose species code is missing adds J167 with its number,
                // grouped per exploitation.
                List<NumeroAnimal> lstNum = dechargement.getListeMorts().getNumeroAnimal();
                for (NumeroAnimal num : lstNum) {
                    if (num.getCodeEspece() == null || "".equals(num.getCodeEspece())) {
                        gestionAnomalie("J167", validation, dechargement.getExploitationDeDechargement(), num, versionSchemaReference);
                    }
                }
            }

            // Cas ou tous les nombres d'ovins, de caprins et de morts sont à zero
            if (dateV2depassee == true && (dechargement.getAnimauxDerogataires() == null || dechargement.getAnimauxDerogataires()
                    .getNombreOvinsDerogataires() == 0)
                    && (dechargement.getAnimauxDerogataires() == null || dechargement.getAnimauxDerogataires()
                            .getNombreCaprinsDerogataires() == 0)
                    && (dechargement.getAnimauxNonDerogataires() == null || dechargement.getAnimauxNonDerogataires()
                            .getNombreOvinsNonDerogataires() == 0)
                    && (dechargement.getAnimauxNonDerogataires() == null || dechargement.getAnimauxNonDerogataires()
                            .getNombreCaprinsNonDerogataires() == 0) && (dechargement.getNombreMorts() == 0)) {
                // With dateV2depassee true, J158 requires the four detailed counts and nombreMorts
                // all to be zero.
                gestionAnomalie("J158", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
            }

            // Controle de la balise nombreOvins
            if (dateV2depassee == true) {
                // nombreOvins and nombreCaprins must equal the sums of their derogatory and
                // non-derogatory counts (J159 and J160); dead animals are part of neither sum.
                int nombreOvins = 0;
                if (dechargement.getAnimauxDerogataires() != null) {
                    nombreOvins = nombreOvins + dechargement.getAnimauxDerogataires().getNombreOvinsDerogataires();
                }
                if (dechargement.getAnimauxNonDerogataires() != null) {
                    nombreOvins = nombreOvins + dechargement.getAnimauxNonDerogataires().getNombreOvinsNonDerogataires();
                }
                if (dechargement.getNombreOvins() != nombreOvins) {
                    gestionAnomalie("J159", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
                }
            }

            // Controle de la balise nombreCaprins
            if (dateV2depassee == true) {
                int nombreCaprins = 0;
                if (dechargement.getAnimauxDerogataires() != null) {
                    nombreCaprins = nombreCaprins + dechargement.getAnimauxDerogataires().getNombreCaprinsDerogataires();
                }
                if (dechargement.getAnimauxNonDerogataires() != null) {
                    nombreCaprins = nombreCaprins + dechargement.getAnimauxNonDerogataires().getNombreCaprinsNonDerogataires();
                }
                if (dechargement.getNombreCaprins() != nombreCaprins) {
                    gestionAnomalie("J160", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
                }
            }

            // Country and identifier checks run for each animal in the four lists; dead animals
            // are not checked here.
            List<NumeroAnimal> lstNum = null;
            // Controle des animaux derogataires
            if (dechargement.getAnimauxDerogataires() != null) {
                // Controle des ovins
                if (dechargement.getAnimauxDerogataires().getListeOvins() != null) {
                    lstNum = dechargement.getAnimauxDerogataires().getListeOvins().getNumeroAnimal();
                    for (NumeroAnimal num : lstNum) {
                        ControleCodePays(dechargement.getExploitationDeDechargement(), num, validation, versionSchemaReference);

                        ControleIdentifiantAnimal(dechargement.getExploitationDeDechargement(), num, validation,
                                versionSchemaReference);
                    }
                }

                // Controle des caprins
                if (dechargement.getAnimauxDerogataires().getListeCaprins() != null) {
                    lstNum = dechargement.getAnimauxDerogataires().getListeCaprins().getNumeroAnimal();
                    for (NumeroAnimal num : lstNum) {
                        ControleCodePays(dechargement.getExploitationDeDechargement(), num, validation, versionSchemaReference);

                        ControleIdentifiantAnimal(dechargement.getExploitationDeDechargement(), num, validation,
                                versionSchemaReference);
                    }
                }
            }

            // Controle des animaux non derogataires
            if (dechargement.getAnimauxNonDerogataires() != null) {
                // Controle des ovins
                if (dechargement.getAnimauxNonDerogataires().getListeOvins() != null) {
                    lstNum = dechargement.getAnimauxNonDerogataires().getListeOvins().getNumeroAnimal();
                    for (NumeroAnimal num : lstNum) {
                        ControleCodePays(dechargement.getExploitationDeDechargement(), num, validation, versionSchemaReference);

                        ControleIdentifiantAnimal(dechargement.getExploitationDeDechargement(), num, validation,
                                versionSchemaReference);
                    }
                }

                // Controle des caprins
                if (dechargement.getAnimauxNonDerogataires().getListeCaprins() != null) {
                    lstNum = dechargement.getAnimauxNonDerogataires().getListeCaprins().getNumeroAnimal();
                    for (NumeroAnimal num : lstNum) {
                        ControleCodePays(dechargement.getExploitationDeDechargement(), num, validation, versionSchemaReference);

                        ControleIdentifiantAnimal(dechargement.getExploitationDeDechargement(), num, validation,
                                versionSchemaReference);
                    }
                }
            }

            // controle date heure dechargement
            ControleDate(dechargement.getDate(), dechargement.getHeure(), dechargement.getExploitationDeDechargement(), validation,
                    versionSchemaReference);

        }

    }

    /**
     * Extra checks for a CRE loading circulation. It runs after ControleBalisesGenerales, so the
     * Validation it finds already holds that pass's anomalies; this method adds to it and
     * recomputes the qualification. It covers the createur type, the delegation witness, transport
     * for categories 10 and 20, agreement between the loading exploitation number and the
     * createur, and the destination's immatriculations and category.
     */
    private static void ControlerCirculationOrienteeChargement(CirculationOrienteeChargement circulation,
            String versionSchemaReference) {
        // Recuperation ou création d'une validation
        Validation validation = circulation.getValidation();
        if (validation == null) {
            validation = new Validation();
        }

        // Vérifier que le createur n'a pas de numero de structure delegataire
        List<Immatriculation> lstImmaCreateur = circulation.getCreateur().getImmatriculation();

        // A createur with a NumeroStructureDelegataire immatriculation is refused with J063. There
        // is one call per such entry, and the calls merge into one anomaly.
        for (Immatriculation immatCrea : lstImmaCreateur) {
            if (immatCrea.getTypeIdentifiant().value().equals(IMMA_NUM_DELEGATAIRE)) {
                gestionAnomalie("J063", validation, null, null, versionSchemaReference);
            }
        }

        Chargement chargement = circulation.getChargement();

        // Contrôle de la balise TemoinDelegantion qui doit etre à false
        if (chargement.isTemoinDelegation()) {
            // In a circulation the delegation witness must be false (J040), the opposite of the
            // collecte rule, which needs at least one witness set.
            gestionAnomalie("J040", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
        }

        // Controle vehicule et organisation de transport si la categorie acteur est 10 ou 20
        if (chargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_10) || chargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_20)) {
            // Loading categories 10 and 20 require both a vehicle and a transport organisation
            // (J044).
            if (circulation.getVehiculeUtilise() == null || circulation.getOrganisationTransport() == null) {
                gestionAnomalie("J044", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
            }
        }

        // Vérification les numeros d'exploitation
        List<Immatriculation> lstImma = chargement.getExploitationChargement().getImmatriculation();
        // Each NumeroExploitation of the loading exploitation is compared with every createur
        // immatriculation, so a createur with two entries can raise J015 through either of them.
        for (Immatriculation immatriculation : lstImma) {
            if (immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_EXPLOIT)) {

                // coherence numero d'exploitation / code Organisation
                Organisation createur = circulation.getCreateur();
                List<Immatriculation> lstImmaCrea = createur.getImmatriculation();
                for (Immatriculation immatCrea : lstImmaCrea) {
                    if (immatCrea.getTypeIdentifiant().value().equals(IMMA_CODE_MOIPG)) {
                        // Code PG
                        String identifiant = immatCrea.getIdentifiant();
                        // A CodeMOIPG createur code must be six characters ending in IPG. A code
                        // starting with 0 compares its characters 1-2 with characters 2-3 of the
                        // exploitation number: 012IPG matches 0012345678, since substring(2, 4) is
                        // 12. If those characters are 2A or 2B, the exploitation number must have
                        // 20 there instead. Other codes compare their first three characters with
                        // characters 2-4 (123IPG matches 0012345678), except 974, which requires
                        // 98 at characters 2-3. Any mismatch, or a code of another shape, gives
                        // J015.
                        if (identifiant.length() == 6 && identifiant.endsWith("IPG")) {
                            if (identifiant.charAt(0) == '0') {
                                // Cas metropole et corse
                                if (!identifiant.subSequence(1, 3).equals("2A") && !identifiant.subSequence(1, 3).equals("2B")) {
                                    if (!identifiant.subSequence(1, 3).equals(immatriculation.getIdentifiant().substring(2, 4))) {
                                        gestionAnomalie("J015", validation, chargement.getExploitationChargement(), null,
                                                versionSchemaReference);
                                    }
                                }
                                if (identifiant.subSequence(1, 3).equals("2A") || identifiant.subSequence(1, 3).equals("2B")) {
                                    if (immatriculation.getIdentifiant().substring(2, 4).equals("20") == false) {
                                        gestionAnomalie("J015", validation, chargement.getExploitationChargement(), null,
                                                versionSchemaReference);
                                    }
                                }
                            } else if (identifiant.charAt(0) != '0' && !identifiant.subSequence(0, 3).equals("974")) {
                                // Code sur 3 chiffres hors 974
                                if (!identifiant.substring(0, 3).equals(immatriculation.getIdentifiant().substring(2, 5))) {
                                    gestionAnomalie("J015", validation, chargement.getExploitationChargement(), null,
                                            versionSchemaReference);
                                }
                            } else if (identifiant.charAt(0) != '0' && identifiant.subSequence(0, 3).equals("974")
                                    && immatriculation.getIdentifiant().substring(2, 4).equals("98") == false) {
                                // Cas code 974
                                gestionAnomalie("J015", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                            }
                        } else {
                            // Code PG qui n'est pas de longueur 6 finissant par IPG
                            gestionAnomalie("J015", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                        }
                    } else {
                        // Autre type d'identifiant
                        if (!immatCrea.getIdentifiant().equals(immatriculation.getIdentifiant())) {
                            // A createur of any other type must carry exactly the exploitation
                            // number itself.
                            gestionAnomalie("J015", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                        }
                    }

                }
            }
        }

        // Controle de la destination
        Destination destination = circulation.getDestination();
        // More than two destination immatriculations give J058 and skip the rest of this block.
        // With exactly two, one must be a NumeroSIREN, or J059 is added after the loop.
        List<Immatriculation> lstImmaDest = destination.getOrganisationDetaillee().getImmatriculation();
        if (lstImmaDest.size() > 2) {
            gestionAnomalie("J058", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
        } else {
            boolean testNumeroSiren = false;
            boolean numeroSirenOk = false;
            boolean numeroExploitationOk = false;
            boolean numeroAgrementOk = false;

            // Test si la destination doit contenir un Siren
            if (lstImmaDest.size() == 2) {
                testNumeroSiren = true;
            }

            for (Immatriculation immatDest : lstImmaDest) {
                // The flags record which types appear, for the SIREN, transport and category rules
                // after the loop.
                if (immatDest.getTypeIdentifiant().value().equals(IMMA_NUM_EXPLOIT)) {
                    numeroExploitationOk = true;
                    // test identifiant national
                    if (!immatDest.getIdentifiant().equals(NUM_INEXISTANT)) {
                        if (!Utils.isIdentifiantNational(immatDest.getIdentifiant())) {
                            gestionAnomalie("J032", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                        }
                    }
                    // si le numero d'exploitation est egal à numero inexistant le destinataire doit presenter une adress postale
                    // complete
                    if (immatDest.getIdentifiant().equals(NUM_INEXISTANT)) {
                        // A destination exploitation given as Numero Inexistant needs both an
                        // address and a person, with a non-empty postal code, a locality, a family
                        // name and a first name. Any gap gives J035.
                        if (destination.getOrganisationDetaillee().getAdresse() != null
                                && destination.getOrganisationDetaillee().getPersonne() != null) {
                            Adresse adresse = destination.getOrganisationDetaillee().getAdresse();
                            Personne personne = destination.getOrganisationDetaillee().getPersonne();
                            if (adresse.getCodePostal() == null || adresse.getCodePostal().equals("") || adresse.getLocalite() == null
                                    || personne.getNomDeFamille() == null || personne.getPrenom() == null) {
                                gestionAnomalie("J035", validation, chargement.getExploitationChargement(), null,
                                        versionSchemaReference);
                            }
                        } else {
                            gestionAnomalie("J035", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                        }
                    }

                } else if (immatDest.getTypeIdentifiant().value().equals(IMMA_NUM_SIREN)) {
                    numeroSirenOk = true;
                    // verification Siren
                    if (!Utils.isNumeroSiren(immatDest.getIdentifiant()) || !Utils.isLuhn(immatDest.getIdentifiant())
                            || "000000000".equals(immatDest.getIdentifiant())) {
                        gestionAnomalie("J030", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                    }
                } else if (immatDest.getTypeIdentifiant().value().equals(IMMA_NUM_AGREMENT)) {
                    numeroAgrementOk = true;
                    // verification Agrement
                    if (!Utils.isAgrementSanitaire(immatDest.getIdentifiant())) {
                        gestionAnomalie("J031", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                    }
                } else if (immatDest.getTypeIdentifiant().value().equals(IMMA_CERTIF_UE)
                        || immatDest.getTypeIdentifiant().value().equals(IMMA_CERTIF_PAYS_TIERS)) {
                    // verification certificat pays
                    if (!immatDest.getIdentifiant().equals(ETRANGER)) {
                        // A certificate type requires the identifier ETRANGER (J037), a non-empty
                        // certificate number that Utils.isValeurUniquementZero does not reject
                        // (J038), and both a vehicle and a transport organisation (J043).
                        gestionAnomalie("J037", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                    }
                    // verification numeroCertificat
                    if (circulation.getDestination().getOrganisationDetaillee().getNumeroCertificat() != null) {
                        if (!circulation.getDestination().getOrganisationDetaillee().getNumeroCertificat().equals("")) {
                            if (Utils.isValeurUniquementZero(circulation.getDestination().getOrganisationDetaillee()
                                    .getNumeroCertificat())) {
                                gestionAnomalie("J038", validation, chargement.getExploitationChargement(), null,
                                        versionSchemaReference);
                            }
                        } else {
                            gestionAnomalie("J038", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                        }

                    } else {
                        gestionAnomalie("J038", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                    }

                    // ETRANGER OBLIGATION D'AVOIR UN VEHICULE ET UNE ORGASNISATION DE TRANSPORT
                    if (circulation.getVehiculeUtilise() == null || circulation.getOrganisationTransport() == null) {
                        gestionAnomalie("J043", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                    }
                } else {
                    // Type nexiste pas
                    gestionAnomalie("J039", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                }
                // Conversely, ETRANGER on any type other than the two certificate types gives
                // J037, so ETRANGER and the certificate types must go together.
                if (immatDest.getIdentifiant().equals(ETRANGER)) {
                    if (!immatDest.getTypeIdentifiant().value().equals(IMMA_CERTIF_UE)
                            && !immatDest.getTypeIdentifiant().value().equals(IMMA_CERTIF_PAYS_TIERS)) {
                        // verification certificat pays et identifiant etranger
                        gestionAnomalie("J037", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                    }
                }

                // Controle TypeOperateurSanitaire
                if (immatDest.getIdentifiant().equals(ETRANGER) || immatDest.getIdentifiant().equals(NUM_INEXISTANT)) {
                    // The destination category must be empty for an ETRANGER or Numero Inexistant
                    // entry (J161). It is required for every other entry except certificate types
                    // (J039). An unknown type can therefore hit J039 twice, and the two calls
                    // merge into one anomaly.
                    if (destination.getCategorieActeur() != null && !"".equals(destination.getCategorieActeur())) {
                        gestionAnomalie("J161", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                    }
                }
                if (!immatDest.getIdentifiant().equals(NUM_INEXISTANT)) {
                    if (!(immatDest.getTypeIdentifiant().value().equals(IMMA_CERTIF_UE)
                            || immatDest.getTypeIdentifiant().value().equals(IMMA_CERTIF_PAYS_TIERS))) {
                        if (destination.getCategorieActeur() == null || "".equals(destination.getCategorieActeur())) {
                            gestionAnomalie("J039", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                        }
                    }
                }
            }

            // Numero Siren obligatoire
            if (testNumeroSiren && !numeroSirenOk) {
                gestionAnomalie("J059", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
            }

            // Vehicule et Organisation de transport obligatoire
            if (numeroSirenOk && !numeroExploitationOk && !numeroAgrementOk) {
                // A destination identified only by SIREN, with no exploitation or agreement
                // number, must name its vehicle and transport organisation (J042).
                if (circulation.getVehiculeUtilise() == null || circulation.getOrganisationTransport() == null) {
                    gestionAnomalie("J042", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                }
            }

            // Type identifiant dependant de la categorieActeur
            if (destination.getCategorieActeur() != null) {
                // Categories 10, 20, 31 et 32 : numero d'exploitation obligatoire
                if ((destination.getCategorieActeur().equals(CATEGORIE_ACTEUR_10) || destination.getCategorieActeur().equals(CATEGORIE_ACTEUR_20)
                        || destination.getCategorieActeur().equals(CATEGORIE_ACTEUR_31)
                        || destination.getCategorieActeur().equals(CATEGORIE_ACTEUR_32))
                        && !numeroExploitationOk) {
                    // Category-to-type rules: 10, 20, 31 and 32 need a NumeroExploitation (J050),
                    // 40 needs a NumeroAgrementSanitaire (J051), and 34 needs a NumeroSIREN
                    // (J049). They are skipped when the category is null.
                    gestionAnomalie("J050", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                }

                // Categorie 40 : numero d'agrement obligatoire
                if (destination.getCategorieActeur().equals(CATEGORIE_ACTEUR_40) && !numeroAgrementOk) {
                    gestionAnomalie("J051", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                }

                // Categorie 34 : numero SIREN obligatoire
                if (destination.getCategorieActeur().equals(CATEGORIE_ACTEUR_34) && !numeroSirenOk) {
                    gestionAnomalie("J049", validation, chargement.getExploitationChargement(), null, versionSchemaReference);
                }
            }
        }
        // alimentation du statut d'erreur
        validation.setQualification(validation.getAnomalie().size() == 0);

        // on rajoute la validation
        circulation.setValidation(validation);

    }

    /**
     * Counterpart for a CRE unloading circulation, with its own codes (J064, J041, J046, J016) and
     * checks on the provenance instead of the destination. Like the loading version, it extends
     * the Validation left by ControleBalisesGenerales and recomputes its qualification.
     */
    private static void ControlerCirculationOrienteeDechargement(CirculationOrienteeDechargement circulation,
            String versionSchemaReference) {
        // Recuperation ou création d'une validation
        Validation validation = circulation.getValidation();
        if (validation == null) {
            validation = new Validation();
        }

        // Vérifier que le createur n'a pas de numero de structure delegataire
        List<Immatriculation> lstImmaCreateur = circulation.getCreateur().getImmatriculation();

        for (Immatriculation immatCrea : lstImmaCreateur) {
            if (immatCrea.getTypeIdentifiant().value().equals(IMMA_NUM_DELEGATAIRE)) {
                gestionAnomalie("J064", validation, null, null, versionSchemaReference);
            }
        }

        Dechargement dechargement = circulation.getDechargement();

        // Contrôle de la balise TemoinDelegantion qui doit etre à false
        if (dechargement.isTemoinDelegation()) {
            gestionAnomalie("J041", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
        }

        // Controle vehicule et organisation de transport si la categorie acteur est 10 ou 20
        if (dechargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_10) || dechargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_20)) {
            if (circulation.getVehiculeUtilise() == null || circulation.getOrganisationTransport() == null) {
                gestionAnomalie("J046", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
            }
        }

        // Vérification les numeros d'exploitation
        List<Immatriculation> lstImma = dechargement.getExploitationDeDechargement().getImmatriculation();
        // Both the NumeroExploitation and the NumeroAgrementSanitaire numbers of the unloading
        // exploitation are compared with the createur.
        for (Immatriculation immatriculation : lstImma) {
            if (immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_EXPLOIT)
                    || immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_AGREMENT)) {

                // coherence numero d'exploitation / code Organisation
                Organisation createur = circulation.getCreateur();
                List<Immatriculation> lstImmaCrea = createur.getImmatriculation();
                for (Immatriculation immatCrea : lstImmaCrea) {
                    if (immatCrea.getTypeIdentifiant().value().equals(IMMA_CODE_MOIPG)) {
                        // Code PG
                        String identifiant = immatCrea.getIdentifiant();
                        if (identifiant.length() == 6 && identifiant.endsWith("IPG")) {
                            if (identifiant.charAt(0) == '0') {
                                // Cas metropole et corse
                                if (immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_AGREMENT)
                                        || (identifiant.subSequence(1, 3).equals("2A") == false && identifiant.subSequence(1, 3).equals(
                                                "2B") == false)) {
                                    // Differences from the loading rule: an agreement number is
                                    // always compared on characters 1-2 of a code starting with 0,
                                    // even when they are 2A or 2B. The requirement of 20 for those
                                    // codes applies to exploitation numbers only.
                                    if (!identifiant.subSequence(1, 3).equals(immatriculation.getIdentifiant().substring(2, 4))) {
                                        gestionAnomalie("J016", validation, dechargement.getExploitationDeDechargement(), null,
                                                versionSchemaReference);
                                    }
                                }
                                if (immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_EXPLOIT)) {
                                    if (identifiant.subSequence(1, 3).equals("2A") || identifiant.subSequence(1, 3).equals("2B")) {
                                        if (immatriculation.getIdentifiant().substring(2, 4).equals("20") == false) {
                                            gestionAnomalie("J016", validation, dechargement.getExploitationDeDechargement(), null,
                                                    versionSchemaReference);
                                        }
                                    }
                                }
                            } else if (identifiant.charAt(0) != '0' && !identifiant.subSequence(0, 3).equals("974")) {
                                // Code sur 3 chiffres hors 974
                                if (!identifiant.substring(0, 3).equals(immatriculation.getIdentifiant().substring(2, 5))) {
                                    gestionAnomalie("J016", validation, dechargement.getExploitationDeDechargement(), null,
                                            versionSchemaReference);
                                }
                            } else if (identifiant.charAt(0) != '0' && identifiant.subSequence(0, 3).equals("974")
                                    && immatriculation.getIdentifiant().substring(2, 4).equals("98") == false) {
                                // Cas code 974
                                gestionAnomalie("J016", validation, dechargement.getExploitationDeDechargement(), null,
                                        versionSchemaReference);
                            }
                        } else {
                            // Code PG qui n'est pas de longueur 6 finissant par IPG
                            gestionAnomalie("J016", validation, dechargement.getExploitationDeDechargement(), null,
                                    versionSchemaReference);
                        }
                    } else {
                        // Autre type d'identifiant
                        if (!immatCrea.getIdentifiant().equals(immatriculation.getIdentifiant())) {
                            // When the createur has another type and the numbers differ, an
                            // agreement number always gives J016. An exploitation number is
                            // accepted if the createur is BPOVINFOS.
                            if (immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_AGREMENT)
                                    || (immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_EXPLOIT) && !immatCrea
                                            .getTypeIdentifiant().value().equals(TYPE_BPOVINFOS))) {
                                gestionAnomalie("J016", validation, dechargement.getExploitationDeDechargement(), null,
                                        versionSchemaReference);
                            }
                        }
                    }

                }
            }
        }

        // Controle de la provenance
        Provenance provenance = circulation.getProvenance();
        // Provenance checks mirror the destination ones: more than two entries give J058, and two
        // entries need a SIREN (J059). There is no agreement branch, so a NumeroAgrementSanitaire
        // entry falls into the final else and gives J048.
        List<Immatriculation> lstImmaDest = provenance.getOrganisationDetaillee().getImmatriculation();
        if (lstImmaDest.size() > 2) {
            gestionAnomalie("J058", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
        } else {
            boolean testNumeroSiren = false;
            boolean numeroSirenOk = false;
            boolean numeroExploitationOk = false;
            boolean numeroInexistantOk = false;

            // Test si la provenance doit contenir un Siren
            if (lstImmaDest.size() == 2) {
                testNumeroSiren = true;
            }

            for (Immatriculation immatDest : lstImmaDest) {
                if (immatDest.getTypeIdentifiant().value().equals(IMMA_NUM_EXPLOIT)) {
                    numeroExploitationOk = true;
                    // test identifiant national
                    if (!immatDest.getIdentifiant().equals(NUM_INEXISTANT)) {
                        if (!Utils.isIdentifiantNational(immatDest.getIdentifiant())) {
                            gestionAnomalie("J033", validation, dechargement.getExploitationDeDechargement(), null,
                                    versionSchemaReference);
                        }
                    } else {
                        // numeroInexistantOk is set only inside the NumeroExploitation branch, so
                        // it implies numeroExploitationOk. The J057 test after the loop therefore
                        // fires whenever a provenance exploitation number is Numero Inexistant and
                        // the unloading category is not 40.
                        numeroInexistantOk = true;
                    }

                } else if (immatDest.getTypeIdentifiant().value().equals(IMMA_NUM_SIREN)) {
                    numeroSirenOk = true;
                    // verification Siren
                    if (!Utils.isNumeroSiren(immatDest.getIdentifiant()) || !Utils.isLuhn(immatDest.getIdentifiant())
                            || "000000000".equals(immatDest.getIdentifiant())) {
                        gestionAnomalie("J030", validation, dechargement.getExploitationDeDechargement(), null,
                                versionSchemaReference);
                    }
                } else if (immatDest.getTypeIdentifiant().value().equals(IMMA_CERTIF_UE)
                        || immatDest.getTypeIdentifiant().value().equals(IMMA_CERTIF_PAYS_TIERS)) {
                    // verification certificat pays
                    if (!immatDest.getIdentifiant().equals(ETRANGER)) {
                        // A certificate type needs ETRANGER (J037), a usable certificate number
                        // (J038), and both a vehicle and a transport organisation, reported here
                        // as J054.
                        gestionAnomalie("J037", validation, dechargement.getExploitationDeDechargement(), null,
                                versionSchemaReference);
                    }
                    // verification numeroCertificat
                    if (circulation.getProvenance().getOrganisationDetaillee().getNumeroCertificat() != null) {
                        if (!circulation.getProvenance().getOrganisationDetaillee().getNumeroCertificat().equals("")) {
                            if (Utils.isValeurUniquementZero(circulation.getProvenance().getOrganisationDetaillee()
                                    .getNumeroCertificat())) {
                                gestionAnomalie("J038", validation, dechargement.getExploitationDeDechargement(), null,
                                        versionSchemaReference);
                            }
                        } else {
                            gestionAnomalie("J038", validation, dechargement.getExploitationDeDechargement(), null,
                                    versionSchemaReference);
                        }

                    } else {
                        gestionAnomalie("J038", validation, dechargement.getExploitationDeDechargement(), null,
                                versionSchemaReference);
                    }

                    // ETRANGER OBLIGATION D'AVOIR UN VEHICULE ET UNE ORGASNISATION DE TRANSPORT
                    if (circulation.getVehiculeUtilise() == null || circulation.getOrganisationTransport() == null) {
                        gestionAnomalie("J054", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
                    }
                } else {
                    // Type nexiste pas
                    gestionAnomalie("J048", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
                }

                if (immatDest.getIdentifiant().equals(ETRANGER)) {
                    if (!immatDest.getTypeIdentifiant().value().equals(IMMA_CERTIF_UE)
                            && !immatDest.getTypeIdentifiant().value().equals(IMMA_CERTIF_PAYS_TIERS)) {
                        // verification certificat pays et identifiant etranger
                        gestionAnomalie("J037", validation, dechargement.getExploitationDeDechargement(), null,
                                versionSchemaReference);
                    }
                }

                // Controle presence immatriculation dans le cas où Exploitation est Numero Inexistant
                if (immatDest.getTypeIdentifiant().value().equals(IMMA_NUM_EXPLOIT) && immatDest.getIdentifiant().equals(NUM_INEXISTANT)) {
                    // For a Numero Inexistant exploitation, postal code, locality, family name and
                    // first name must each be present and non-empty. Every gap calls J142, and the
                    // calls merge into one anomaly for the unloading exploitation.
                    if (provenance.getOrganisationDetaillee().getAdresse() != null) {
                        if (provenance.getOrganisationDetaillee().getAdresse().getCodePostal() == null
                                || "".equals(provenance.getOrganisationDetaillee().getAdresse().getCodePostal())) {
                            gestionAnomalie("J142", validation, dechargement.getExploitationDeDechargement(), null,
                                    versionSchemaReference);
                        }
                        if (provenance.getOrganisationDetaillee().getAdresse().getLocalite() == null
                                || "".equals(provenance.getOrganisationDetaillee().getAdresse().getLocalite())) {
                            gestionAnomalie("J142", validation, dechargement.getExploitationDeDechargement(), null,
                                    versionSchemaReference);
                        }
                    } else {
                        gestionAnomalie("J142", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
                    }
                    if (provenance.getOrganisationDetaillee().getPersonne() != null) {
                        if (provenance.getOrganisationDetaillee().getPersonne().getNomDeFamille() == null
                                || "".equals(provenance.getOrganisationDetaillee().getPersonne().getNomDeFamille())) {
                            gestionAnomalie("J142", validation, dechargement.getExploitationDeDechargement(), null,
                                    versionSchemaReference);
                        }
                        if (provenance.getOrganisationDetaillee().getPersonne().getPrenom() == null
                                || "".equals(provenance.getOrganisationDetaillee().getPersonne().getPrenom())) {
                            gestionAnomalie("J142", validation, dechargement.getExploitationDeDechargement(), null,
                                    versionSchemaReference);
                        }
                    } else {
                        gestionAnomalie("J142", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
                    }
                }

                // Controle TypeOperateurSanitaire
                if (immatDest.getIdentifiant().equals(ETRANGER) || immatDest.getIdentifiant().equals(NUM_INEXISTANT)) {
                    // Category rules as for the destination: the category must be empty for
                    // ETRANGER or Numero Inexistant (J161), and is otherwise required except for
                    // certificate types, reported here as J048.
                    if (provenance.getCategorieActeur() != null && !"".equals(provenance.getCategorieActeur())) {
                        gestionAnomalie("J161", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
                    }
                }
                if (!immatDest.getIdentifiant().equals(NUM_INEXISTANT)) {
                    if (!(immatDest.getTypeIdentifiant().value().equals(IMMA_CERTIF_UE)
                            || immatDest.getTypeIdentifiant().value().equals(IMMA_CERTIF_PAYS_TIERS))) {
                        if (provenance.getCategorieActeur() == null || "".equals(provenance.getCategorieActeur())) {
                            gestionAnomalie("J048", validation, dechargement.getExploitationDeDechargement(), null,
                                    versionSchemaReference);
                        }
                    }
                }
            }

            // Numero Siren obligatoire
            if (testNumeroSiren && !numeroSirenOk) {
                gestionAnomalie("J059", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
            }

            // Vehicule et Organisation de transport obligatoire
            if (numeroSirenOk && !numeroExploitationOk) {
                // A provenance with a SIREN but no exploitation number needs a vehicle and a
                // transport organisation (J053). Unlike the destination rule, no agreement flag is
                // considered.
                if (circulation.getVehiculeUtilise() == null || circulation.getOrganisationTransport() == null) {
                    gestionAnomalie("J053", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
                }
            }

            // Type identifiant dependant de la categorieActeur
            if (provenance.getCategorieActeur() != null) {
                // Categories 10, 20, 31 et 32 : numero d'exploitation obligatoire
                if ((provenance.getCategorieActeur().equals(CATEGORIE_ACTEUR_10) || provenance.getCategorieActeur().equals(CATEGORIE_ACTEUR_20)
                        || provenance.getCategorieActeur().equals(CATEGORIE_ACTEUR_31)
                        || provenance.getCategorieActeur().equals(CATEGORIE_ACTEUR_32))
                        && !numeroExploitationOk) {
                    // Provenance category 10, 20, 31 or 32 needs a NumeroExploitation (J055), and
                    // category 34 needs a NumeroSIREN (J056).
                    gestionAnomalie("J055", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
                }

                // Categorie 34 : numero SIREN obligatoire
                if (provenance.getCategorieActeur().equals(CATEGORIE_ACTEUR_34) && !numeroSirenOk) {
                    gestionAnomalie("J056", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
                }
            }

            // Hors categorie 40, interdiction d'utiliser numero exploitation et numero inexistant
            if (!dechargement.getCategorieActeur().equals(CATEGORIE_ACTEUR_40)) {
                if (numeroExploitationOk && numeroInexistantOk) {
                    gestionAnomalie("J057", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
                }
            }

        }

        // This sits outside the size check, so it also runs after J058. A non-null provenance
        // category must be 10, 20, 31, 32 or 34; an empty string also gives J034.
        if (provenance.getCategorieActeur() != null
                && !(provenance.getCategorieActeur().equals(CATEGORIE_ACTEUR_10) || provenance.getCategorieActeur().equals(
                        CATEGORIE_ACTEUR_20) || provenance.getCategorieActeur().equals(CATEGORIE_ACTEUR_31)
                        || provenance.getCategorieActeur().equals(CATEGORIE_ACTEUR_32) || provenance.getCategorieActeur().equals(
                        CATEGORIE_ACTEUR_34))) {
            gestionAnomalie("J034", validation, dechargement.getExploitationDeDechargement(), null, versionSchemaReference);
        }
        // alimentation du statut d'erreur
        validation.setQualification(validation.getAnomalie().size() == 0);

        // on rajoute la validation
        circulation.setValidation(validation);

    }

    // Permet de gerer une anomalie en creant des messages personnalisés
    private static void gestionAnomalie(String codeErreur, Validation validation, Organisation organisation,
            NumeroAnimal numeroAnimal, String versionSchemaReference) {

        // Adds an anomaly code to a Validation, or extends an existing one. The exploitation
        // number is the identifier of the last NumeroExploitation immatriculation of the
        // organisation passed, or empty; the animal number is its identifiant. An existing anomaly
        // with the same code is reused when neither it nor the new report has an exploitation
        // number, or when its first detail immatriculation has the same identifier. Reuse only
        // appends the animal.
        String numExploitation = "";
        String numAnimal = "";
        Anomalie anomalieAModifier = null;
        if (organisation != null) {
            List<Immatriculation> listImmat = organisation.getImmatriculation();
            for (Immatriculation immatriculation : listImmat) {
                if (immatriculation.getTypeIdentifiant().value().equals(IMMA_NUM_EXPLOIT)) {
                    numExploitation = immatriculation.getIdentifiant();
                }
            }
        }
        if (numeroAnimal != null) {
            numAnimal = numeroAnimal.getIdentifiantAnimal();
        }

        // recherche dans la validation d'une anomalie identique
        if (validation.getAnomalie() != null && !validation.getAnomalie().isEmpty()) {
            List<Anomalie> lstAnomalie = validation.getAnomalie();
            for (Anomalie anomalie : lstAnomalie) {
                // The match is on code first, then on exploitation. J150 for exploitation N with
                // animal A1, then J150 for N with A2, gives one J150 whose detail lists A1 and A2.
                // J150 for another exploitation M starts a second entry.
                if (anomalie.getCodeAnomalie().equals(OCAnomalyCodeType.fromValue(codeErreur))) {
                    if (anomalie.getDetailAnomalie() == null) {
                        if (numExploitation == null || "".equals(numExploitation)) {
                            anomalieAModifier = anomalie;
                            break;
                        }
                    } else if (anomalie.getDetailAnomalie().getExploitation() == null) {
                        if (numExploitation == null || "".equals(numExploitation)) {
                            anomalieAModifier = anomalie;
                            break;
                        }
                    } else {
                        if (anomalie.getDetailAnomalie().getExploitation().getImmatriculation().get(0).getIdentifiant()
                                .equals(numExploitation)) {
                            anomalieAModifier = anomalie;
                            break;
                        }
                    }
                }
            }
        }

        if (anomalieAModifier == null) {
            // Construction de l'anomalie
            Anomalie anomalie = new Anomalie();
            // A new anomaly gets type 1 and the message text from MsgErr for the schema version.
            // It gets a detail only when there is an exploitation number or an animal number, and
            // the exploitation in the detail is rebuilt with a single NumeroExploitation
            // immatriculation.
            anomalie.setCodeAnomalie(OCAnomalyCodeType.fromValue(codeErreur));
            anomalie.setTypeAnomalie("1");
            anomalie.setLibelleAnomalie(MsgErr.getMsgErr(codeErreur, versionSchemaReference));

            if ((numExploitation == null || "".equals(numExploitation)) && (numAnimal == null || "".equals(numAnimal))) {
                // On ajoute pas de balise detailAnomalie
            } else {
                DetailAnomalie detailAnomalie = new DetailAnomalie();
                if (numExploitation == null || "".equals(numExploitation)) {
                    // On ajoute pas d'exploitation
                } else {
                    Organisation exploitation = new Organisation();
                    Immatriculation immatriculation = new Immatriculation();

                    immatriculation.setIdentifiant(numExploitation);
                    immatriculation.setTypeIdentifiant(OCRegistrationIdentifiantTypeType.fromValue(IMMA_NUM_EXPLOIT));

                    exploitation.getImmatriculation().add(immatriculation);

                    detailAnomalie.setExploitation(exploitation);
                }
                if (numAnimal == null || "".equals(numAnimal)) {
                    // On ajoute pas de numeroAnimal
                } else {
                    // The caller's NumeroAnimal object itself is added to the detail list.
                    detailAnomalie.getNumeroAnimal().add(numeroAnimal);
                }

                anomalie.setDetailAnomalie(detailAnomalie);
            }

            validation.getAnomalie().add(anomalie);
            // Qualification turns false as soon as an anomaly is added, before the callers
            // recompute it from the anomaly count.
            validation.setQualification(false);
        } else {
            // On ajoute le numero animal s'il n'est pas null
            if (numAnimal != null && !"".equals(numAnimal)) {
                anomalieAModifier.getDetailAnomalie().getNumeroAnimal().add(numeroAnimal);
            }

        }

    }

    private static void ControleDate(XMLGregorianCalendar date, XMLGregorianCalendar heure, Organisation organisation,
            Validation validation, String versionSchemaReference) {
        // Works on a clone, so the record's own date object is not modified. When an hour is
        // given, its time and timezone are laid over the date. The result must not be later than
        // dateCreation: compare returns -1 (DatatypeConstants.LESSER) when the creation is
        // earlier, which adds J052 tied to the organisation passed. Example: creation at 10:00 and
        // an event at 11:00 on the same day, with the same offset, gives J052. An indeterminate
        // comparison or a null date raises nothing.
        XMLGregorianCalendar dateHeure = null;

        if (date != null) {
            dateHeure = (XMLGregorianCalendar) date.clone();

            if (heure != null) {
                dateHeure.setTimezone(heure.getTimezone());
                dateHeure.setTime(heure.getHour(), heure.getMinute(), heure.getSecond());
            }

            // La date ne doit pas etre posterieure a la date de creation du fichier
            if (dateCreation.compare(dateHeure) == -1) {
                gestionAnomalie("J052", validation, organisation, null, versionSchemaReference);
            }
        }
    }
}
