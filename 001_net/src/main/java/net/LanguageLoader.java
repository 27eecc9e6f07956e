/*
 * Loads key=value translation text from resource packs into the map returned by ja.a(), and looks
 * up strings through ja.a(key, args). loadTranslations builds the resource paths and passes each
 * pack to loadFromResources, which opens every resource the pack holds and hands the stream to
 * parseTranslations to fill the map. The static enabled flag decides whether any paths are built
 * at all.
 */
package net;

import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import net.minecraft.client.ja;
import net.minecraft.client.jf;
import net.minecraft.r_;
import net.minecraft.t3;

import org.apache.commons.io.Charsets;
import org.apache.commons.io.IOUtils;

public class LanguageLoader
{
    /**
     * Must stay declared before placeholderPattern: static fields initialize in textual order, and
     * the pattern is compiled from entry 7 of this table.
     */
    private static final String[] strings = dekry();
    /**
     * limit(2) splits only at the first '=', so the line a=b=c gives key a and value b=c.
     */
    private static final Splitter splitter = Splitter.on('=').limit(2);
    private static final Pattern placeholderPattern = Pattern.compile(strings[7]);
    private static boolean enabled = true;

    public static void loadTranslations()
    {
        Map<String, String> map = ja.a();
        List list = new ArrayList();
        boolean flag = isEnabled();

        if (flag)
        {
            // The second path puts the r_.a2().a1 value in the middle and is added only when that
            // value differs from entry 3, so the same resource is not read twice.
            list.add(strings[1] + strings[3] + strings[5]);

            if (!r_.a2().a1.equals(strings[3]))
            {
                list.add(strings[1] + r_.a2().a1 + strings[5]);
            }
        }

        String[] astring = (String[]) list.toArray(new String[list.size()]);
        // The pack from r_.ak() is read first, then each pack from r_.ai() in order; because put
        // replaces existing keys, a later pack wins for the same key.
        loadFromResources(r_.ak(), astring, map);

        for (jf resourcepack : r_.ai())
        {
            loadFromResources(resourcepack, astring, map);
        }
    }

    private static void loadFromResources(jf pack, String[] paths, Map translations)
    {
        // An IOException ends the remaining paths for this pack only; it is printed and the caller
        // goes on to the next pack.
        try
        {
            for (String s : paths)
            {
                t3 resourcelocation = new t3(s);

                if (pack.b(resourcelocation))
                {
                    InputStream inputstream = pack.a(resourcelocation);

                    if (inputstream != null)
                    {
                        parseTranslations(inputstream, translations);
                    }
                }
            }
        }
        catch (IOException ioexception)
        {
            ioexception.printStackTrace();
        }
    }

    public static void parseTranslations(InputStream input, Map translations) throws IOException
    {
        Iterator iterator = IOUtils.readLines(input, Charsets.UTF_8).iterator();

        while (iterator.hasNext())
        {
            String s = (String) iterator.next();

            // Skips blank lines and lines starting with '#' (code 35).
            if (!s.isEmpty() && s.charAt(0) != 35)
            {
                String[] astring = Iterables.toArray(splitter.split(s), String.class);

                // A line with no '=' splits into one part and is dropped.
                if (astring != null && astring.length == 2)
                {
                    String s1 = astring[0];
                    // Every match of the placeholder pattern in the value is replaced with entry 4
                    // before it is stored.
                    String s2 = placeholderPattern.matcher(astring[1]).replaceAll(strings[4]);
                    translations.put(s1, s2);
                }
            }
        }
    }

    public static String translate(String key)
    {
        return ja.a(key, new Object[0]);
    }

    public static String translateWithDefault(String key, String fallback)
    {
        // A result equal to the key itself is treated like null, so the fallback is returned in
        // both cases.
        String s = ja.a(key, new Object[0]);

        if (s == null)
        {
            s = fallback;
        }
        else if (s.equals(key))
        {
            s = fallback;
        }

        return s;
    }

    /**
     * Each label getter looks up one fixed key from the string table with no format arguments.
     */
    public static String getPrimaryLabel()
    {
        return ja.a(strings[9], new Object[0]);
    }

    public static String getSecondaryLabel()
    {
        return ja.a(strings[2], new Object[0]);
    }

    public static String getTertiaryLabel()
    {
        return ja.a(strings[0], new Object[0]);
    }

    public static String getQuaternaryLabel()
    {
        return ja.a(strings[8], new Object[0]);
    }

    public static String getQuinaryLabel()
    {
        return ja.a(strings[6], new Object[0]);
    }

    public static void setEnabled(boolean value)
    {
        enabled = value;
    }

    public static boolean isEnabled()
    {
        return enabled;
    }

    public static boolean isDisabled()
    {
        return !isEnabled();
    }

    // Decodes the XOR-encrypted string table; each entry is prefixed by its length.
    private static String[] dekry()
    {
        String[] astring = new String[10];
        int i = 0;
        String s = "";
        int j = "".length();
        int k = 21;
        int l = -1;
        int i1 = 99;
        boolean flag = false;
        java.util.Arrays.fill(astring, "");

        // Each chunk's length is the character just before it; the chunk is XORed with i1 ^ k1,
        // with k1 cycling through seven values by position modulo 7. When the first source runs
        // out, the second is read with its own length and key, and the method then returns.
        while (j > 0)
        {
            ++l;
            char[] achar = s.substring(l, l + k).toCharArray();

            for (int j1 = 0; j1 < achar.length; ++j1)
            {
                int k1;

                switch (j1 % 7)
                {
                    case 0:
                        k1 = 3;
                        break;

                    case 1:
                        k1 = 12;
                        break;

                    case 2:
                        k1 = 73;
                        break;

                    case 3:
                        k1 = 101;
                        break;

                    case 4:
                        k1 = 118;
                        break;

                    case 5:
                        k1 = 11;
                        break;

                    default:
                        k1 = 30;
                }

                achar[j1] = (char) (achar[j1] ^ (i1 ^ k1));
            }

            astring[i++] = (new String(achar)).intern();

            if ((l += k) < j)
            {
                k = s.charAt(l);
            }
            else if (!flag)
            {
                s = "";
                j = "".length();
                k = 22;
                l = -1;
                i1 = 45;
                flag = true;
            }
            else
            {
                return astring;
            }
        }
        return astring;
    }

    // The names other callers use for the same switch.
    public static boolean isPrimaryMode()
    {
        return isDisabled();
    }

    public static boolean isAlternateMode()
    {
        return isDisabled();
    }
}
