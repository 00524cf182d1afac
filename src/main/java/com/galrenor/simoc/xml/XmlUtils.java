/*
 * Reads, writes and checks livestock movement notification files in two schema generations, a
 * first one and V2. Incoming files typically go through rechercherSchemaReference to pick the
 * generation, ControlerCodeASCII for raw character checks, then lireFichierXML or lireFichierXMLV2
 * for JAXB unmarshalling with optional XSD validation. The readers share the static erreursXsd
 * list with their validation handlers. The remaining helpers zip, unzip and copy single files,
 * write an error log, and validate the expected file-name pattern. Most methods report problems by
 * appending messages to a caller-supplied erreurs list instead of throwing.
 */
package com.galrenor.simoc.xml;

import com.galrenor.simoc.xmlObject.NotificationMouvementLotOvinCaprin;
import com.galrenor.simoc.xmlObject.ObjectFactory;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.Marshaller;
import jakarta.xml.bind.Unmarshaller;
import jakarta.xml.bind.ValidationEvent;
import jakarta.xml.bind.ValidationEventHandler;
import jakarta.xml.bind.ValidationEventLocator;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.XMLConstants;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

public class XmlUtils {
	
	/**
	 * Shared between each reader call and its anonymous validation handler: reset at the start of
	 * every read, filled by the handler, then copied into the caller's list.
	 */
	static List<String> erreursXsd = null;
	
	/**
	 * Returns the unmarshalled notification, or null when anything fails: XSD errors, a parse
	 * error, an I/O error, or an Identification value that differs from the file name. Each
	 * failure adds at least one message to erreurs.
	 */
	public static NotificationMouvementLotOvinCaprin lireFichierXML(JAXBContext jaxbCtx, String nomFichier, String fichierXSD, List<String> erreurs, String versionSchemaReference ) 
	{
		NotificationMouvementLotOvinCaprin po = null;
		
		try 
		{
			// Reset before the schema is set up, so messages from a previous call are not reported
			// again.
			erreursXsd = new ArrayList<String>();
			
			// création du Unmarshaller
			Unmarshaller u = jaxbCtx.createUnmarshaller();
			
			// si un fichier XSD est fourni alors configuration de la validation XSD
		    if ( fichierXSD != null && !fichierXSD.equals("") )
		    {
				// Validation is attached only when a non-empty XSD path is given; otherwise the
				// file is unmarshalled without schema checks.
				SchemaFactory sf = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
				try {
				   Schema schema = sf.newSchema(new File(fichierXSD));
				   u.setSchema(schema);
				   
				   // définition d'un handler pour gérer les erreurs rencontrées lors de la vérification XSD
				   u.setEventHandler(new ValidationEventHandler() {
					   // Returning true tells JAXB to keep unmarshalling, so every non-warning
					   // problem in the document is collected rather than stopping at the first
					   // one.
					   public boolean handleEvent(ValidationEvent ve) {
					     if (ve.getSeverity() != ValidationEvent.WARNING) {
					       ValidationEventLocator vel = ve.getLocator();
					       // Records the position, for example "Line:Col[12:5]:" followed by the
					       // validator message, so the log can point to the faulty element.
					       erreursXsd.add("Line:Col["+vel.getLineNumber()+
					                          ":"+vel.getColumnNumber()+
					                          "]:"+ve.getMessage());
					     }
					   return true;
					   }
				     });
				} catch (org.xml.sax.SAXException se) {
				   System.out.println("Unable to validate due to following error.");
				   se.printStackTrace();
				   // A schema that cannot be loaded is recorded as an XSD error, so the read below
				   // still runs but its result is discarded with code JGXXX.
				   erreursXsd.add(se.getMessage());
				}   
		    }
			
			try (FileInputStream fis = new FileInputStream(nomFichier))
			{
				@SuppressWarnings("rawtypes")
				JAXBElement poElement = (JAXBElement) u.unmarshal(fis);
				// The root is unwrapped from its JAXBElement, so the cast assumes the document
				// root maps to this notification class.
				po = (NotificationMouvementLotOvinCaprin) poElement.getValue();	
			}
			
			// Any collected XSD message voids the result even if unmarshalling itself succeeded.
			if (erreursXsd != null && !erreursXsd.isEmpty()){
				erreurs.add(MsgErr.getMsgErr("JGXXX",versionSchemaReference));
				erreurs.addAll(erreursXsd);
				po = null;
			}
			
			if (po != null)
			{
				// Vérification que <Identification> correspond au nom du fichier
				if (!po.getIdentification().equals(new File(nomFichier).getName()))
				{
					erreurs.add(MsgErr.getMsgErr("JG929",versionSchemaReference));
					po = null;
				}	
			}
		} 
		catch (JAXBException e) 
		{
			// A linked SAXParseException means the XML could not be parsed and gives code JG909;
			// any other JAXB failure gives JG920.
			if (e.getLinkedException() instanceof org.xml.sax.SAXParseException )
			{
				erreurs.add(MsgErr.getMsgErr("JG909",versionSchemaReference));
			}
			else
			{
				erreurs.add(MsgErr.getMsgErr("JG920",versionSchemaReference));
			}
		} 
		catch (IOException e) 
		{ 
			System.err.println(e.getMessage()); 
			erreurs.add(e.getMessage());
		}
		return po;
	}
	
