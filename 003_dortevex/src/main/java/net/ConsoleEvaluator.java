/*
 * Reads expressions from standard input line by line, parses each one and prints the value of
 * boolean results, plus float results when DataType.isEnabled() is true. The two output prefixes
 * are rebuilt once in the static initializer from parts of the source file name reported by a
 * stack trace: one is XOR-decoded and one is Blowfish-decrypted. Constants must be set up before
 * either.
 */
package net;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ConsoleEvaluator {
	private static String[] decodedStrings;
	private static String[] encodedParts;
	private static int[] constants;
	
	static {
		// Runs first because every index and length used below comes from constants.
		initConstants();
		try {
		initEncodedParts();
		initDecodedStrings();
		} catch (RuntimeException hiddenStringsGone) {
			// Any RuntimeException while splitting or decoding, such as too few parts, leaves two
			// entries so main can still print.
			decodedStrings = new String[] {"", ""};
		}
	}
	
	public static void main(String[] args) throws Exception {
		int bool = DataType.isEnabled() ? 1 : 0;
		
		ExpressionParser parser = new ExpressionParser((VariableLookup) null);
		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
		while(true) {
			try {
				String expr = reader.readLine();
				// End of input or an empty line ends the program.
				if(expr == null || expr.length() <= 0)
					return;
				
				Expression expressionObj = parser.evaluate(expr);
				
				if(bool != 0) {
					if(expressionObj instanceof FloatSource) {
						FloatSource expression = (FloatSource)expressionObj;
						float value = expression.getValue();
						System.out.println(decodedStrings[constants[0]] + value);
					}
					if(!(expressionObj instanceof BooleanExpression))
						continue;
				} else if(!(expressionObj instanceof BooleanExpression)) {
					continue;
				}
				
				BooleanExpression expression = (BooleanExpression)expressionObj;
				boolean value = expression.evaluate();
				System.out.println(decodedStrings[constants[1]] + value);
			}
			catch(Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	
	private static void initDecodedStrings() {
		decodedStrings = new String[constants[2]];
		decodedStrings[constants[0]] = decodeXor(encodedParts[constants[0]], encodedParts[constants[1]]);
		decodedStrings[constants[1]] = decryptBlowfish(encodedParts[constants[2]], encodedParts[constants[3]]);
		
		// Drops the raw parts once both strings are built.
		encodedParts = null;
	}
	
	private static void initEncodedParts() {
		String fileName = new Exception().getStackTrace()[constants[0]].getFileName();
		
		// Skips the "ä" itself, stops before the last "ü" and splits the text between them on "ö".
		encodedParts = fileName.substring(fileName.indexOf("ä") + constants[1], fileName.lastIndexOf("ü")).split("ö");
	}
	
	private static String decryptBlowfish(String encodedMessage, String hashString) {
		try {
			// The 16-byte MD5 digest of the key string becomes the Blowfish key.
			final SecretKeySpec aesKey = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(hashString.getBytes(StandardCharsets.UTF_8)), "Blowfish");
			final Cipher blowfish = Cipher.getInstance("Blowfish");
			// constants[2] is 2, the value of Cipher.DECRYPT_MODE.
			blowfish.init(constants[2], aesKey);
			return new String(blowfish.doFinal(Base64.getDecoder().decode(encodedMessage.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
			// A failure yields null, which the static block does not catch.
			return null;
		}
	}
	
	private static String decodeXor(String encodedMessage, String hashString) {
		final String s = new String(Base64.getDecoder().decode(encodedMessage.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		final StringBuilder sb = new StringBuilder();
		final char[] csekret = hashString.toCharArray();
		int i = constants[0];
		final char[] chars = s.toCharArray();
		for (int j = constants[0]; j < chars.length; ++j) {
			// The key index moves with the text index and wraps, so a key of length 3 reuses its
			// first char at every third char.
			sb.append((char)(chars[j] ^ csekret[i % csekret.length]));
			++i;
		}
		return sb.toString();
	}
	
	private static void initConstants() {
		constants = new int[4];
		constants[0] = ((42 ^ 71) & ~(101 ^ 12)) & (57 ^ 97 ^ (18 ^ 23) << " ".length());
		constants[1] = " ".length();
		constants[2] = " ".length() << " ".length();
		constants[3] = "   ".length();
	}
}
