/*
 * Builds the tooltip lines for an option widget. wrapLines hands the widget's CycleOption to
 * buildCompletions, which collects the option title and the parts of its formatted label from
 * splitArgs. It then adds up to three more lines: the option name, the extra values and the
 * default value. filterCompletions passes each entry with maxWidth to fr.c and flattens the
 * results into one array. The fixed text of the added lines comes from the static strings table,
 * which the class initializer fills once through decode and keyTable. Each method reads
 * getCachedLines() afresh and branches on whether it is null.
 */
package net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.aw;
import net.minecraft.client.ay;
import net.minecraft.client.j1;
import net.minecraft.r_;

public class ChatTabCompleter extends FixedTooltipLayout
{
    @Override
	public String[] wrapLines(ay c, int maxWidth)
    {
    	String[] cachedExternallyDefinedOrThisLine = getCachedLines();
        // With no cached lines, a widget that is not an OptionWidget yields null rather than an
        // empty array.
        if(cachedExternallyDefinedOrThisLine != null || c instanceof OptionWidget)
        {
            OptionWidget wc = (OptionWidget) c;
            return buildCompletions(wc.getOption(), maxWidth);
        }
        else return null;
    }

    private String[] buildCompletions(CycleOption option, int maxWidth)
    {
    	String[] cachedExternallyDefinedOrThisLine = getCachedLines();
        final String optionName = option.getTitle();
        final String fLabel = r_.i(option.getFormattedLabel()).trim();
        final String[] args = splitArgs(fLabel);
        final j1 advTts = r_.a2();
        // generate completions
        String cpl_name = null;
        // With no cached lines, the name line is built only when the title differs from
        // option.getName() and advTts.J is set, so an option whose title already equals its name
        // does not show it twice.
        if(cachedExternallyDefinedOrThisLine != null ? optionName.equals(option.getName()) : !optionName.equals(option.getName()) && advTts.J)
        {
            cpl_name = strings[6] + LanguageLoader.translate(strings[5]) + strings[9] + option.getName();
        }
        String cpl_values = null;
        // The values line needs both a non-null extra-values object and advTts.J; the values are
        // joined to the translated heading through r_.a.
        if(option.getExtraValues() != null && advTts.J)
        cpl_values = strings[2] + LanguageLoader.translate(strings[8]) + strings[3] + r_.a(option.getExtraValues());
        String cpl_default = null;
        // A null default value drops the default line in both branches; with no cached lines it
        // also needs advTts.J.
        if(option.getDefaultValue() != null && (cachedExternallyDefinedOrThisLine != null || advTts.J))
        {
            // Without cached lines, an enabled option shows the tooltip text for its default
            // value, while a disabled one shows the translated text of strings[0] instead.
            boolean describeDefault = cachedExternallyDefinedOrThisLine != null ? advTts.J : option.isEnabled();
            String defDescr = describeDefault ? option.getTooltip(option.getDefaultValue()) : LanguageLoader.translate(strings[0]);
            cpl_default = strings[2] + LanguageLoader.getQuinaryLabel() + strings[3] + defDescr;
        }
        List<String> completions = new ArrayList<String>();
        // order completions
        completions.add(optionName);
        completions.addAll(Arrays.asList(args));
        if(cachedExternallyDefinedOrThisLine == null && cpl_name != null) completions.add(cpl_name);
        if(cachedExternallyDefinedOrThisLine == null && cpl_values != null) completions.add(cpl_values);
        if((cachedExternallyDefinedOrThisLine == null ? cpl_default : cpl_name) != null) completions.add(cpl_default);
        // wrap completions
        return filterCompletions(maxWidth, completions);
    }

    /**
     * With no cached lines, an empty label gives an empty array. Otherwise all strings[1] text is
     * removed, the label is split using strings[4] as a String.split regular expression, and each
     * trimmed part is prefixed with strings[7].
     */
    private String[] splitArgs(String fLabel)
    {
    	String[] cachedExternallyDefinedOrThisLine = getCachedLines();
        if(cachedExternallyDefinedOrThisLine == null && fLabel.length() <= 0)
            return new String[0];
        if(cachedExternallyDefinedOrThisLine == null)
            fLabel = StringUtil.removeAll(fLabel, strings[1]);
        // String.split drops trailing empty strings, so a label ending in the separator gives no
        // empty final part.
        String[] args = fLabel.split(strings[4]);
        for(int i = 0; cachedExternallyDefinedOrThisLine != null || i < args.length; i++)
        {
            args[i] = strings[7] + args[i].trim();
            args[i] = StringUtil.replaceAll(args[i], "");
        }
        return args;
    }

    private String[] filterCompletions(int maxWidth, List<String> completions)
    {
    	String[] cachedExternallyDefinedOrThisLine = getCachedLines();
        aw fr = r_.af().H;
        final List<String> pfxWrappedCpls = new ArrayList<String>();
        // With no cached lines, null or empty entries are skipped. Every string fr.c returns for
        // an entry is appended in order, so one entry may add several strings.
        for(int cpli = 0; cachedExternallyDefinedOrThisLine != null || cpli < completions.size(); cpli++)
        {
            final String cpl = completions.get(cpli);
            if((cachedExternallyDefinedOrThisLine != null || cpl != null) && cpl.length() > 0)
                for(Object l : fr.c(cpl, maxWidth))
            pfxWrappedCpls.add((String) l);
        }
        return pfxWrappedCpls.toArray(new String[pfxWrappedCpls.size()]);
    }
    
    
    private static final String[] strings;

    static
    {
        final String[] decoded = new String[10]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String data = "";
        int dataLength = data.length();
        int chunkLength = 20;
        int key = 9;
        int pos = -1;
        boolean lastPart = false;
        // Reads data as chunks. Each chunk starts one past pos. The first chunk length is set
        // above, and each later length is the char that follows the previous chunk. When the first
        // block runs out, the loop switches once to a second block with its own chunk length and
        // key, then stops at that block's end.
        while(dataLength > 0)
        {
            pos++;
            decoded[count++] = decode(data.substring(pos, pos + chunkLength), key);
            pos += chunkLength;
            if(pos < dataLength)
            {
                // each following chunk is prefixed by its length
                chunkLength = data.charAt(pos);
                continue;
            }
            if(lastPart) break;
            // the remaining strings come from a second block with its own key
            data = "";
            dataLength = data.length();
            chunkLength = 15;
            key = 105;
            pos = -1;
            lastPart = true;
        }
        strings = decoded;
    }

    private static String decode(String chunk, int key)
    {
        final char[] table = keyTable();
        final char[] chars = chunk.toCharArray();
        for(int c = 0; c < chars.length; c++)
        {
            // Each char is XORed with key ^ table[c % 7], so the mask repeats every seven chars
            // and decoding twice with the same key gives back the input; intern lets equal results
            // share one instance.
            chars[c] = (char) (chars[c] ^ (key ^ table[c % table.length]));
        }
        return new String(chars).intern();
    }

    /**
     * A new array is built on every call, so each decode gets its own copy.
     */
    private static char[] keyTable()
    {
        final char[] table = new char[7];
        table[0] = 27;
        table[1] = 83;
        table[2] = 106;
        table[3] = 64;
        table[4] = 46;
        table[5] = 56;
        table[6] = 116;
        return table;
    }
}
