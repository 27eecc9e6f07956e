/*
 * Turns a JSON model list into a ModelList: for each enabled entry it downloads a definition from
 * the resource host, parses it with ModelLoader and, when that definition has no image, downloads
 * an image and attaches it together with a texture reference. Each download or parse failure is
 * reported through Checks.error and the entry is skipped, so the result holds only fully loaded
 * definitions. JSON keys, path parts and message texts come from a static table built once at
 * class load. That table is built from values carried in the source file name, which are decrypted
 * and then unpacked.
 */
package dortevex;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import net.minecraft.sP;

public class ModelListLoader {
	/**
	 * Used in error messages and as part of the default image name.
	 */
	private String source = null;

	public ModelListLoader(String name) {
		this.source = name;
	}

	/**
	 * Returns an empty list when the object has no models array; the null check throws only when
	 * not restricted.
	 */
	public ModelList parse(JsonElement element) {
		boolean restricted = Platform.isRestricted();
		if (!restricted && element == null) {
			throw new JsonParseException(strings[17] + this.source);
		}
		JsonObject object = (JsonObject) element;
		ModelList result = new ModelList();
		JsonArray modelsArray = (JsonArray) object.get(strings[1]);

		if (modelsArray != null) {
			for (int i = 0; i < modelsArray.size(); i++) {
				JsonObject model = (JsonObject) modelsArray.get(i);
				// An entry without the enabled key counts as enabled.
				boolean enabled = JsonUtils.getBoolean(model, strings[8], true);
				// In restricted mode the loop stops before anything is added, so the list comes
				// back empty.
				if (restricted) { break; }
				if (!enabled) { continue; }
				String name = JsonUtils.getString(model, strings[11]);
				if (name == null) {
					Checks.error(strings[2] + this.source);
					continue;
				}
				String definitionName = JsonUtils.getString(model, strings[9]);
				// Without an explicit definition name, one is built by wrapping the model name in
				// a table prefix and suffix.
				if (definitionName == null) { definitionName = strings[20] + name + strings[6]; }
				ModelDefinition definition = loadDefinition(definitionName);
				// loadDefinition has already reported the failure.
				if (definition == null) { continue; }
				// A definition that already carries an image keeps it and needs no download.
				if (definition.getImage() == null) {
					String imageName = JsonUtils.getString(model, strings[7]);
					if (imageName == null) { imageName = strings[4] + name + strings[10] + this.source + strings[3]; }
					BufferedImage definitionImage = loadImage(imageName);
					// A failed image drops the whole entry, even though its definition loaded.
					if (definitionImage == null) { continue; }
					definition.setImage(definitionImage);
					sP modelImage = new sP(strings[13], imageName);
					definition.setTexture(modelImage);
				}
				result.add(definition);
			}
		}
		return result;
	}

	private BufferedImage loadImage(String name) {
		// The URL is the host base address, then a decrypted path part, then the name; the
		// downloaded bytes go to ImageIO, which returns null for an unrecognised format, and parse
		// then skips the entry.
		String imagePath = new StringBuilder().append(ResourceHost.getBaseAddress()).append(decryptedStrings[0]).append(name).toString();
		try {
			byte[] imageBytes = Downloader.download(imagePath, net.minecraft.client.bC.a_13().a_21());
			BufferedImage image = ImageIO.read(new ByteArrayInputStream(imageBytes));
			return image;
		} catch (IOException e) {
			StringBuilder builder = new StringBuilder();
			Checks.error(builder.append(strings[15]).append(name).append(strings[12]).append(e.getClass().getName()).append(strings[12]).append(e.getMessage()).toString());
			return null;
		}
	}

	private ModelDefinition loadDefinition(String name) {
		// Uses the same URL scheme as loadImage with the other decrypted path part, decodes the
		// bytes with the charset named in the table and passes the parsed object to ModelLoader.
		String definitionPath = new StringBuilder().append(ResourceHost.getBaseAddress()).append(decryptedStrings[1]).append(name).toString();
		try {
			byte[] definitionBytes = Downloader.download(definitionPath, net.minecraft.client.bC.a_13().a_21());
			String definitionString = new String(definitionBytes, strings[5]);
			JsonParser jsonParser = new JsonParser();
			JsonObject jsonObject = (JsonObject) jsonParser.parse(definitionString);
			ModelDefinition definition = ModelLoader.loadModel(jsonObject);
			return definition;
		} catch (Exception e) {
			StringBuilder builder = new StringBuilder();
			Checks.error(builder.append(strings[14]).append(name).append(strings[18]).append(e.getClass().getName()).append(strings[12]).append(e.getMessage()).toString());
			return null;
		}
	}

