package net;

import java.util.ArrayList;
import java.util.List;

public class NodeGroup extends CycleOption
{
	private NameRemapper[] entries = null;
	private CycleOption[] children = null;
	
    private static final String nameTag;
    private static final String placeholder;
    private static final String[] strings;
    
    // Decodes the string table from two encoded parts.
    static
    {
        final String[] decoded = new String[14]; java.util.Arrays.fill(decoded, "");
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u0002';
        int offset = -1;
        int key = 125;
        boolean lastPart = false;
        while (dataLength > 0) {
            ++offset;
            final char[] chars = data.substring(offset, offset + chunkLength).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                int mask;
                switch (k % 7) {
                    case 0: {
                        mask = 44;
                        break;
                    }
                    case 1: {
                        mask = 123;
                        break;
                    }
                    case 2: {
                        mask = 26;
                        break;
                    }
                    case 3: {
                        mask = 76;
                        break;
                    }
                    case 4: {
                        mask = 109;
                        break;
                    }
                    case 5: {
                        mask = 89;
                        break;
                    }
                    default: {
                        mask = 5;
                        break;
                    }
                }
                chars[k] = (char)(chars[k] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            if ((offset += chunkLength) < dataLength) {
                chunkLength = data.charAt(offset);
                continue;
            }
            if (lastPart) {
                break;
            }
            data = "";
            dataLength = "".length();
            chunkLength = '\b';
            offset = -1;
            key = 11;
            lastPart = true;
        }
        strings = decoded;
        nameTag = NodeGroup.strings[6];
        placeholder = NodeGroup.strings[4];
    }
    
    public NodeGroup(final NameRemapper[] entries, final CycleOption[] children) {
        super(NodeGroup.strings[11], "", buildName(entries, children), collectNames(entries), buildValue(entries, children, true), null);
        this.entries = entries;
        this.children = children;
    }
    
    @Override
    public void nextValue() {
        super.nextValue();
        if (this.getCurrentValue().equals(NodeGroup.placeholder)) {
            super.nextValue();
        }
        this.applyValues();
    }
    
    public void refresh() {
        final NameRemapper entry = this.findEntry(this.getCurrentValue());
        if (entry == null || !EntryMatcher.matches(entry, this.children, false)) {
            this.selectValue(buildName(this.entries, this.children));
        }
    }
    
    private void applyValues() {
        final NameRemapper entry = this.findEntry(this.getCurrentValue());
        if (entry == null) {
            return;
        }
        final String[] sourceNames = entry.getSourceNames();
        for (int n = 0; n < sourceNames.length; n++) {
            final String name = sourceNames[n];
            final CycleOption child = this.findChild(name);
            if (child != null) {
                child.selectValue(entry.getMapping(name));
            }
        }
    }
    
    private CycleOption findChild(final String s) {
        for (int n = 0; n < this.children.length; n++) {
            final CycleOption cycleOption = this.children[n];
            if (cycleOption.getName().equals(s)) {
                return cycleOption;
            }
        }
        return null;
    }
    
    private NameRemapper findEntry(final String s) {
        for (int n = 0; n < this.entries.length; n++) {
            final NameRemapper nameRemapper = this.entries[n];
            if (nameRemapper.getName().equals(s)) {
                return nameRemapper;
            }
        }
        return null;
    }
    
    @Override
    public String getTitle() {
        return LanguageLoader.translate(NodeGroup.strings[8]);
    }
    
    @Override
    public String getTooltip(final String s) {
        if (s.equals(NodeGroup.placeholder)) {
            return LanguageLoader.translateWithDefault(NodeGroup.strings[2], NodeGroup.strings[4]);
        }
        return TextLookup.get(new StringBuilder(NodeGroup.strings[5]).append(s).toString(), s);
    }
    
    @Override
    public String getHint(final String s) {
        if (s.equals(NodeGroup.strings[1])) {
            return NodeGroup.strings[9];
        }
        return NodeGroup.strings[7];
    }
    
    @Override
    public String getFormattedLabel() {
        final String label = TextLookup.get(NodeGroup.strings[3], null);
        if (label != null) {
            return label;
        }
        final StringBuffer sb = new StringBuffer();
        for (int n = 0; n < this.entries.length; n++) {
            final String name = this.entries[n].getName();
            if (name == null) {
                continue;
            }
            final String part = TextLookup.get(new StringBuilder(NodeGroup.strings[13]).append(name).append(NodeGroup.strings[12]).toString(), null);
            if (part == null) {
                continue;
            }
            sb.append(part);
            if (!part.endsWith(NodeGroup.strings[10])) {
                sb.append(NodeGroup.strings[0]);
            }
        }
        return sb.toString();
    }
    
    private static String buildName(final NameRemapper[] array, final CycleOption[] array2) {
        return buildValue(array, array2, false);
    }
    
    private static String buildValue(final NameRemapper[] array, final CycleOption[] array2, final boolean b) {
        final NameRemapper firstMatch = EntryMatcher.findFirstMatch(array, array2, b);
        if (firstMatch == null) {
            return NodeGroup.strings[4];
        }
        return firstMatch.getName();
    }
    
    private static String[] collectNames(final NameRemapper[] array) {
        final List<String> names = new ArrayList<String>();
        for (int n = 0; n < array.length; n++) {
            names.add(array[n].getName());
        }
        names.add(NodeGroup.strings[4]);
        return names.toArray(new String[names.size()]);
    }
}
