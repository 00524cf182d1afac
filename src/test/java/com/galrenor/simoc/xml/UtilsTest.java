/*
 * Pins the format checks of Utils through sample values that each check must accept or reject.
 */
package com.galrenor.simoc.xml;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class UtilsTest {

	@Test
	void codeDepartement() {
		// Two- and three-character forms are both accepted, including 2A and 2B1, while 96, 975,
		// AB and a single digit are rejected.
		assertTrue(Utils.isCodeDepartement("2A"));
		assertTrue(Utils.isCodeDepartement("95"));
		assertTrue(Utils.isCodeDepartement("98"));
		assertFalse(Utils.isCodeDepartement("96"));
		assertTrue(Utils.isCodeDepartement("012"));
		assertTrue(Utils.isCodeDepartement("974"));
		assertFalse(Utils.isCodeDepartement("975"));
		assertTrue(Utils.isCodeDepartement("2B1"));
		assertFalse(Utils.isCodeDepartement("AB"));
		assertFalse(Utils.isCodeDepartement("1"));
	}

	@Test
	void identifiants() {
		assertTrue(Utils.isIdentifiantNational("FR12345678"));
		assertFalse(Utils.isIdentifiantNational("FR96345678"));
		assertFalse(Utils.isIdentifiantNational("FR1234567A"));

		assertTrue(Utils.isAgrementSanitaire("FR12345ABC"));
		assertTrue(Utils.isAgrementSanitaire("FR97412ABC"));
		assertFalse(Utils.isAgrementSanitaire("FR1234567"));

		assertTrue(Utils.isIdentifiantDetenteur("FR0121A"));
		assertFalse(Utils.isIdentifiantDetenteur("FR9991"));
		assertFalse(Utils.isIdentifiantDetenteur("FR012"));

		// 123456789 is accepted although it fails the Luhn sum below, so this expectation does not
		// depend on that sum.
		assertTrue(Utils.isNumeroSiren("123456789"));
		assertFalse(Utils.isNumeroSiren("12345678A"));
	}

	@Test
	void luhnEtZero() {
		// Luhn from the right, doubling every second digit: 732829320 gives 0+4+3+9+2+7+2+6+7 =
		// 40, a multiple of 10, while 123456789 gives 47.
		assertTrue(Utils.isLuhn("732829320"));
		assertFalse(Utils.isLuhn("123456789"));

		assertTrue(Utils.isValeurUniquementZero("000"));
		assertFalse(Utils.isValeurUniquementZero("010"));
	}
}
