package unnamed;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Collects options from a pack's files, builds rules and mappings from
 * properties, and expands files included by other files.
 */
public class ConfigResolver {

    /** Matches the line after which the generated header is inserted. */
    private static final Pattern directivePattern;

    /** Matches a line that pulls in another file; group 1 is its path. */
    private static final Pattern includePattern;

    /** Names an option from the last two parsers must have to be accepted. */
    private static final Set<String> knownNames;

    /**
     * Collects the options found in the pack's files, merged by name and
     * sorted with {@link OptionComparator}.
     */
    public static Option[] resolveAll(FileSource application, String[] variants, List<Integer> flavors) {
        if (application == null) {
            return new Option[0];
        }
        Map<String, Option> merged = new HashMap<String, Option>();
        addForNames(application, ConfigResolver.strings[7], variants, merged);
        for (Iterator<Integer> resFlavors = flavors.iterator(); resFlavors.hasNext();) {
            int resFlavor = resFlavors.next().intValue();
            addForNames(application, ConfigResolver.strings[18] + resFlavor, variants, merged);
        }
        Option[] result = merged.values().toArray(new Option[0]);
        Arrays.sort(result, new OptionComparator());
        return result;
    }

    /**
     * Reads the two files for every non-empty name under {@code consumerType}.
     */
    private static void addForNames(FileSource application, String consumerType, String[] variants,
                                    Map<String, Option> merged) {
        for (String variant : variants) {
            if (variant.equals("")) {
                continue;
            }
            String uiFilePath = consumerType + "" + variant + ConfigResolver.strings[38];
            String pkgPropPath = consumerType + "" + variant + ConfigResolver.strings[56];
            addForPath(application, uiFilePath, merged);
            addForPath(application, pkgPropPath, merged);
        }
    }

    /**
     * Finds the options in one file and merges them into {@code merged} by name.
     */
    private static void addForPath(FileSource application, String inputPath, Map<String, Option> merged) {
        String[] inputLines = loadLines(application, inputPath);
        for (String line : inputLines) {
            Option property = findSymbol(line, inputPath);
            if (property == null) {
                continue;
            }
            if (property.getName().startsWith(Defines.getPrefix())
                    || (property.isConditional() && !matchesAny(property, inputLines))) {
                continue;
            }
            String key = property.getName();
            Option existing = merged.get(key);
            if (existing == null) {
                merged.put(key, property);
                continue;
            }
            // Same name seen before: the first one stays and takes over the rest
            if (!Util.equal(existing.getValue(), property.getValue())) {
                Util.warn(ConfigResolver.strings[25] + property.getName());
                Util.warn(ConfigResolver.strings[0] + Util.arrayToString(existing.getPaths())
                        + ConfigResolver.strings[63] + existing.getValue());
                Util.warn(ConfigResolver.strings[0] + Util.arrayToString(property.getPaths())
                        + ConfigResolver.strings[63] + property.getValue());
                existing.setEnabled(false);
            }
            if (existing.getDescription() == null || existing.getDescription().length() <= 0) {
                existing.setDescription(property.getDescription());
            }
            existing.addPaths(property.getPaths());
        }
    }