	/**
	 * Same steps and error codes as lireFichierXML, but unmarshals into the V2 notification class.
	 */
	public static fr.melravan.simoc.xmlObject.V2.NotificationMouvementLotOvinCaprin lireFichierXMLV2(JAXBContext jaxbCtx, String nomFichier, String fichierXSD, List<String> erreurs, String versionSchemaReference ) 
	{
		fr.melravan.simoc.xmlObject.V2.NotificationMouvementLotOvinCaprin po = null;
		
		try 
		{
			erreursXsd = new ArrayList<String>();
			
			// création du Unmarshaller
			Unmarshaller u = jaxbCtx.createUnmarshaller();
			
			// si un fichier XSD est fourni alors configuration de la validation XSD
		    if ( fichierXSD != null && !fichierXSD.equals("") )
		    {
				SchemaFactory sf = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
				try {
				   Schema schema = sf.newSchema(new File(fichierXSD));
				   u.setSchema(schema);
				   
				   // définition d'un handler pour gérer les erreurs rencontrées lors de la vérification XSD
				   u.setEventHandler(new ValidationEventHandler() {
					   public boolean handleEvent(ValidationEvent ve) {
					     if (ve.getSeverity() != ValidationEvent.WARNING) {
					       ValidationEventLocator vel = ve.getLocator();
					       erreursXsd.add("Line:Col["+vel.getLineNumber()+
					                          ":"+vel.getColumnNumber()+
					                          "]:"+ve.getMessage());
					     }
					   return true;
					   }
				     });
				} catch (org.xml.sax.SAXException se) {
				   System.out.println("Unable to validate due to following error.");
				   se.printStackTrace();
				   erreursXsd.add(se.getMessage());
				}   
		    }
			
			try (FileInputStream fis = new FileInputStream(nomFichier))
			{
				@SuppressWarnings("rawtypes")
				JAXBElement poElement = (JAXBElement) u.unmarshal(fis);
				po = (fr.melravan.simoc.xmlObject.V2.NotificationMouvementLotOvinCaprin) poElement.getValue();	
			}
			
			if (erreursXsd != null && !erreursXsd.isEmpty()){
				erreurs.add(MsgErr.getMsgErr("JGXXX",versionSchemaReference));
				erreurs.addAll(erreursXsd);
				po = null;
			}
			
			if (po != null)
			{
				// Vérification que <Identification> correspond au nom du fichier
				if (!po.getIdentification().equals(new File(nomFichier).getName()))
				{
					erreurs.add(MsgErr.getMsgErr("JG929",versionSchemaReference));
					po = null;
				}	
			}
		} 
		catch (JAXBException e) 
		{
			if (e.getLinkedException() instanceof org.xml.sax.SAXParseException )
			{
				erreurs.add(MsgErr.getMsgErr("JG909",versionSchemaReference));
			} 
			else
			{
				erreurs.add(MsgErr.getMsgErr("JG920",versionSchemaReference));
			}
		} 
		catch (IOException e) 
		{ 
			System.err.println(e.getMessage()); 
			erreurs.add(e.getMessage());
		}
		return po;
	}
	
