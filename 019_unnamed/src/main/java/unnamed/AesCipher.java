/*
 * Encrypts and decrypts data with a javax.crypto Cipher whose transformation, key algorithm, IV
 * text and charsets all come from the class's string table. The String methods turn text and key
 * into bytes and pass them to the byte methods. Ciphertext is Base64-encoded on the way out and
 * decoded on the way in. Both byte methods go through one private cipher routine and differ only
 * in the mode they pass. The table is filled in the static initializer, which runs before any of
 * these methods can be called.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
	public static String encrypt(String message, String key)
			throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException,
			InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException,
			UnsupportedEncodingException {
		// The raw key bytes become the cipher key as they are, so a key whose byte length the
		// algorithm rejects makes init throw InvalidKeyException.
		byte[] returnvalue = encryptBytes(message.getBytes(STRINGS[1]), key.getBytes(STRINGS[1]));
		return Base64.getEncoder().encodeToString(returnvalue);
	}

	public static String decrypt(String encrypted, String key)
			throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException,
			InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException,
			UnsupportedEncodingException {
		Base64.Decoder decoder = Base64.getDecoder();
		// Input that is not valid Base64 makes decode throw IllegalArgumentException before any
		// decryption is tried.
		byte[] t = decoder.decode(encrypted);
		
		t = decryptBytes(t, key.getBytes(STRINGS[0]));
		
		String s = new String(t, STRINGS[1]);
		return s;
	}

	public static byte[] encryptBytes(byte[] plain, byte[] key)
			throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
		return cipher(plain, key, Cipher.ENCRYPT_MODE);
	}

	public static byte[] decryptBytes(byte[] crypt, byte[] key)
			throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
		return cipher(crypt, key, Cipher.DECRYPT_MODE);
	}

	private static byte[] cipher(byte[] data, byte[] rawKey, int cipherModeEncryptDecrypt)
			throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException,
			InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {

		SecretKeySpec skeySpec = new SecretKeySpec(rawKey, STRINGS[4]);
		// The IV is rebuilt from the same table string on every call, so encryption and decryption
		// line up without the IV being stored with the ciphertext.
		byte[] iv = STRINGS[3].getBytes(STRINGS[1]);
		IvParameterSpec ivParams = new IvParameterSpec(iv);
		
		// A new Cipher per call means concurrent callers of these static methods share no cipher
		// state.
		Cipher aesCipher = Cipher.getInstance(STRINGS[2]);
		
		aesCipher.init(cipherModeEncryptDecrypt, skeySpec, ivParams);

		// doFinal handles the whole array at once; input with the wrong length or broken padding
		// surfaces as IllegalBlockSizeException or BadPaddingException.
		return aesCipher.doFinal(data);
	}

	private static final String[] STRINGS;

	// decodes the string table from two encoded blocks, each with its own key
	static {
		String[] decoded = new String[5]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
		// Chunks are read from _STRING: the first is KEY_LEN characters long, and each later
		// chunk's length is the character code just after the previous chunk.
		int KEY_LEN = 5;
		int KEY_IDX = 35;
		String _STRING = "";
		int _STRING_LEN = _STRING.length();
		int _CHAR = KEY_LEN;
		int _INDEX = 0;
		int _POSITION = -1;
		boolean _SECOND_BLOCK = false;
		while (_STRING_LEN > 0) {
			String _TINY_STRING = _STRING.substring(++_POSITION, _POSITION + _CHAR);
			char[] _c_TINY_STRING = _TINY_STRING.toCharArray();
			for (int i = 0, len = _c_TINY_STRING.length; i < len; i++) {
				int mask;
				// The mask repeats every 7 characters and is XORed with the block's KEY_IDX, so a
				// character's key depends on its offset inside its chunk, not inside the block.
				switch (i % 7) {
				case 0:
					mask = 0x24;
					break;
				case 1:
					mask = 0x6d;
					break;
				case 2:
					mask = 0x74;
					break;
				case 3:
					mask = 0x2e;
					break;
				case 4:
					mask = 0x6f;
					break;
				case 5:
					mask = 0x3a;
					break;
				default:
					mask = 0x26;
					break;
				}
				_c_TINY_STRING[i] ^= (KEY_IDX ^ mask);
			}
			// Each decoded chunk fills the next table slot, so entry positions follow chunk order
			// across both blocks.
			decoded[_INDEX++] = new String(_c_TINY_STRING).intern();
			if ((_POSITION += _CHAR) < _STRING_LEN) {
				_CHAR = _STRING.charAt(_POSITION);
			} else if (!_SECOND_BLOCK) {
				_STRING = "";
				_STRING_LEN = _STRING.length();
				_CHAR = 16;
				_POSITION = -1;
				KEY_IDX = 115;
				_SECOND_BLOCK = true;
			} else {
				break;
			}
		}
		STRINGS = decoded;
	}
}
