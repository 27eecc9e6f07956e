package unnamed;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility class that parses config entries, dependencies and mappings from config resources.
 *
 * Handles include directives.
 */
public class PropertyConfigParser {

	private static final Set<String> knownNames;

	private static final Pattern directivePattern;
	private static final Pattern includePattern;

	/**
	 * Loads config entries from the given resource source for the base prefix and for each of the numbered prefixes,
	 * merging entries with the same name.
	 *
	 * Entries whose default values differ from an earlier definition disable that definition and print a warning.
	 */
	public static Setting2[] loadEntries(ResourceSource source, String[] names, List<Integer> prefixes) {
		if (source == null) {
			return new Setting2[0];
		}

		Map<String, Setting2> entries = new HashMap<>();

		addEntriesFor(source, strings[59], names, entries);

		for (int prefix : prefixes) {
			addEntriesFor(source, strings[48] + prefix, names, entries);
		}

		Setting2[] ret = entries.values().toArray(new Setting2[entries.size()]);
		Arrays.sort(ret, new NameComparator());

		return ret;
	}

	private static void addEntriesFor(ResourceSource source, String prefix, String[] names, Map<String, Setting2> entries) {
		for (String name : names) {
			if (name.equals("")) {
				continue;
			}

			String property = prefix + "" + name + strings[37];
			String method = prefix + "" + name + strings[17];

			addEntriesForPath(source, property, entries);
			addEntriesForPath(source, method, entries);
		}
	}

	private static void addEntriesForPath(ResourceSource source, String path, Map<String, Setting2> entries) {
		String[] lines = readLines(source, path);

		for (String line : lines) {
			Setting2 entry = findEntry(line, path);

			if (entry == null) { // no entry parsed or the parsed entry isn't known
				continue;
			}

			if (entry.getName().startsWith(Platform.getPrefix())) { // names with the platform prefix are skipped
				continue;
			}

			// locked entries are only taken if one of the lines allows them
			if (entry.isLocked() && !matchesAnyOf(entry, lines)) {
				continue;
			}

			String name = entry.getName();
			Setting2 oldEntry = entries.get(name);

			if (oldEntry == null) { // new entry
				entries.put(name, entry);
			} else {
				// merge additional entries to the (merged) entries of previous definitions

				String oldValue = oldEntry.getDefaultValue();

				if (!Client.isEqual(oldValue, entry.getDefaultValue())) {
					Client.warn(strings[12] + entry.getName());
					Client.warn(strings[32] + Client.toText(oldEntry.getAliases()) + strings[38] + oldEntry.getDefaultValue());
					Client.warn(strings[16] + Client.toText(entry.getAliases()) + strings[38] + entry.getDefaultValue());

					oldEntry.setEnabled(false);
				}

				if (oldEntry.getValue() == null || oldEntry.getValue().length() <= 0) { // merge values (ensuring there is one) and aliases
					oldEntry.setValue(entry.getValue());
				}

				oldEntry.addAliases(entry.getAliases());
			}
		}
	}

