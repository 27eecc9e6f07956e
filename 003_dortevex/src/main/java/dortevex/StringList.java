/*
 * Keeps an ordered list of trimmed strings plus a delimiter used when joining them back into one
 * string. Text is cut either by exact separator substrings or by a StringTokenizer. The default
 * delimiters come from a static string table. The static initializer builds that table in order:
 * it fills the index table ints, reads this class's source file name from a stack trace, cuts it
 * into parts between marker characters, then decrypts pairs of parts with DES or Blowfish.
 */
package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.StringTokenizer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StringList
{

    public StringList()
    {
        // The starting delimiter is read from the static table filled at class load.
        delimiter = strings[ints[0]];
        items = new ArrayList();
    }

    public StringList(String text)
    {
        delimiter = strings[ints[1]];
        items = new ArrayList();
        split(text, delimiter, items);
    }

    public StringList(String text, String separator)
    {
        delimiter = strings[ints[2]];
        items = new ArrayList();
        // The table value assigned above is replaced, so toString joins with the same separator
        // used to split.
        delimiter = separator;
        split(text, separator, items);
    }

    public StringList(String text, String separator, boolean flag)
    {
        // Unlike the two-argument form, this keeps the table delimiter; separator only drives this
        // one split.
        delimiter = strings[ints[3]];
        items = new ArrayList();
        split(text, separator, items, flag);
    }

    public List getItems()
    {
        return items;
    }

    public String[] toArray()
    {
        return (String[])items.toArray(new String[0]);
    }

    public void split(String text, String separator, List list, boolean flag)
    {
        if(text == null || separator == null)
        {
            return;
        }
        if(flag)
        {
            // StringTokenizer treats every character of separator as a delimiter and skips empty
            // tokens, so "a,,b" with "," gives only "a" and "b".
            StringTokenizer stringtokenizer = new StringTokenizer(text, separator);
            while(stringtokenizer.hasMoreTokens())
            {
                list.add(stringtokenizer.nextToken().trim());
            }
            return;
        } else
        {
            split(text, separator, list);
            return;
        }
    }

    public void split(String text, String separator, List list)
    {
        boolean flag = CheckException.isEnabled();
        if(text == null)
        {
            return;
        }
        // A null separator stops here only while CheckException is disabled.
        if(!flag && separator == null)
        {
            return;
        }
        int index = ints[0];
        int start = ints[0];
        do
        {
            start = index;
            index = text.indexOf(separator, index);
            if(index == ints[4] && !flag)
            {
                break;
            }
            list.add(text.substring(start, index).trim());
            index += separator.length();
            if(index == ints[4])
            {
                break;
            }
        } while(true);
        // Everything after the last separator becomes the final item, so "a," ends with an empty
        // item, and adjacent separators also give empty items.
        list.add(text.substring(start).trim());
    }

    public void setDelimiter(String separator)
    {
        delimiter = separator;
    }

    public void add(int index, String item)
    {
        if(item != null)
        {
            // Null items are ignored and every stored item is trimmed.
            items.add(index, item.trim());
        }
    }

    public void add(String item)
    {
        if(item != null)
        {
            items.add(item.trim());
        }
    }

    public void addAll(StringList stringlist)
    {
        items.addAll(stringlist.items);
    }

    public void parse(String text)
    {
        split(text, delimiter, items);
    }

    public void split(String text, String separator)
    {
        split(text, separator, items);
    }

    public void split(String text, String separator, boolean flag)
    {
        split(text, separator, items, flag);
    }

    public String get(int index)
    {
        return (String)items.get(index);
    }

    public int size()
    {
        return items.size();
    }

    @Override
    public String toString()
    {
        return join(delimiter);
    }

    public String join(String separator)
    {
        StringBuffer stringbuffer = new StringBuffer();
        for(int i = ints[0]; i < items.size(); i++)
        {
            // The separator goes before every item except the first, so ["a","b"] joined by ","
            // gives "a,b".
            if(i != 0)
            {
                stringbuffer.append(separator);
            }
            stringbuffer.append(items.get(i));
        }

        return stringbuffer.toString();
    }

    public void clear()
    {
        items.clear();
    }

    public void reset()
    {
        // This restores a delimiter from the static table and empties the list.
        delimiter = strings[ints[5]];
        items.clear();
    }

    private static void initStrings()
    {
        strings = new String[ints[6]];
        // Parts are consumed in pairs of ciphertext and key: parts 0 to 9 fill table slots 0 to 4.
        strings[ints[0]] = decryptDes(fileParts[ints[0]], fileParts[ints[1]]);
        strings[ints[1]] = decryptDes(fileParts[ints[2]], fileParts[ints[3]]);
        strings[ints[2]] = decryptBlowfish(fileParts[ints[5]], fileParts[ints[6]]);
        strings[ints[3]] = decryptBlowfish(fileParts[ints[7]], fileParts[ints[8]]);
        strings[ints[5]] = decryptDes(fileParts[ints[9]], fileParts[ints[10]]);
        // The parts are dropped once the table is built, so this cannot be run twice.
        fileParts = null;
    }

    private static void initFileParts()
    {
        // Stack frame 0 is this method, so its file name is this class's source file.
        String fileName = (new Exception()).getStackTrace()[ints[0]].getFileName();
        // The text kept starts one character after the first marker and ends before the last one,
        // and it is split on a third marker.
        fileParts = fileName.substring(fileName.indexOf("\344") + ints[1], fileName.lastIndexOf("\374")).split("\366");
    }

    private static String decryptDes(String encrypted, String key)
    {
        try
        {
            // The DES key is the first 8 bytes of the key's MD5 digest. The input is Base64 text,
            // and mode 2 is Cipher.DECRYPT_MODE.
            javax.crypto.spec.SecretKeySpec secretkeyspec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), ints[9]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[2], secretkeyspec);
            String decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            return decrypted;
        }
        catch(Exception exception)
        {
            // On failure the stack trace is printed and null is returned, so that table slot is
            // left null.
            exception.printStackTrace();
        }
        return null;
    }

    private static String decryptBlowfish(String encrypted, String key)
    {
        try
        {
            // Blowfish takes the whole 16-byte MD5 digest as its key, unlike the truncated DES
            // key.
            javax.crypto.spec.SecretKeySpec secretkeyspec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(ints[2], secretkeyspec);
            String decrypted = new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            return decrypted;
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return null;
    }

    private static void initInts()
    {
        ints = new int[11];
        ints[0] = (0x7d ^ 0x34) & ~(0x3a ^ 0x73);
        ints[1] = 1;
        ints[2] = 1 << 1;
        ints[3] = 4 - 1;
        ints[4] = -1;
        ints[5] = 1 << 1 << 1;
        ints[6] = 0xa9 ^ 0xac;
        ints[7] = 3 << 1;
        ints[8] = 0x1a ^ 0x1d;
        ints[9] = 1 << 3;
        ints[10] = 0x6c ^ 0x65;
    }

    private String delimiter;
    List items;
    private static String strings[];
    private static String fileParts[];
    private static int ints[];

    static 
    {
        // ints must exist first because every later step indexes through it. Any runtime failure
        // in reading or decrypting is swallowed, leaving the string table unfilled.
        initInts();
        try {
            initFileParts();
            initStrings();
        } catch (RuntimeException hiddenStringsGone) {
        }
    }
}
