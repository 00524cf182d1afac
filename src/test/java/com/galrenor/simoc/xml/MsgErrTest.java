package com.galrenor.simoc.xml;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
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
		Set<String> codes = new TreeSet<String>();
		Pattern code = Pattern.compile("\"(JG?[0-9X]{3,4})\"");
		for (String source : new String[] { "com/galrenor/simoc/xml/Controle.java", "com/galrenor/simoc/xml/XmlUtils.java",
				"fr/melravan/simoc/xml/V2/ControleV2.java" }) {
			Matcher m = code.matcher(Files.readString(Path.of("src/main/java", source)));
			while (m.find()) {
				codes.add(m.group(1));
			}
		}
		assertTrue(codes.containsAll(Set.of("JGXXX", "JG996", "J140", "J167")), codes::toString);
		for (String c : codes) {
			assertNotNull(MsgErr.getMsgErr(c, "V111"), c);
			assertFalse(MsgErr.getMsgErr(c, "V2").isBlank(), c);
		}
	}
}