	/**
	 * Marshals a notification into nomFichier in ISO-8859-1 with indented output. Failures are
	 * only printed, so the caller gets no signal that the file was not written.
	 */
	public static void ecrireFichierXML(JAXBContext jaxbCtx, NotificationMouvementLotOvinCaprin mvtOC, String nomFichier) 
	{
		try 
		{
			// Définition "manuelle" de schemaLocation car plusieurs namespace utilisés dans le schéma.
			String schemaLocation = "";
			// schemaLocation is a space-separated list of namespace and schema-file pairs, one
			// pair per namespace used by the document.
			schemaLocation += "urn:fr:agri:elevage:codelist:FarmCategory:1 FarmCategory.XSD ";
			schemaLocation += "urn:fr:agri:elevage:codelist:OCAnomalyCode:1 OCAnomalyCode.XSD ";
			schemaLocation += "urn:fr:agri:elevage:codelist:OCRegistrationIdentifiantType:1 OCRegistrationIdentifiantType.XSD ";
			schemaLocation += "urn:fr:agri:elevage:codelist:NumberPlateCountryCode:1 NumberPlateCountryCode.XSD ";
			schemaLocation += "http://www.inst-elevage.asso.fr/XML/Schema  XMLNotificationOvinCaprinV111.XSD";
			
			// création d'un ObjectFactory qui permet l'enregistrement de la racine dans l'arborescence
			ObjectFactory of = new ObjectFactory();
			// Wrapping in the factory-built element supplies the root element name that the bare
			// object lacks.
			JAXBElement<NotificationMouvementLotOvinCaprin> poElement = of.createNotificationMouvementOvinCaprin(mvtOC);
			
			// création du Marshaller
		    Marshaller m = jaxbCtx.createMarshaller();
		    
		    // configuration
		    m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		    m.setProperty(Marshaller.JAXB_SCHEMA_LOCATION, schemaLocation);
		    m.setProperty(Marshaller.JAXB_ENCODING, "ISO-8859-1");
		    
		    // conversion de l'arbre JAXB en XML et sauvegarde dans un fichier
		    try (FileOutputStream fo = new FileOutputStream(nomFichier))
		    {
		    	m.marshal(poElement, fo);
		    	fo.flush();
		    }
			
		} catch (JAXBException e) 
		{
			e.printStackTrace();
		} catch (FileNotFoundException e) 
		{
			e.printStackTrace();
		} catch (IOException e) 
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * V2 counterpart of ecrireFichierXML: it uses the V2 root element and declares three extra
	 * code-list namespaces alongside the V2 main schema.
	 */
	public static void ecrireFichierXMLV2(JAXBContext jaxbCtx, fr.melravan.simoc.xmlObject.V2.NotificationMouvementLotOvinCaprin mvtOC, String nomFichier) 
	{
		try 
		{
			// Définition "manuelle" de schemaLocation car plusieurs namespace utilisés dans le schéma.
			String schemaLocation = "";
			schemaLocation += "urn:fr:agri:elevage:codelist:FarmCategory:1 FarmCategory.XSD ";
			schemaLocation += "urn:fr:agri:elevage:codelist:OCAnomalyCode:1 OCAnomalyCode.XSD ";
			schemaLocation += "urn:fr:agri:elevage:codelist:OCRegistrationIdentifiantType:1 OCRegistrationIdentifiantType.XSD ";
			schemaLocation += "urn:fr:agri:elevage:codelist:NumberPlateCountryCode:1 NumberPlateCountryCode.XSD ";
			schemaLocation += "urn:fr:agri:elevage:codelist:CodePaysAnimal:1 CodePaysAnimal.XSD ";
			schemaLocation += "urn:fr:agri:elevage:codelist:CauseEntreeOC:1 CauseEntreeOC.XSD ";
			schemaLocation += "urn:fr:agri:elevage:codelist:CauseSortieOC:1 CauseSortieOC.XSD ";
			schemaLocation += "http://www.idele.fr/XML/Schema XMLNotificationOvinCaprinV2.XSD";
			
			// création d'un ObjectFactory qui permet l'enregistrement de la racine dans l'arborescence
			ObjectFactory of = new ObjectFactory();
			JAXBElement<fr.melravan.simoc.xmlObject.V2.NotificationMouvementLotOvinCaprin> poElement = of.createNotificationMouvementOvinCaprinV2(mvtOC);
			
			// création du Marshaller
		    Marshaller m = jaxbCtx.createMarshaller();
		    
		    // configuration
		    m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		    m.setProperty(Marshaller.JAXB_SCHEMA_LOCATION, schemaLocation);
		    m.setProperty(Marshaller.JAXB_ENCODING, "ISO-8859-1");
		    
		    // conversion de l'arbre JAXB en XML et sauvegarde dans un fichier
		    try (FileOutputStream fo = new FileOutputStream(nomFichier))
		    {
		    	m.marshal(poElement, fo);
		    	fo.flush();
		    }
			
		} catch (JAXBException e) 
		{
			e.printStackTrace();
		} catch (FileNotFoundException e) 
		{
			e.printStackTrace();
		} catch (IOException e) 
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns true only when the file has no carriage return, every element value between matching
	 * tags stays in printable ASCII 32 to 126, and, for V2, no such value is empty or only spaces.
	 * Read problems only print a message and return false.
	 */
	public static boolean ControlerCodeASCII(String nomFichier, List<String> erreurs, String versionSchemaReference) {
		
		boolean resultat = false;
		int pos = 0;
		String balisePrecedente = "";
		int posFinPrecedente = 0;
		
		File f = new File(nomFichier);		
		if(f.exists() && f.isFile() && f.canRead() && f.length() > 0){
			// Two independent readers on the same file: fr is consumed character by character
			// first, then br rereads the file from the start line by line.
			try (FileReader fr = new FileReader(f); BufferedReader br = new BufferedReader(new FileReader(f))) {
				int c = 0;
				long nbCar = 0;
				boolean lineFeedOk = true; 
				// The length bound stops the scan once more characters than the file's byte length
				// have been read; c is then not -1 and JG972 is reported.
				while ( (c = fr.read())!= -1 && nbCar <= f.length()) 
				{	
					nbCar += 1;
					// Code 13 is a carriage return, so a file with CRLF line endings fails with
					// JG971.
					if (c == 13) // recherche d'un retour chariot dans le flux
					{
						lineFeedOk = false;
					}	
				}

				if (!lineFeedOk)
				{
					erreurs.add(MsgErr.getMsgErr("JG971",versionSchemaReference));
				}
				
				if (c != -1)
				{
					erreurs.add(MsgErr.getMsgErr("JG972",versionSchemaReference));
				}
				else
				{
					// fin de fichier atteinte : contrôle du contenu des balises
					boolean horsPlage = false;
					boolean uniquementEspace = false;
					String ligne = null;
					
					while ((ligne = br.readLine()) != null) {
						
						// Tag pairing restarts on every line, so only an opening and closing tag
						// on the same line are checked together.
						pos = 0;
						balisePrecedente = "";
						posFinPrecedente = 0;
						
						// nombre de symboles '<' et '>' dans la ligne
					    int nombreCaracteresDebutBalise = ligne.split("<").length - 1;
					    int nombreCaracteresFinBalise   = ligne.split(">").length - 1;
					    
					    if (nombreCaracteresFinBalise > 0)
					    {
						    for (int i = 0; i < nombreCaracteresDebutBalise; i++) {
						    	// extraction entre symboles '<' et '>'
						    	int posDebut = ligne.indexOf("<", pos == 0 ? pos : pos + 1);
						    	int posFin   = ligne.indexOf(">", posDebut) + 1;
						    	String balise = ligne.substring(posDebut, posFin);
						    	// Stripping "/" makes "</Nom>" equal to the preceding "<Nom>",
						    	// which identifies a closing tag directly after its opening tag.
						    	if (balise.replace("/", "").equals(balisePrecedente))
						    	{
						    		// balise de fermeture de la balise précédente : contrôle de la valeur
						    		String valeurBalise = ligne.substring(posFinPrecedente, posDebut);
						    		if (valeurBalise.matches("^[ ]*$"))
						    		{
						    			uniquementEspace = true;
						    		}
						    		// vérification des caractères hors plage
						    		for (c = 0; c <valeurBalise.length(); c++) {
						    			// Tabs, control characters and anything above tilde,
						    			// accented letters included, set horsPlage.
						    			if (valeurBalise.charAt(c) < 32 || valeurBalise.charAt(c) > 126)
						    			{
						    				horsPlage = true;
						    				break;
						    			}
							    	}
						    	}
						    	pos = posFin-1;
						    	balisePrecedente = balise;
						    	posFinPrecedente = posFin;
						    }
					    }
					}
					if (horsPlage)
					{
						erreurs.add(MsgErr.getMsgErr("JG906",versionSchemaReference));		
					}
					
					// Blank values are an error only for V2 files; other versions accept them.
					if ( "V2".equals(versionSchemaReference) && uniquementEspace)
					{
						erreurs.add(MsgErr.getMsgErr("JG141",versionSchemaReference));
					}
					
					if (lineFeedOk && !horsPlage){
						if (!"V2".equals(versionSchemaReference) || !uniquementEspace)
						{
							resultat = true;
						}
					}
				}

			} catch (FileNotFoundException e) 
			{
				System.err.println(e.getMessage());
			} catch (IOException e) {
				System.err.println(e.getMessage());
			}
		}
		else{
			erreurs.add("Le fichier "+nomFichier+" est invalide. Vérifier qu'il existe bien et qu'il ne soit pas vide.");
		}
			
		return resultat;
	}
	
	/**
	 * Returns "V111" or "V2" from the first line naming the matching main schema, or an empty
	 * string when no line does or the file cannot be read.
	 */
	public static String rechercherSchemaReference(String nomFichier, List<String> erreurs){

		String schemaReferenceFichier = "";
		
		File f = new File(nomFichier);		
		if(f.exists() && f.isFile() && f.canRead() && f.length() > 0){
			try (BufferedReader br = new BufferedReader(new FileReader(f))) {
				String ligne = null;
				while ((ligne = br.readLine()) != null) {
					// Checked before V2, so a line holding both markers is reported as V111.
					if (ligne.contains("XMLNotificationOvinCaprinV111.XSD"))
					{
						schemaReferenceFichier = "V111";
						break;
					} else if (ligne.contains("http://www.idele.fr/XML/Schema XMLNotificationOvinCaprinV2.XSD"))
					{
						schemaReferenceFichier = "V2";
						break;
					}else
					{
						schemaReferenceFichier = "";
					}
				}
			} catch (FileNotFoundException e) 
			{
				System.err.println(e.getMessage());
			} catch (IOException e) {
				System.err.println(e.getMessage());
			}
		}else{
			erreurs.add("Le fichier "+nomFichier+" est invalide. Vérifier qu'il existe bien et qu'il ne soit pas vide.");
		}
		return schemaReferenceFichier;
	}
	
	/**
	 * Overwrites nomFichier with one message per line; errors are only printed.
	 */
	public static void EcrireFichierLog(String nomFichier, List<String> erreurs)
	{
		try (BufferedWriter f = new BufferedWriter(new FileWriter(nomFichier))) {

			for (String string : erreurs) {
				f.write(string);
				f.newLine();
			}
			f.flush();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Extracts the single entry of a zip into repDest and returns it, or null on failure when
	 * erreurs is given. The entry must stay inside repDest and share the zip's base name.
	 */
	public static File UnZipXml(String nomFichier, String repDest, List<String> erreurs){

		File fo = null;
		
		try (ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(nomFichier)))) {

			File fi = new File(nomFichier);
			ZipEntry entry;
			int nbFichier = 0;

			while((entry = zis.getNextEntry()) != null ) {
				// Counting entries lets a second entry be detected; the first extracted file is
				// then deleted and extraction stops.
				++nbFichier;
				if (nbFichier<=1){
					int count;
					byte data[] = new byte[2048];
					fo = new File(repDest+"/"+ entry.getName());
					
					// Rejects entry names such as "../x.xml" that would resolve outside the
					// destination folder.
					if (!estDansRepertoire(new File(repDest+"/"), fo)) {
						if (erreurs != null) {
							erreurs.add("Le nom du fichier décompressé est invalide : " + entry.getName());
						}
						fo = null;
						break;
					}
					
					// Both names lose their last four characters, so "lot.zip" and an entry
					// "lot.xml" both give "lot" and match.
					String fiName = fi.getName().substring(0, fi.getName().length() - 4);					
					String foName = fo.getName().substring(0, fo.getName().length() - 4);
					
					if(fiName.equals(foName)){						
						try (BufferedOutputStream dest = new BufferedOutputStream(new FileOutputStream(fo),2048))
						{
							// The stream returns -1 at the end of the current entry, so this
							// copies exactly one entry's bytes.
							while ((count = zis.read(data, 0, 2048)) != -1)
							{
								dest.write(data, 0, count);
							}
							dest.flush();
						}
					}else{ 
						if (erreurs != null) { 
							erreurs.add("Le nom du fichier décompressé est différent du fichier .zip");
							fo = null;
							break;
						}
					}
				}else{
					if (fo != null) fo.delete();
					if (erreurs != null){ 
						erreurs.add("Le fichier .zip contient plus d'un fichier");
						fo = null;
						break;
					}
				}
			}
			
			// No entry at all covers both an empty archive and a file that is not a zip.
			if (nbFichier == 0 && erreurs != null){
				erreurs.add("Le fichier est vide ou n'est pas un fichier .zip valide.");
				fo = null;
			}
		}
		catch(ZipException ze){
			if (erreurs != null){
				erreurs.add("ZipException : "+ze.getMessage());
				fo = null;
			}
		}
		catch(IOException io){
			if (erreurs != null){
				erreurs.add("IOException : "+io.getMessage());
				fo = null;
			}
		}
		catch(Exception e){
			if (erreurs != null){
				erreurs.add("Exception : "+(e.getCause() != null ? e.getCause().getMessage() : e.getMessage()));
				fo = null;
			}
		}
		return fo;
	}

	/**
	 * Compares canonical paths so ".." segments and links are resolved first.
	 */
	private static boolean estDansRepertoire(File base, File fichier) throws IOException {
		String baseCanonique = base.getCanonicalPath();
		// The trailing separator makes "/data/in" refuse "/data/input/x", which a bare prefix test
		// would accept.
		if (!baseCanonique.endsWith(File.separator)) {
			baseCanonique += File.separator;
		}
		return fichier.getCanonicalPath().startsWith(baseCanonique);
	}

	/**
	 * Compresses one file into repDest, naming the archive after the input with its last four
	 * characters replaced by ".zip"; the single entry keeps the input's own name.
	 */
	public static File ZipXml(String nomFichier, String repDest, List<String> erreurs){

		File fo = null;
		
		try{

			File fi = new File(nomFichier);
			fo = new File(repDest, (fi.getName().substring(0, fi.getName().length() - 4)) + ".zip");
			try (ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(fo)));
					BufferedInputStream origin = new BufferedInputStream(new FileInputStream(fi), 2048))
			{
				out.setMethod(ZipOutputStream.DEFLATED);
				
				int count;
				byte data[] = new byte[2048];
				
				ZipEntry entry = new ZipEntry(fi.getName());
				out.putNextEntry(entry);
				while ((count = origin.read(data, 0, 2048)) != -1)
				{
					out.write(data, 0, count);
				}
				out.flush();
			}
		}
		catch(ZipException ze){
			if (erreurs != null){
				erreurs.add("ZipException : "+ze.getMessage());
				fo = null;
			}
		}
		catch(IOException io){
			if (erreurs != null){
				erreurs.add("IOException : "+io.getMessage());
				fo = null;
			}
		}
		catch(Exception e){
			if (erreurs != null){
				erreurs.add("Exception : "+(e.getCause() != null ? e.getCause().getMessage() : e.getMessage()));
				fo = null;
			}
		}
		return fo;
	}

