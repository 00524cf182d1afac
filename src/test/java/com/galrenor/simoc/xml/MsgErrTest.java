/*
 * Guards that every anomaly code written as a string literal in the check sources has a non-blank
 * message for its version. codes reads the Java sources under src/main/java as plain text and
 * pulls out quoted codes. XmlUtils is scanned for both versions: with Controle for V111 and with
 * ControleV2 for V2.
 */
package com.galrenor.simoc.xml;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class MsgErrTest {

	@Test
	void chaqueCodeUtiliseParLesControlesASonTexte() throws IOException {
		Set<String> codesV111 = codes("com/galrenor/simoc/xml/Controle.java", "com/galrenor/simoc/xml/XmlUtils.java");
		Set<String> codesV2 = codes("fr/melravan/simoc/xml/V2/ControleV2.java", "com/galrenor/simoc/xml/XmlUtils.java");
		// Sanity check on the scan itself: if the pattern or paths matched nothing, the loops
		// below would pass over an empty set.
		assertTrue(codesV2.containsAll(Set.of("JGXXX", "JG996", "J140", "J167")), codesV2::toString);
		for (String c : codesV111) {
			assertFalse(MsgErr.getMsgErr(c, "V111").isBlank(), c);
		}
		for (String c : codesV2) {
			assertFalse(MsgErr.getMsgErr(c, "V2").isBlank(), c);
		}
		// chaque version a ses propres textes
		assertNotEquals(MsgErr.getMsgErr("JG996", "V2"), MsgErr.getMsgErr("JG996", "V111"));
	}

	static Set<String> codes(String... sources) throws IOException {
		Set<String> codes = new TreeSet<String>();
		// Matches a quoted J or JG followed by three or four digits or X, such as "J140", "JG996"
		// or "JGXXX", and captures the code without quotes.
		Pattern code = Pattern.compile("\"(JG?[0-9X]{3,4})\"");
		for (String source : sources) {
			Matcher m = code.matcher(Files.readString(Path.of("src/main/java", source)));
			while (m.find()) {
				codes.add(m.group(1));
			}
		}
		return codes;
	}
}