    /**
     * Returns {@code true} if {@code prop} matches any of the given lines.
     */
    private static boolean matchesAny(Option prop, String[] patterns) {
        for (String pattern : patterns) {
            if (prop.matchesLine(pattern)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the file at {@code path} with its includes expanded and splits it
     * into lines; empty when the file is missing or cannot be read.
     */
    private static String[] loadLines(FileSource application, String path) {
        try {
            List<String> includeChain = new ArrayList<String>();
            String payload = readWithIncludes(path, application, 0, includeChain, 0);
            if (payload == null) {
                return new String[0];
            }
            ByteArrayInputStream stream = new ByteArrayInputStream(payload.getBytes());
            return Util.readLines(stream);
        } catch (IOException e) {
            Util.error(e.getClass().getName() + ConfigResolver.strings[63] + e.getMessage());
        }
        return new String[0];
    }

    /**
     * Finds an option declared on {@code segment}, or {@code null} when none.
     */
    private static Option findSymbol(String segment, String filename) {
        Option rule = null;
        if (rule == null) {
            rule = FlagOption.parse(segment, filename);
        }
        if (rule == null) {
            rule = ValueOption.parse(segment, filename);
        }
        if (rule != null) {
            return rule;
        }
        if (rule == null) {
            rule = FixedFlagOption.parse(segment, filename);
        }
        if (rule == null) {
            rule = FixedValueOption.parse(segment, filename);
        }
        if (rule != null && knownNames.contains(rule.getName())) {
            return rule;
        }
        return null;
    }

    private static Set<String> buildKnownNames() {
        Set<String> names = new HashSet<String>();
        names.add(ConfigResolver.strings[65]);
        names.add(ConfigResolver.strings[12]);
        names.add(ConfigResolver.strings[37]);
        names.add(ConfigResolver.strings[23]);
        names.add(ConfigResolver.strings[43]);
        names.add(ConfigResolver.strings[28]);
        names.add(ConfigResolver.strings[17]);
        names.add(ConfigResolver.strings[22]);
        names.add(ConfigResolver.strings[46]);
        names.add(ConfigResolver.strings[5]);
        names.add(ConfigResolver.strings[50]);
        names.add(ConfigResolver.strings[47]);
        names.add(ConfigResolver.strings[33]);
        names.add(ConfigResolver.strings[61]);
        names.add(ConfigResolver.strings[42]);
        names.add(ConfigResolver.strings[30]);
        names.add(ConfigResolver.strings[40]);
        names.add(ConfigResolver.strings[31]);
        names.add(ConfigResolver.strings[51]);
        names.add(ConfigResolver.strings[36]);
        names.add(ConfigResolver.strings[4]);
        names.add(ConfigResolver.strings[27]);
        names.add(ConfigResolver.strings[41]);
        names.add(ConfigResolver.strings[35]);
        names.add(ConfigResolver.strings[72]);
        names.add(ConfigResolver.strings[20]);
        names.add(ConfigResolver.strings[54]);
        names.add(ConfigResolver.strings[62]);
        names.add(ConfigResolver.strings[60]);
        names.add(ConfigResolver.strings[2]);
        names.add(ConfigResolver.strings[68]);
        names.add(ConfigResolver.strings[10]);
        names.add(ConfigResolver.strings[6]);
        names.add(ConfigResolver.strings[49]);
        return names;
    }

    /**
     * Builds a rule for every key that starts with the rule prefix;
     * {@code null} when there is none.
     */
    public static Rule[] parseRules(Properties config, Option[] resourceIds) {
        String prefix = ConfigResolver.strings[11];
        List<Rule> rules = new ArrayList<Rule>();
        Iterator<Object> rulesPhaseIterator = config.keySet().iterator();
        for (;;) {
            if (!rulesPhaseIterator.hasNext()) {
                break;
            }
            Object phaseKeyObj = rulesPhaseIterator.next();
            String phaseKey = (String) phaseKeyObj;
            if (phaseKey.startsWith(prefix)) {
                String phaseName = phaseKey.substring(prefix.length());
                config.getProperty(phaseKey);
                Set<String> active = new HashSet<String>();
                Rule rule = parseRule(phaseName, config, active, resourceIds);
                if (rule != null) {
                    rules.add(rule);
                }
            }
        }
        if (rules.size() <= 0) {
            return null;
        }
        return rules.toArray(new Rule[rules.size()]);
    }

    private static Rule parseRule(String ruleName, Properties config, Set<String> active, Option[] resourceIds) {
        String prefix = ConfigResolver.strings[11];
        String propName = prefix + ruleName;
        // A rule that refers back to one being built is skipped
        if (active.contains(propName)) {
            Util.warn(ConfigResolver.strings[34] + ruleName);
            return null;
        }
        active.add(propName);
        Rule rule = new Rule(ruleName);
        String spec = config.getProperty(propName);
        String[] tokens = Util.split(spec, " ");
        for (String token : tokens) {
            if (token.startsWith(prefix)) {
                String name = token.substring(prefix.length());
                Rule subrule = parseRule(name, config, active, resourceIds);
                if (subrule != null) {
                    rule.include(subrule);
                    rule.addFolders(subrule.getFolders());
                }
                continue;
            }
            String[] tokens2 = Util.split(token, ConfigResolver.strings[59]);
            if (tokens2.length == 1) {
                String sub = tokens2[0];
                boolean negate = true;
                if (sub.startsWith("")) {
                    negate = false;
                    sub = sub.substring(1);
                }
                if (!negate && sub.startsWith(ConfigResolver.strings[45])) {
                    String folder = sub.substring(ConfigResolver.strings[45].length());
                    if (!FolderNames.isValid(folder)) {
                        Util.warn(ConfigResolver.strings[69] + folder + ConfigResolver.strings[44] + rule.getName());
                    } else {
                        rule.addFolder(folder);
                    }
                } else {
                    Option res = OptionLookup.find(sub, resourceIds);
                    if (!(res instanceof FlagOption)) {
                        Util.warn(ConfigResolver.strings[16] + sub);
                    } else {
                        rule.setValue(sub, String.valueOf(negate));
                        res.setReferenced(true);
                    }
                }
            } else if (tokens2.length == 2) {
                String resourceName = tokens2[0];
                String valueName = tokens2[1];
                Option res = OptionLookup.find(resourceName, resourceIds);
                if (res == null) {
                    Util.warn(ConfigResolver.strings[16] + token);
                } else if (!res.isValidValue(valueName)) {
                    Util.warn(ConfigResolver.strings[48] + token);
                } else {
                    res.setReferenced(true);
                    rule.setValue(resourceName, valueName);
                }
            } else {
                Util.warn(ConfigResolver.strings[66] + token);
            }
        }
        return rule;
    }

    /**
     * Builds the key-to-options mapping starting at the top key;
     * {@code null} when nothing was found.
     */
    public static Map<String, Option[]> buildMappings(Properties config, Rule[] rules, Option[] resourceIds) {
        Map<String, Option[]> mappings = new HashMap<String, Option[]>();
        fillMapping(ConfigResolver.strings[32], config, mappings, rules, resourceIds);
        if (mappings.isEmpty()) {
            return null;
        }
        return mappings;
    }

    private static boolean fillMapping(String usage, Properties config,
                                       Map<String, Option[]> mappings,
                                       Rule[] rules, Option[] resourceIds) {
        String mapping = config.getProperty(usage);
        if (mapping == null) {
            return false;
        }
        List<Option> elements = new ArrayList<Option>();
        Set<String> keys = new HashSet<String>();
        for (String element : Util.split(mapping, " ")) {
            if (element.equals(ConfigResolver.strings[29])) {
                elements.add(null);
                continue;
            }
            if (keys.contains(element)) {
                Util.warn(ConfigResolver.strings[3] + element + ConfigResolver.strings[58] + usage);
                continue;
            }
            keys.add(element);
            if (element.equals(ConfigResolver.strings[67])) {
                if (rules == null) {
                    Util.warn(ConfigResolver.strings[39] + element + ConfigResolver.strings[58] + usage);
                    continue;
                }
                RuleOption wildcard = new RuleOption(rules, resourceIds);
                elements.add(wildcard);
                continue;
            }
            if (element.equals("")) {
                String blankRef = ConfigResolver.strings[70];
                PlaceholderOption reference = new PlaceholderOption(blankRef);
                elements.add(reference);
                continue;
            }
            if (element.startsWith("") && element.endsWith("")) {
                String alias = TextUtil.removeEnclosing(element, "", "");
                if (!alias.matches(ConfigResolver.strings[1])) {
                    Util.warn(ConfigResolver.strings[55] + element + ConfigResolver.strings[58] + usage);
                    continue;
                }
                String key = ConfigResolver.strings[64] + alias;
                if (!fillMapping(key, config, mappings, rules, resourceIds)) {
                    Util.warn(ConfigResolver.strings[55] + element + ConfigResolver.strings[58] + usage);
                    continue;
                }
                GroupOption group = new GroupOption(alias);
                elements.add(group);
                continue;
            }
            Option consumer = OptionLookup.find(element, resourceIds);
            if (consumer == null) {
                Util.warn(ConfigResolver.strings[16] + element + ConfigResolver.strings[58] + usage);
                elements.add(null);
            } else {
                consumer.setReferenced(true);
                elements.add(consumer);
            }
        }
        Option[] infoArray = elements.toArray(new Option[elements.size()]);
        mappings.put(usage, infoArray);
        return true;
    }

    /**
     * Copies {@code parent} with included files expanded inline. A generated
     * header goes after the first line matching {@link #directivePattern}; the
     * known names seen after it are listed right behind the header.
     */
    public static BufferedReader expandIncludes(BufferedReader parent, String path, FileSource fs,
                                                int innerListDepth, List<String> outerListIncludes,
                                                int outerListDepth) throws IOException {
        String dirName = "";
        int slash = path.lastIndexOf("");
        if (slash >= 0) {
            dirName = path.substring(0, slash);
        }
        CharArrayWriter writer = new CharArrayWriter();
        int lastHeader = -1;
        Set<String> lastRulesComment = new LinkedHashSet<String>();
        int lineNr = 1;
        for (;;) {
            String line = parent.readLine();
            if (line == null) {
                break;
            }
            if (lastHeader < 0) {
                Matcher matcher = directivePattern.matcher(line);
                if (matcher.matches()) {
                    String header = ConfigResolver.strings[15] + Util.getVersion() + ConfigResolver.strings[24]
                            + Util.getPrimaryRelease().getText() + ConfigResolver.strings[13]
                            + Util.getSecondaryRelease().getText()
                            + ConfigResolver.strings[9] + Defines.getSystemDefines() + ConfigResolver.strings[9]
                            + Defines.getDriverDefines() + ConfigResolver.strings[9] + Defines.getExtraDefines()
                            + "\n";
                    String withHeader = line + "\n" + header;
                    String at = ConfigResolver.strings[21] + (lineNr + 1) + " " + innerListDepth;
                    line = withHeader + at;
                    lastHeader = writer.size() + withHeader.length();
                }
            }
            Matcher includeMatcher = includePattern.matcher(line);
            if (includeMatcher.matches()) {
                String includePath = includeMatcher.group(1);
                boolean absolute = includePath.startsWith("");
                String includeName = absolute ? (ConfigResolver.strings[7] + includePath) : (dirName + "" + includePath);
                if (!outerListIncludes.contains(includeName)) {
                    outerListIncludes.add(includeName);
                }
                int includeDepth = outerListIncludes.indexOf(includeName) + 1;
                String includePayload = readWithIncludes(includeName, fs, includeDepth, outerListIncludes, outerListDepth);
                if (includePayload == null) {
                    throw new IOException(ConfigResolver.strings[52] + path);
                }
                if (includePayload.endsWith("\n")) {
                    includePayload = includePayload.substring(0, includePayload.length() - 1);
                }
                String begin = ConfigResolver.strings[8] + includeDepth + "\n";
                String end = ConfigResolver.strings[14] + (lineNr + 1) + " " + innerListDepth;
                line = begin + includePayload + end;
            }
            if (lastHeader >= 0 && line.contains(Defines.getPrefix())) {
                String[] magicStrings = filterByContains(line, Defines.getNames());
                for (String magicString : magicStrings) {
                    lastRulesComment.add(magicString);
                }
            }
            writer.write(line);
            writer.write("\n");
            lineNr++;
        }
        if (lastHeader >= 0 && !lastRulesComment.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (String str : lastRulesComment) {
                builder.append(ConfigResolver.strings[71]);
                builder.append(str);
                builder.append("\n");
            }
            String comment = builder.toString();
            String text = new String(writer.toCharArray());
            StringBuilder commentedBuilder = new StringBuilder(text);
            commentedBuilder.insert(lastHeader, comment);
            String commentedText = commentedBuilder.toString();
            writer = new CharArrayWriter(commentedText.length());
            char[] commentedChars = commentedText.toCharArray();
            writer.write(commentedChars, 0, commentedChars.length);
        }
        char[] chars = writer.toCharArray();
        CharArrayReader reader = new CharArrayReader(chars);
        return new BufferedReader(reader);
    }

    /** Returns all of {@code possibilities} that {@code line} contains. */
    private static String[] filterByContains(String line, String[] possibilities) {
        List<String> result = new ArrayList<String>();
        for (String possibility : possibilities) {
            if (line.contains(possibility)) {
                result.add(possibility);
            }
        }
        return result.toArray(new String[result.size()]);
    }

    /**
     * Reads {@code path} via {@code fs}, expanding nested includes;
     * {@code null} when the file is missing.
     */
    private static String readWithIncludes(String path, FileSource fs,
                                           int includeDepth, List<String> outerListIncludes,
                                           int outerListDepth) throws IOException {
        if (outerListDepth >= 10) {
            throw new IOException(ConfigResolver.strings[57] + outerListDepth + ConfigResolver.strings[26] + path);
        }
        outerListDepth++;
        InputStream stream = fs.open(path);
        if (stream == null) {
            return null;
        }
        InputStreamReader input = new InputStreamReader(stream, StandardCharsets.US_ASCII);
        BufferedReader reader = new BufferedReader(input);
        reader = expandIncludes(reader, path, fs, includeDepth, outerListIncludes, outerListDepth);
        CharArrayWriter writer = new CharArrayWriter();
        for (;;) {
            String line = reader.readLine();
            if (line == null) {
                break;
            }
            writer.write(line);
            writer.write("\n");
        }
        return writer.toString();
    }

    private static final String[] strings;

    // Decodes the string table: each packed text holds parts prefixed by their
    // length, XOR-ed with a per-text key and a fixed seven-value cycle.
    static {
        String[] decoded = new String[73];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char partLength = '\u0006';
        int pos = -1;
        int key = 30;
        boolean lastPart = false;
        while (true) {
            pos++;
            char[] chars = packed.substring(pos, pos + partLength).toCharArray();
            int j = 0;
            do {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 67;
                        break;
                    case 1:
                        mask = 95;
                        break;
                    case 2:
                        mask = 98;
                        break;
                    case 3:
                        mask = 21;
                        break;
                    case 4:
                        mask = 88;
                        break;
                    case 5:
                        mask = 112;
                        break;
                    default:
                        mask = 84;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
                j++;
            } while (j < chars.length);
            decoded[count++] = new String(chars).intern();
            pos += partLength;
            if (pos < packedLength) {
                partLength = packed.charAt(pos);
                continue;
            }
            if (lastPart) {
                break;
            }
            packed = "";
            packedLength = "".length();
            partLength = '\b';
            pos = -1;
            key = 84;
            lastPart = true;
        }
        strings = decoded;
        directivePattern = Pattern.compile(ConfigResolver.strings[19]);
        includePattern = Pattern.compile(ConfigResolver.strings[53]);
        knownNames = buildKnownNames();
    }
}