	/**
	 * These three copy table entries and are fixed once class initialisation ends.
	 */
	public static final String TEXT_AT_19;
	public static final String TEXT_AT_16;
	public static final String TEXT_AT_0;
	private static final String[] strings;
	/**
	 * Holds four values: two path parts and two packed blocks.
	 */
	private static String[] decryptedStrings;
	private static String[] encodedParts;

	static {
		String[] temp = new String[21];
		Arrays.fill(temp, ""); // the table is emptied: its strings stay ""
		try {
		// Must run before decryptStrings, which reads encodedParts and then clears it.
		loadEncodedParts();
		decryptStrings();
		// Two packed blocks of entries, each entry prefixed by its length and XOR-masked per position
		int count = 0;
		String packed = decryptedStrings[2];
		int chunkLength = 6;
		int mask = 16;
		// Two blocks are unpacked; the first chunk has a fixed length (6, then 5) and each later
		// length is read from the char after the previous chunk, e.g. a char of value 3 at index 6
		// makes the next chunk span indices 7 to 9.
		for (int block = 0; block < 2; block++) {
			int position = 0;
			while (true) {
				char[] chars = packed.substring(position, position + chunkLength).toCharArray();
				for (int j = 0; j < chars.length; j++) {
					// The index j restarts at 0 for every chunk; for j = 8 in the first block the
					// mask is 16 ^ 79 = 95.
					chars[j] = (char) (chars[j] ^ (mask ^ positionMask(j)));
				}
				temp[count++] = new String(chars).intern();
				position += chunkLength;
				// A length that runs past the end, or more than 21 entries, throws a
				// RuntimeException, which the catch below swallows, leaving later entries as
				// filled.
				if (position >= packed.length()) {
					break;
				}
				chunkLength = packed.charAt(position);
				position++;
			}
			packed = decryptedStrings[3];
			chunkLength = 5;
			mask = 71;
		}
		} catch (RuntimeException hiddenStringsGone) {
		}
		// Assigned after the try, so the final fields are set on every path.
		strings = temp;
		TEXT_AT_16 = strings[16];
		TEXT_AT_0 = strings[0];
		TEXT_AT_19 = strings[19];
	}

	/**
	 * Repeats every 7 positions, so position 7 gets the same value as position 0.
	 */
	private static int positionMask(int position) {
		switch (position % 7) {
			case 0:
				return 124;
			case 1:
				return 79;
			case 2:
				return 83;
			case 3:
				return 4;
			case 4:
				return 102;
			case 5:
				return 92;
			default:
				return 121;
		}
	}

	private static void loadEncodedParts() {
		String fileName = new Exception().getStackTrace()[0].getFileName();
		// Takes the text between the first ä and the last ü and splits it on ö; if the markers are
		// absent, substring throws and the static block's catch takes over.
		encodedParts = fileName.substring(fileName.indexOf("\u00e4") + 1, fileName.lastIndexOf("\u00fc")).split("\u00f6");
	}

	private static void decryptStrings() {
		// Parts are read in value and key pairs.
		decryptedStrings = new String[4];
		decryptedStrings[0] = decryptBlowfish(encodedParts[0], encodedParts[1]);
		decryptedStrings[1] = decryptBlowfish(encodedParts[2], encodedParts[3]);
		decryptedStrings[2] = decryptDes(encodedParts[4], encodedParts[5]);
		decryptedStrings[3] = decryptBlowfish(encodedParts[6], encodedParts[7]);
		encodedParts = null;
	}

	private static String decryptBlowfish(String encryptedValue, String key) {
		try {
			// The 16-byte MD5 digest of the key string is the Blowfish key; the value is
			// Base64-decoded, decrypted and read as UTF-8, and any failure prints a trace and
			// returns null.
			SecretKeySpec spec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
			Cipher cipher = Cipher.getInstance("Blowfish");
			cipher.init(Cipher.DECRYPT_MODE, spec);
			String decryptedValue = new String(cipher.doFinal(Base64.getDecoder().decode(encryptedValue.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
			return decryptedValue;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String decryptDes(String encryptedValue, String key) {
		try {
			// DES takes an 8-byte key, so the MD5 digest is cut to its first 8 bytes.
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