	/**
	 * Copies srFile over dtFile and returns true only after the whole content was written;
	 * failures add their message when erreurs is given.
	 */
	public static boolean copierFichier(File srFile, File dtFile, List<String> erreurs) { 
		boolean resultat = false; 
	    try (InputStream in = new FileInputStream(srFile); OutputStream out = new FileOutputStream(dtFile)) { 
	      byte[] buf = new byte[1024]; 
	      int len; 
	      while ((len = in.read(buf)) > 0) { 
	    	  out.write(buf, 0, len); 
	      }
	      
	      resultat = true;
	    }
	    catch(FileNotFoundException ex){ 
	    	if (erreurs != null) {
	    		erreurs.add(ex.getMessage());
	    	}
	    }
	    catch(IOException e){ 
	    	if (erreurs != null) {
	    		erreurs.add(e.getMessage());
	    	}
	    }  
	    return resultat;
	}
	
	/**
	 * Checks names shaped SIMOC_TYPE_ID_yyyyMMdd_NNN plus the extension, where the allowed ID form
	 * depends on TYPE: EDE, EXPL, ABAT or DELEG. Any other type is rejected.
	 */
	public static boolean formatNomFichierValide(String nomFichier, String extension) {

		boolean resultat = false;

		if(nomFichier.startsWith("SIMOC_") && nomFichier.endsWith(extension)){
			// 6 is the length of "SIMOC_"; the remainder up to the extension is split into exactly
			// four parts.
			String[] elements = nomFichier.substring(6 , nomFichier.indexOf(extension)).split("_");

			// The third part must be a real calendar date and the fourth exactly three digits, for
			// example 001.
			if ( elements.length == 4 &&  isDate(elements[2],"yyyyMMdd") && elements[3].matches("^[0-9]{3}$")){
				if ( elements[0].equals("EDE") ){
					if (elements[1].matches("^[0-9a-zA-Z]{3}IPG$") ||  elements[1].matches("^[0-9a-zA-Z]{3}ARS$")  ){
						resultat = true;
					}
				}
				else if ( elements[0].equals("EXPL") ){
					if (elements[1].matches("^FR[0-9]{8}$")){
						resultat = true;
					}
				}
				else if ( elements[0].equals("ABAT") ){
					if (elements[1].matches("^FR[0-9a-zA-Z]{7,8}$") ){
						resultat = true;
					}
				}
				else if ( elements[0].equals("DELEG") ){
					if (elements[1].equals("OVINFOS") || elements[1].matches("^FR[0-9a-zA-Z]{9}$")){
						resultat = true;
					}
				}
			}			
		}
		return resultat;
	}

	/**
	 * Parses then reformats the text and requires the round trip to give it back unchanged. A
	 * lenient parse that rolls day 32 into the next month formats differently and is rejected.
	 */
	public static boolean isDate(String data, String pattern){

		if (data == null || data.equals("") ) return false;  
		
		SimpleDateFormat formatter = new SimpleDateFormat( pattern );
		
		Date date = null;
		try  
		{  
			date = formatter.parse(data);  
		}  
		catch(ParseException e)  
		{  
			return false;  
		}
		String dateReverse = formatter.format(date);
		return data.equals(dateReverse);
	}

}
