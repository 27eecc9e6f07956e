/*
 * Keeps named settings profiles as files in one directory derived from the given file. save writes
 * the current value of every module's every setting to a file, load and loadUnlisted read each
 * file in that directory back into a SettingsProfile kept in entries, and the find methods look
 * profiles up by name. The constructor reads nothing, so load must run before entries holds
 * anything.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.rU;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

public class ProfileStore {
	
	private static final String[] strings;
	
	// decodes the string table, stored as length-prefixed parts
	static {
		String[] strs = new String[3];
		java.util.Arrays.fill(strs, ""); // the table is emptied: its strings stay ""
		int count = 0;
		String data = "";
		int dataLength = data.length();
		char partLength = '\t';
		int pos = -1;
		while (true) {
			pos++;
			char[] chars = data.substring(pos, Math.min(pos + partLength, data.length())).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				chars[j] = (char) (chars[j] ^ (82 ^ (j % 7 == 0 ? 121 : j % 7 == 1 ? 69 : j % 7 == 2 ? 59 : j % 7 == 3 ? 81 : j % 7 == 4 ? 87 : j % 7 == 5 ? 32 : 95)));
			}
			strs[count++] = new String(chars).intern();
			if ((pos += partLength) < dataLength) {
				partLength = data.charAt(pos);
				continue;
			}
			break;
		}
		strings = strs;
	}
  
  /**
   * Every profile file is read from or written into this path, formed by appending strings[0] to
   * the constructor's file path.
   */
  private File directory;
  
  /**
   * Only load and loadUnlisted add to this list and nothing here removes from it, so each further
   * load call appends every readable file again.
   */
  private ArrayList<SettingsProfile> entries = new ArrayList<SettingsProfile>();
  
  public ProfileStore(File file) {
    this.directory = new File(String.valueOf(file) + strings[0]);
    if (rU.af() == null)
      setCache(new rU[1]); 
  }
  
  public ArrayList<SettingsProfile> getEntries() {
    return this.entries;
  }
  
  public void save(String name) throws IOException {
    // FileWriter without append replaces an existing profile of the same name. try-with-resources
    // closes the writer even when a write fails, and the IOException reaches the caller.
    try (BufferedWriter writer = new BufferedWriter(new FileWriter(new File(String.valueOf(this.directory) + "" + name + strings[2])))) {
      for (Module module : Client2.INSTANCE.getModuleManager().getModules().values()) {
        for (Setting value : module.getSettings()) {
          writer.write(String.valueOf(module.getName()) + "" + value.getName() + "" + value.getValue());
          writer.newLine();
        }
      } 
    }
  }

	/**
	 * Returns the first profile whose name matches ignoring case, or null; contains2 is just a
	 * null check on this.
	 */
	public SettingsProfile findIgnoreCase(String name) {
		for (SettingsProfile entry : this.entries) {
			if (entry.getName().equalsIgnoreCase(name))
				return entry;
		}
		return null;
	}
  
  public boolean contains2(String text) {
    return (findIgnoreCase(text) != null);
  }
  
  public void delete2(String name) {
    (new File(String.valueOf(this.directory) + "" + name + strings[1])).delete();
  }
  
  public void clear() throws IOException {
    FileUtils.cleanDirectory(new File(String.valueOf(this.directory) + ""));
  }
  
  public void load() {
    if (!this.directory.exists())
      this.directory.mkdirs(); 
    // listFiles gives null when the path is not a readable directory, so load then leaves entries
    // unchanged.
    if (this.directory.listFiles() == null)
      return; 
    for (File entry : this.directory.listFiles()) {
      try (BufferedReader reader = new BufferedReader(new FileReader(entry))) {
        String line = reader.readLine();
        // The profile takes the file name without its extension as its name.
        SettingsProfile profile = new SettingsProfile(FilenameUtils.getBaseName(entry.getName()));
        while (line != null) {
          String[] split = line.split("");
          String moduleName = split[0].split("")[0];
          Setting flagObject = Client2.INSTANCE.getModuleManager().getModule(moduleName).findSetting(split[0].split("")[1]);
          // A line naming an unknown setting is skipped. Any exception while parsing drops the
          // whole file, because the profile is only added after every line has been read.
          if (flagObject != null)
            profile.getValues().put(flagObject, split[1]); 
          line = reader.readLine();
        } 
        this.entries.add(profile);
        reader.close();
      } catch (Throwable e) {} 
    } 
  }
  
  public void loadUnlisted() {
    if (!this.directory.exists())
      this.directory.mkdirs(); 
    if (this.directory.listFiles() == null)
      return; 
    for (File entry : this.directory.listFiles()) {
      try (BufferedReader reader = new BufferedReader(new FileReader(entry))) {
        String line = reader.readLine();
        SettingsProfile profile = new SettingsProfile(FilenameUtils.getBaseName(entry.getName()));
        // A file is skipped when the global store's list already contains an equal profile, as
        // decided by SettingsProfile.equals.
        if (!Client2.INSTANCE.getProfileStore().getEntries().contains(profile)) {
          while (line != null) {
            String[] split = line.split("");
            String moduleName = split[0].split("")[0];
            Setting flagObject = Client2.INSTANCE.getModuleManager().getModule(moduleName).findSetting(split[0].split("")[1]);
            if (flagObject != null)
              profile.getValues().put(flagObject, split[1]); 
            line = reader.readLine();
          }  
          this.entries.add(profile);
        }
        reader.close(); 
      } catch (Throwable e) {} 
    } 
  }
  
  /**
   * The case-sensitive counterpart of findIgnoreCase, also returning null on no match.
   */
  public SettingsProfile find(String name) {
    for (SettingsProfile entry : this.entries) {
      if (entry.getName().equals(name))
        return entry; 
    } 
    return null;
  }
  
  public static void setCache(rU[] cache) {
	ProfileStore.cache = cache;
}

public static rU[] getCache() {
	return cache;
}

/**
 * Static, so one array is shared by all stores. It starts with 5 slots, and the constructor
 * replaces it with a 1-slot array when rU.af() returns null.
 */
private static rU[] cache = new rU[5];
}
