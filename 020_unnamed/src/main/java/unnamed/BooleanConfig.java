/*
 * Persists one shared boolean flag to a file under StorageManager.basePath. save writes a decoded
 * prefix followed by the flag on a single line, and load reads that line back and parses its
 * second split piece into enabled. The file name pair passed to the superclass comes from the
 * decoded STRINGS table, which is built when the class loads.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class BooleanConfig extends ConfigFile
{
	public static boolean enabled = true;
	
	private final static String[] STRINGS = {
			decode(""), decode(""), decode("")
	};

	/**
	 * XOR-decodes a string literal with a repeating five-value key.
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for(int index = 0; index < chars.length; index++) {
			int key;
			// The key is picked by index modulo 5, so index 7 uses key 39; XOR with the same key
			// restores the original character.
			switch(index % 5) {
				case 0:
					key = 58;
					break;
				case 1:
					key = 88;
					break;
				case 2:
					key = 39;
					break;
				case 3:
					key = 56;
					break;
				default:
					key = 72;
					break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}

	public BooleanConfig() {
		super(STRINGS[0], STRINGS[1]);
	}

	@Override
	public void onInit() {
	}
	
	@Override
	public void load() {
		// Only IOException is caught and ignored, which leaves enabled at its previous value.
		try {
			BufferedReader reader = new BufferedReader(new FileReader(StorageManager.basePath + this.getFileName()));
			
			enabled = Boolean.parseBoolean(reader.readLine().split("")[1]);
			
			reader.close();
		} catch(IOException e) {
			
		}
	}

	@Override
	public void save() {
		try {
			BufferedWriter writer = new BufferedWriter(new FileWriter(StorageManager.basePath + this.getFileName()));
			
			writer.write(STRINGS[2] + enabled); writer.newLine();
			writer.close();
		} catch(IOException e) {
			
		}
	}
}
