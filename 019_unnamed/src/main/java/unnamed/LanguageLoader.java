package unnamed;

import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import net.minecraft.client.ev;
import net.minecraft.client.gw;
import net.minecraft.lA;
import net.minecraft.rU;

import org.apache.commons.io.Charsets;
import org.apache.commons.io.IOUtils;

public class LanguageLoader {
	private static final Splitter splitter;
	private static final Pattern placeholderPattern;
	private static final String[] strings;
	
	public static void loadLanguages(){
		rU[] mappings = ReflectiveMethod.getMappings();
		Map localized = ev.c();
		List list = new ArrayList();
		String filePrefix = LanguageLoader.strings[8];
		String defaultFile = LanguageLoader.strings[6];
		String fileSuffix = LanguageLoader.strings[9];
		if(mappings == null){
			list.add(String.valueOf(filePrefix) + defaultFile + fileSuffix);
			if(!Client.getGameSettings().language.equals(defaultFile)){
				list.add(String.valueOf(filePrefix) + Client.getGameSettings().language + fileSuffix);
			}
		}
		final String[] searchPaths = (String[])list.toArray(new String[list.size()]);
		loadFromManager(Client.getResourceManager(), searchPaths, localized);
		final gw[] pacas = Client.getResourcePacks();
		// with mappings present the first pass skips the bounds check
	    for (int j = 0; ((j == 0) && (mappings != null)) || (j < pacas.length); j++) {
	      loadFromManager(pacas[j], searchPaths, localized);
	    }
	}
	
	private static void loadFromManager(final gw manager, final String[] searchPaths, final Map localized){
		rU[] mappings = ReflectiveMethod.getMappings();
	    try {
	      for (int i = 0; ((i == 0) && (mappings != null)) || (i < searchPaths.length); i++) {
	        final String filePath = searchPaths[i];
	        final lA location = new lA(filePath);
	        if ((mappings != null) || (manager.a(location))) {
	        		final InputStream stream = manager.b(location);
	        		if ((mappings != null) || (stream != null)) {
	        			parseLanguageFile(stream, localized);
	        		}
	        }
	      }
	    }
	    catch (IOException e) {
	      e.printStackTrace();
	    }
	}

	public static void parseLanguageFile(final InputStream stream, final Map localized) throws IOException {
	    rU[] mappings = ReflectiveMethod.getMappings();
	    Iterator iterator = IOUtils.readLines(stream, Charsets.UTF_8).iterator();
	    while ((mappings != null) || (iterator.hasNext())) {
	      final String s = (String)iterator.next();
	      // empty lines and '#' comments are skipped
	      if ((mappings == null) && !((s.isEmpty()) || (s.charAt(0) == '#'))) {
	    		  final String[] astring = Iterables.toArray(LanguageLoader.splitter.split(s), String.class);
	    		  if (astring != null) {
	    			  if(astring.length == 2){
	    				  localized.put(astring[0], placeholderPattern.matcher(astring[1]).replaceAll(LanguageLoader.strings[2]));
	    			  }
	    		  }
	      }
	    }
	  }
	
	public static String translate(final String key) {
		return ev.a(key);
	}
	
	public static String translateOrDefault(String key, String defaultValue) {
		rU[] mappings = ReflectiveMethod.getMappings();
		final String value = ev.a(key);
		return (mappings == null && value == null) ? defaultValue : ((mappings != null) ? value : value.equals(key) ? defaultValue : value);
	}
	
	public static String getFourthLabel(){
		return ev.a(LanguageLoader.strings[4]);
	}
	public static String getSeventhLabel(){
		return ev.a(LanguageLoader.strings[7]);
	}
	public static String getFirstLabel(){
		return ev.a(LanguageLoader.strings[1]);
	}
	public static String getThirdLabel(){
		return ev.a(LanguageLoader.strings[3]);
	}
	public static String getFifthLabel(){
		return ev.a(LanguageLoader.strings[5]);
	}
	
	private static Exception unwrap(final Exception err){
		return err;
	}
	
	// Decodes the string table, then sets up the splitter and the placeholder pattern.
	static {
		final String[] stringTable = new String[10];
		java.util.Arrays.fill(stringTable, ""); // the table is emptied: its strings stay ""
		int loadedSize = 0;
		String encStr = "";
		int encStrLen = "".length();
		char currentCharKey = '\u0014';
		int i = -1;
		decode:
		while (true) {
			int currentDecCharKey = 7;
			i++;
			String currentStr = encStr.substring(i, Math.min(i + currentCharKey, encStr.length()));
			int n = -1;
			while (true) {
				char[] currentCharArr = currentStr.toCharArray();
				int currentCharNum = currentCharArr.length;
				int currentCharArrIndex = 0;
				while (currentCharNum > currentCharArrIndex) {
					char currentDecChar = currentCharArr[currentCharArrIndex];
					int currentKeyByte;
					switch (currentCharArrIndex % 7) {
						case 0: currentKeyByte = 115; break;
						case 1: currentKeyByte = 26; break;
						case 2: currentKeyByte = 62; break;
						case 3: currentKeyByte = 14; break;
						case 4: currentKeyByte = 109; break;
						case 5: currentKeyByte = 59; break;
						default: currentKeyByte = 18; break;
					}
					currentCharArr[currentCharArrIndex] = (char)(currentDecChar ^ (currentDecCharKey ^ currentKeyByte));
					currentCharArrIndex++;
				}
				String newString = new String(currentCharArr).intern();
				switch (n){
					case 0:
						stringTable[loadedSize++] = newString;
						if ((i += currentCharKey) < encStrLen){
							currentCharKey = encStr.charAt(i);
							break;
						}
						strings = stringTable;
						splitter = Splitter.on('=').limit(2);
						placeholderPattern = Pattern.compile(LanguageLoader.strings[0]);
						break decode;
					default:
						stringTable[loadedSize++] = newString;
						if ((i += currentCharKey) < encStrLen){
							currentCharKey = encStr.charAt(i);
							continue decode;
						}
						encStr = "";
						encStrLen = "".length();
						currentCharKey = '\u000e';
						i = -1;
						break;
				}
				currentDecCharKey = 56;
				i++;
				currentStr = encStr.substring(i, Math.min(i + currentCharKey, encStr.length()));
				n = 0;
			}
		}
	}
}
