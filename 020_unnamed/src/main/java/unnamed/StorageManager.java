/*
 * Owns one instance of each settings and config object and drives them through the shared
 * ConfigFile.configs list. init runs each entry's onInit, creates the storage directories and
 * loads the files. onTick renders each entry once ModController reports ready. handleKeyPress
 * forwards to update when ready, and otherwise calls ModController.onLoad on a right shift press.
 * loadFiles and saveFiles map each entry to basePath followed directly by its getFileName, with no
 * separator added.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import org.lwjgl.input.Keyboard;

public class StorageManager
{
	public GeneralSettings generalSettings = new GeneralSettings();
	
	public InputSettings inputSettings = new InputSettings();
	
	public HudSettings hudSettings = new HudSettings();
	
	public ModuleSettings moduleSettings = new ModuleSettings();
	
	public OptionsConfig gameOptions = new OptionsConfig();
	
	public BooleanConfig booleanConfig = new BooleanConfig();
	
	private final static String[] STRINGS = {
			decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode("")
	};
	
	public static String basePath = System.getProperties().getProperty(decode("")) + File.separator + decode("");
	
	/**
	 * Captured when the manager is constructed, so a later change to basePath does not change this
	 * directory.
	 */
	private File baseDir = new File(StorageManager.basePath);

	/**
	 * XOR-decodes a string literal with a repeating five-value key.
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for(int index = 0; index < chars.length; index++) {
			int key;
			switch(index % 5) {
				case 0:
					key = 63;
					break;
				case 1:
					key = 107;
					break;
				case 2:
					key = 109;
					break;
				case 3:
					key = 28;
					break;
				default:
					key = 14;
					break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}
	
	public void init() throws IOException {
		System.out.println(STRINGS[4]);
		
		for(ConfigFile file : ConfigFile.configs) {
			file.onInit();
		}
		
		// Both directories are created before loadFiles, because creating a file whose parent is
		// missing fails and loadFiles would then quietly skip writing it.
		File dir = new File(System.getProperties().getProperty(STRINGS[3]) + File.separator + STRINGS[2]);
		if(!dir.exists()) {
			dir.mkdirs();
		}
		
		if(!baseDir.exists()) {
			baseDir.mkdirs();
		}
		
		loadFiles();
		
	}
	
	public void onTick() {
		if(!ModController.getInstance().ready) {
			return;
		}
		
		if(GameContext.game != null
				&& GameContext.game.player != null
				&& GameContext.game.player.screen != null
				&& net.minecraft.client.K.M().v != null
				&& GameContext.game.player.moduleA != null
				&& GameContext.game.player.moduleB != null
				&& (GameContext.game.player.moduleA.active || GameContext.game.player.moduleB.active)
				&& GameContext.game.player.options != null) {
			GameContext.game.player.screen.b(new net.minecraft.client.cJ(net.minecraft.client.K.M(), net.minecraft.client.K.M().r, net.minecraft.client.K.M().s));
		}
		
		for(ConfigFile file : ConfigFile.configs) {
			file.render();
		}
	}
	
	/**
	 * handle key presses
	 */
	public void handleKeyPress() {
		
		// Once ready, key handling goes to each config's update, and the activation path below is
		// never reached.
		if(ModController.getInstance().ready) {
			for(ConfigFile file : ConfigFile.configs) {
				file.update();
			}
			return;
		}
		
		if(!(net.minecraft.client.K.M().J_2 instanceof net.minecraft.client.bc)) {
			if(!((Object) net.minecraft.client.K.M().K instanceof net.minecraft.client.bf)) {
				if(!((Object) net.minecraft.client.K.M().K instanceof net.minecraft.client.bt)) {
					return;
				}
			}
		}
		
		// 54 is the right shift key
		if(!Keyboard.isKeyDown(54)) {
			return;
		}
		
		if(ModController.getInstance().ready) {
			return;
		}
		
		ModController.getInstance().onLoad();
		
		net.minecraft.client.K.M().a(net.minecraft.client.K.M().K);
	}

	public static void loadFiles() throws IOException {
		for(ConfigFile config : ConfigFile.configs) {
			File optionsFile = new File(StorageManager.basePath + config.getFileName());
			// A missing file is created and filled by save with the current in-memory values; an
			// existing file is read with load instead.
			if(!optionsFile.exists()) {
				System.out.println(STRINGS[6] + config.getDisplayName() + STRINGS[5]);
				
				// Failures are suppressed, so one unwritable file does not stop the remaining
				// configs.
				try {
					optionsFile.createNewFile();
					config.save();
				} catch (IOException e) {
					//suppress
				}
			} else {
				config.load();
			}
		}
	}
	
	public static void saveFiles() throws IOException {
		for(ConfigFile config : ConfigFile.configs) {
			File optionsFile = new File(StorageManager.basePath + config.getFileName());
				
			try {
				// Existing files are deleted and recreated before save. Unlike in loadFiles, an
				// IOException is rethrown here, which ends the loop and leaves later configs
				// unsaved.
				if(optionsFile.exists()) {
					optionsFile.delete();
					optionsFile.createNewFile();
					config.save();
				} else {
					System.out.println(STRINGS[1] + config.getDisplayName() + STRINGS[0]);
					
					optionsFile.createNewFile();
					config.save();
				}
			} catch (IOException e) {
				throw e;
			}
		}
	}
}