	private static boolean matchesAnyOf(Setting2 setting, String[] names) {
		for (int i = 0; i < names.length; i++) {
			if (setting.isAllowed(names[i])) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Reads the lines of the resource at path in the given source, with include directives inlined
	 */
	private static String[] readLines(ResourceSource source, String path) {
		try {
			String content = readResource(path, source, 0, new ArrayList<>(), 0);
			if (content == null) return new String[0];

			return Client.readLines(new ByteArrayInputStream(content.getBytes()));
		} catch (IOException e) {
			Client.error(e.getClass().getName() + strings[29] + e.getMessage());
			return new String[0];
		}
	}

	/**
	 * Consumes a config line and parses it to an entry. Entries found by the last two parsers are only accepted if
	 * their name is known.
	 */
	private static Setting2 findEntry(String line, String sourcePath) {
		Setting2 entry = PropertyEntry.parse(line, sourcePath);

		if (entry == null) {
			entry = ScriptEntry.parse(line, sourcePath);
		}

		if (entry != null) {
			return entry;
		}

		entry = VersionSpec.parse(line, sourcePath);

		if (entry == null) {
			entry = ClassEntry.parse(line, sourcePath);
		}

		if (entry == null || !knownNames.contains(entry.getName())) {
			return null;
		}

		return entry;
	}

	private static Set<String> createKnownNames() {
		Set<String> ret = new HashSet<>();

		ret.add(strings[26]);
		ret.add(strings[80]);
		ret.add(strings[8]);
		ret.add(strings[47]);
		ret.add(strings[40]);
		ret.add(strings[72]);
		ret.add(strings[81]);
		ret.add(strings[36]);
		ret.add(strings[41]);
		ret.add(strings[61]);
		ret.add(strings[74]);
		ret.add(strings[23]);
		ret.add(strings[65]);
		ret.add(strings[68]);
		ret.add(strings[63]);
		ret.add(strings[42]);
		ret.add(strings[66]);
		ret.add(strings[73]);
		ret.add(strings[35]);
		ret.add(strings[70]);
		ret.add(strings[64]);
		ret.add(strings[1]);
		ret.add(strings[21]);
		ret.add(strings[50]);
		ret.add(strings[78]);
		ret.add(strings[58]);
		ret.add(strings[33]);
		ret.add(strings[10]);
		ret.add(strings[3]);
		ret.add(strings[51]);
		ret.add(strings[24]);
		ret.add(strings[76]);
		ret.add(strings[49]);
		ret.add(strings[69]);

		return ret;
	}

	/**
	 * Parses a list of config dependencies.
	 * @param config Properties object of the config
	 * @param entries Known entries
	 * @return Returns an array of dependencies or null if there are none
	 */
	public static Dependency[] parseDependencies(Properties config, Setting2[] entries) {
		String prefix = strings[57];

		List<Dependency> ret = new ArrayList<>();

		for (Object tmp : config.keySet()) {
			String key = (String) tmp;

			if (!key.startsWith(prefix)) {
				continue;
			}

			String name = key.substring(prefix.length());
			String value = config.getProperty(key);

			Dependency dep = parseDependency(name, config, new HashSet<>(), entries);
			if (dep != null) ret.add(dep);
		}

		if (ret.size() <= 0) {
			return null;
		}

		return ret.toArray(new Dependency[ret.size()]);
	}

	private static Dependency parseDependency(String name, Properties config, Set<String> context, Setting2[] entries) {
		String prefix = strings[22];

		String contextKey = prefix + name;

		if (context.contains(contextKey)) {
			Client.warn(strings[55] + name);
			return null;
		}

		context.add(contextKey);

		Dependency ret = new Dependency(name);
		String str = config.getProperty(contextKey);
		String[] parts = Client.split(str, " ");

		for (String part : parts) {
			// reference to another dependency
			if (part.startsWith(prefix)) {
				Dependency dep = parseDependency(part.substring(prefix.length()), config, context, entries);

				if (dep == null) {
					continue;
				}

				ret.add(dep);

				ret.add(dep.getItems());
				continue;
			}

			String[] pair = Client.split(part, strings[4]);
			String key;
			String val;
			boolean optional;

			if (pair.length == 1) {
				key = pair[0];
				optional = true;

				if (key.startsWith("")) {
					optional = false;
					key = key.substring(1);
				}

				String refPrefix = strings[27];

				if (!optional && key.startsWith(strings[75])) {
					val = key.substring(refPrefix.length());

					if (!CameraState.isValid(val)) {
						Client.warn(strings[9] + val + strings[2] + ret.getName());
						continue;
					}

					ret.add(val);
					continue;
				} else {
					Setting2 entry = DependencyUtil.findByName(key, entries);

					if (!(entry instanceof PropertyEntry)) {
						Client.warn(strings[60] + key);
						continue;
					}

					ret.add(key, String.valueOf(optional));

					// Ensure that the config option is visible if it is used as a dependency
					entry.setVisible(true);
				}
			} else if (pair.length == 2) {
				key = pair[0];
				val = pair[1];

				Setting2 entry = DependencyUtil.findByName(key, entries);

				if (entry == null) {
					Client.warn(strings[60] + part);
					continue;
				}

				if (!entry.containsOption(val)) {
					Client.warn(strings[28] + part);
					continue;
				}

				entry.setVisible(true);
				ret.add(key, val);
			} else {
				Client.warn(strings[15] + part);
			}
		}

		return ret;
	}

	/**
	 * Parses the entry mappings of the config (takes a list of keys, splits the value and tries to find an entry)
	 */
	public static Map<String, Setting2[]> parseMappings(Properties config, Dependency[] dependencies, Setting2[] entries) {
		Map<String, Setting2[]> ret = new HashMap<>();

		parseMapping(strings[5], config, ret, dependencies, entries);

		if (ret.isEmpty()) {
			ret = null;
		}

		return ret;
	}

	/**
	 * Parses and registers a list of entries backed by mapping key
	 * @param key Key in the properties
	 * @param config Properties object of the config
	 * @param store Map receiving the parsed entry lists
	 * @param dependencies Parsed dependencies, may be null
	 * @param entries Known entries
	 * @return Returns false if the key isn't present in the config
	 */
	private static boolean parseMapping(String key, Properties config, Map<String, Setting2[]> store, Dependency[] dependencies, Setting2[] entries) {
		String str = config.getProperty(key);
		if (str == null) return false;

		List<Setting2> entry = new ArrayList<>();
		Set<String> context = new HashSet<>();
		String[] keys = Client.split(str, " ");

		for (String name : keys) {
			if (name.equals(strings[45])) {
				entry.add(null);
				continue;
			}

			if (context.contains(name)) {
				Client.warn(strings[39] + name + strings[18] + key);
				continue;
			}

			context.add(name);

			if (name.equals(strings[11])) {
				if (dependencies == null) {
					Client.warn(strings[67] + name + strings[71] + key);
					continue;
				}

				// Attach all dependencies
				entry.add(new ResolvedDependency(dependencies, entries));
				continue;
			}

			if (name.equals("")) {
				entry.add(new LiteralSpec(strings[0]));
				continue;
			}

			if (name.startsWith("") && name.endsWith("")) {
				String filterName = PathFilter.unwrap(name, "", "");

				if (!filterName.matches(strings[56])) {
					Client.warn(strings[20] + name + strings[71] + key);
					continue;
				}

				String descriptor = strings[31] + filterName;

				if (!parseMapping(descriptor, config, store, dependencies, entries)) {
					Client.warn(strings[43] + name + strings[71] + key);
					continue;
				}

				entry.add(new PatternSpec(filterName));
				continue;
			}

			Setting2 entry2 = DependencyUtil.findByName(name, entries);

			if (entry2 == null) {
				Client.warn(strings[30] + name + strings[71] + key);
				entry.add(null);
			} else {
				entry2.setVisible(true);
				entry.add(entry2);
			}
		}

		store.put(key, entry.toArray(new Setting2[entry.size()]));

		return true;
	}

	/**
	 * Loads a resource and inlines include directives.
	 * The first line matching the directive pattern gets environment information appended, and the prefixed names
	 * found after it are inserted behind that information.
	 */
	public static BufferedReader preprocess(BufferedReader in, String path, ResourceSource source, int refIndex, List<String> context, int depth) throws IOException {
		String base = "";
		int idx = path.lastIndexOf("");
		if (idx >= 0) base = path.substring(0, idx); // directory part of the path, used for relative references
		String line;

		CharArrayWriter out = new CharArrayWriter();
		int relevantLine = -1;

		Set<String> matchedPrefixedNames = new LinkedHashSet<>();

		for (int lineNum = 1; (line = in.readLine()) != null; lineNum++) {
			if (relevantLine < 0) {
				Matcher m = directivePattern.matcher(line);

				if (m.matches()) {
					// append environment information followed by a reference to the next line
					line = line + "\n" + strings[62] + Client.getDescription() + "\n"
							+ strings[77] + strings[14] + " " + Client.getFirstComponent().getDisplayName() + "\n"
							+ strings[77] + strings[52] + " " + Client.getSecondComponent().getDisplayName() + "\n"
							+ strings[77] + Platform.getPlatform() + "\n"
							+ strings[77] + Platform.getOsName() + "\n"
							+ strings[77] + Platform.getOsArch() + "\n";

					relevantLine = line.length() + out.size();

					line = line + strings[19] + (lineNum + 1) + " " + refIndex;
				}
			}

			Matcher m = includePattern.matcher(line);

			if (m.matches()) {
				String referenced = m.group(1);
				String referencedResPath;

				if (referenced.startsWith("")) {
					referencedResPath = strings[44] + referenced;
				} else {
					referencedResPath = base + "" + referenced;
				}

				// index of the included resource in context, starting at 1
				int subRefIndex;

				if (context.contains(referencedResPath)) {
					subRefIndex = context.indexOf(referencedResPath) + 1;
				} else {
					context.add(referencedResPath);

					subRefIndex = context.size();
				}

				String referencedSrc = readResource(referencedResPath, source, subRefIndex, context, depth);
				if (referencedSrc == null) throw new IOException(strings[79] + path);

				if (referencedSrc.endsWith("\n")) {
					referencedSrc = referencedSrc.substring(0, referencedSrc.length() - 1);
				}

				line = strings[25] + subRefIndex + "\n" + referencedSrc + "\n" + strings[46] + (lineNum + 1) + " " + refIndex;
			}

			// collect the prefixed names used from the directive line on
			if (relevantLine >= 0 && line.contains(Platform.getPrefix())) {
				for (String name : filterContaining(line, Platform.getPrefixedNames())) {
					matchedPrefixedNames.add(name);
				}
			}

			out.write(line);
			out.write("\n");
		}

		char[] buffer = out.toCharArray();

		if (relevantLine >= 0 && matchedPrefixedNames.size() > 0) {
			StringBuilder tmp = new StringBuilder();

			for (String name : matchedPrefixedNames) {
				tmp.append(strings[54]);
				tmp.append(name);
				tmp.append("\n");
			}

			String str = tmp.toString();

			StringBuilder reader = new StringBuilder(new String(buffer));
			reader.insert(relevantLine, str);

			buffer = reader.toString().toCharArray();
		}

		CharArrayReader reader = new CharArrayReader(buffer);

		return new BufferedReader(reader);
	}

	/**
	 * Filters the given elements by searching for sub String occurrences within target
	 * @param target String to search in
	 * @param elements Candidates to search for
	 * @return Returns an array of matching elements for which target.contains(element) returned true
	 */
	private static String[] filterContaining(String target, String[] elements) {
		List<String> ret = new ArrayList<>();

		for (String name : elements) {
			if (target.contains(name)) {
				ret.add(name);
			}
		}

		return ret.toArray(new String[ret.size()]);
	}

	/**
	 * Loads a resource with recursive inclusion and returns the result as String
	 */
	private static String readResource(String path, ResourceSource source, int refIndex, List<String> context, int depth) throws IOException {
		if (depth >= 10) {
			throw new IOException(strings[34] + depth + strings[6] + path);
		}

		depth++;

		InputStream is = source.openStream(path);
		if (is == null) return null;

		InputStreamReader isr = new InputStreamReader(is, strings[53]);
		BufferedReader br = new BufferedReader(isr);

		br = preprocess(br, path, source, refIndex, context, depth);

		String line;
		CharArrayWriter writer = new CharArrayWriter();

		while ((line = br.readLine()) != null) {
			writer.write(line);
			writer.write("\n");
		}

		return writer.toString();
	}

	// key part for the given character index of an encoded string
	private static int stringKey(int index) {
		switch (index % 7) {
			case 0:
				return 107;
			case 1:
				return 104;
			case 2:
				return 37;
			case 3:
				return 35;
			case 4:
				return 124;
			case 5:
				return 120;
			default:
				return 75;
		}
	}

	private static final String[] strings;

	static {
		String[] s = new String[82];
		java.util.Arrays.fill(s, ""); // the table is emptied: its strings stay ""
		int sp = 0;

		char c = '\u0006';
		int i = -1;
		String str = "";
		int len = str.length();

		while (true) {
			int cp = 96;
			i++;
			char[] chars = str.substring(i, Math.min(i + c, str.length())).toCharArray();
			for (int j = 0, len2 = chars.length; j < len2; j++) chars[j] ^= cp ^ stringKey(j);
			s[sp++] = new String(chars).intern();
			if ((i += c) < len) c = str.charAt(i); else break;
		}

		str = "";
		len = str.length();
		c = '\u000e';
		i = -1;

		while (true) {
			int cp = 60;
			i++;
			char[] chars = str.substring(i, Math.min(i + c, str.length())).toCharArray();
			for (int j = 0, len2 = chars.length; j < len2; j++) chars[j] ^= cp ^ stringKey(j);
			s[sp++] = new String(chars).intern();
			if ((i += c) < len) c = str.charAt(i); else break;
		}

		strings = s;

		directivePattern = Pattern.compile(strings[13]);
		includePattern = Pattern.compile(strings[7]);
		knownNames = PropertyConfigParser.createKnownNames();
	}
}
