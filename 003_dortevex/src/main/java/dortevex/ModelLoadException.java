/*
 * Defines the exception type for model loading, with a static default message that every instance
 * shares. At class load it tries to fill that message from a value decrypted out of the source
 * file name, and it ignores any RuntimeException raised in that step.
 */
package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ModelLoadException extends Exception {
	/**
	 * Static and settable from anywhere; neither constructor reads it.
	 */
	private static String defaultMessage;
	private static String[] decryptedStrings;
	private static String[] encodedParts;

	private static void loadEncodedParts() {
		String fileName = new Exception().getStackTrace()[0].getFileName();
		encodedParts = fileName.substring(fileName.indexOf("\u00e4") + 1, fileName.lastIndexOf("\u00fc")).split("\u00f6");
	}

	private static void decryptStrings() {
		// Reads a single value and key pair.
		decryptedStrings = new String[1];
		decryptedStrings[0] = decryptDes(encodedParts[0], encodedParts[1]);
		encodedParts = null;
	}

	static {
		// Failures are swallowed so that class initialisation still succeeds.
		try {
			loadEncodedParts();
			decryptStrings();
		} catch (RuntimeException hiddenStringsGone) {
		}
		if (getDefaultMessage() != null) {
			setDefaultMessage(decryptedStrings[0]);
		}
	}

	public ModelLoadException() {
		super();
	}

	public ModelLoadException(String s) {
		super(s);
	}

	public static void setDefaultMessage(String s) {
		defaultMessage = s;
	}

	public static String getDefaultMessage() {
		return defaultMessage;
	}

	private static String decryptDes(String encryptedValue, String key) {
		try {
			// Uses the same key derivation as in ModelListLoader: the first 8 bytes of the MD5
			// digest.
			SecretKeySpec spec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, spec);
			String decryptedValue = new String(cipher.doFinal(Base64.getDecoder().decode(encryptedValue.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
			return decryptedValue;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
