/*
 * Stores nine values held in static AppConfig fields in one file, one prefixed value per line, and
 * draws a status message at the configured position when AppConfig.enabled is set. save writes
 * each value after a prefix from the decoded STRINGS table, and load reads the lines back in a
 * fixed order. The write order and the read order must stay aligned so that each field receives
 * its own value.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class OptionsConfig extends ConfigFile
{
	private final static String[] STRINGS = {
			decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode(""), decode("")
	};

	/**
	 * XOR-decodes a string literal with a repeating five-value key.
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for(int index = 0; index < chars.length; index++) {
			int key;
			// The key depends on index modulo 5, so index 3 uses 41 and index 9 uses 29.
			switch(index % 5) {
				case 0:
					key = 120;
					break;
				case 1:
					key = 91;
					break;
				case 2:
					key = 94;
					break;
				case 3:
					key = 41;
					break;
				default:
					key = 29;
					break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}

	public OptionsConfig() {
		// The superclass arguments come from the end of the table, index 11 first and then index
		// 10.
		super(STRINGS[11], STRINGS[10]);
	}

	@Override
	public void onInit() {
	}
	
	@Override
	public void render() {
		if(!AppConfig.enabled) {
			return;
		}
		
		net.minecraft.client.K.M().H.a(StatusMessage.getMessage(), (float) AppConfig.width, (float) AppConfig.height, 16777215);
	}

	@Override
	public void load() {
		try {
			BufferedReader reader = new BufferedReader(new FileReader(StorageManager.basePath + this.getFileName()));
			
			// Lines are consumed by position: the first sets fullscreen, the fourth width and the
			// ninth maxPlayers. Only IOException is caught, and fields assigned before it keep
			// their new values.
			AppConfig.fullscreen = Boolean.parseBoolean(reader.readLine().split("")[1]);
			AppConfig.vsync = Boolean.parseBoolean(reader.readLine().split("")[1]);
			AppConfig.enabled = Boolean.parseBoolean(reader.readLine().split("")[1]);
			AppConfig.width = Integer.parseInt(reader.readLine().split("")[1]);
			AppConfig.height = Integer.parseInt(reader.readLine().split("")[1]);
			AppConfig.muted = Boolean.parseBoolean(reader.readLine().split("")[1]);
			AppConfig.showHud = Boolean.parseBoolean(reader.readLine().split("")[1]);
			AppConfig.scale = Double.parseDouble(reader.readLine().split("")[1]);
			AppConfig.maxPlayers = Integer.parseInt(reader.readLine().split("")[1]);
			
			reader.close();
		} catch (IOException e) {
			
		}
	}

	@Override
	public void save() {
		try {
			BufferedWriter writer = new BufferedWriter(new FileWriter(StorageManager.basePath + this.getFileName()));
			
			// Prefix indices do not follow table order; width uses index 4 and height uses index
			// 0.
			writer.write(STRINGS[1] + AppConfig.fullscreen);
			writer.newLine();
			writer.write(STRINGS[6] + AppConfig.vsync);
			writer.newLine();
			writer.write(STRINGS[2] + AppConfig.enabled);
			writer.newLine();
			writer.write(STRINGS[4] + AppConfig.width);
			writer.newLine();
			writer.write(STRINGS[0] + AppConfig.height);
			writer.newLine();
			writer.write(STRINGS[9] + AppConfig.muted);
			writer.newLine();
			writer.write(STRINGS[5] + AppConfig.showHud);
			writer.newLine();
			writer.write(STRINGS[7] + AppConfig.scale);
			writer.newLine();
			writer.write(STRINGS[8] + AppConfig.maxPlayers);
			writer.newLine();
			writer.write(STRINGS[3] + AppConfig.showHud);
			writer.newLine();
			
			writer.close();
		} catch (IOException e) {
			
		}
	}
}
