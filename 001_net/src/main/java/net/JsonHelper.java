/*
 * Reads optional members of Gson JSON trees, returning a caller-given default when the member or
 * element is absent. The scalar readers look a field up in a JsonObject, while the array readers
 * take the element itself and insist on an exact length. Length-mismatch messages are built from
 * the strings table, which the static block fills once by running decodeInto twice, the second
 * call appending at the count the first one returned.
 */
package net;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

public class JsonHelper
{
    private static final String[] strings;

    static
    {
        String[] decoded = new String[6]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = decodeInto("", 13, 80, decoded, 0);
        decodeInto("", 20, 76, decoded, count);
        strings = decoded;
    }

    // a packed string holds length-prefixed fragments; the first fragment's length is passed in
    private static int decodeInto(String packed, int firstLength, int key, String[] out, int count)
    {
        // Each fragment's characters are XORed with key XOR mask(j % 7), so the mask cycles every
        // seven characters: the character at j = 9 uses mask(2).
        int segmentLength = firstLength;
        // Starts at -1 so the increment below lands on 0 for the first fragment, and later steps
        // over the length character in front of each following fragment.
        int index = -1;

        while (!packed.isEmpty())
        {
            ++index;
            char[] chars = packed.substring(index, index + segmentLength).toCharArray();

            for (int j = 0; j < chars.length; ++j)
            {
                chars[j] = (char)(chars[j] ^ (key ^ mask(j % 7)));
            }

            // count advances once per fragment, so the returned value is the next free slot of
            // out.
            out[count++] = new String(chars).intern();
            index += segmentLength;

            if (index >= packed.length())
            {
                return count;
            }

            // The character after a fragment is taken, by its char code, as the next fragment's
            // length.
            segmentLength = packed.charAt(index);
        }
        return count;
    }

    private static int mask(int slot)
    {
        switch (slot)
        {
            case 0:
                return 21;
            case 1:
                return 56;
            case 2:
                return 126;
            case 3:
                return 75;
            case 4:
                return 63;
            case 5:
                return 46;
            default:
                return 34;
        }
    }

    /**
     * Gson's get gives null only when the member is absent, and only then is memberIn returned;
     * any present value goes through getAsFloat.
     */
    public static float getFloat(JsonObject parentField, String fieldName, float memberIn)
    {
        JsonElement jsonelement = parentField.get(fieldName);
        return jsonelement == null ? memberIn : jsonelement.getAsFloat();
    }

    public static boolean getBoolean(JsonObject parentField, String fieldName, boolean memberIn)
    {
        JsonElement jsonelement = parentField.get(fieldName);
        return jsonelement == null ? memberIn : jsonelement.getAsBoolean();
    }

    public static String getString(JsonObject parentField, String fieldName)
    {
        return getString(parentField, fieldName, (String)null);
    }

    public static String getStringOr(JsonObject parentField, String fieldName, String memberIn)
    {
        return getString(parentField, fieldName, memberIn);
    }

    public static String getString(JsonObject parentField, String fieldName, String memberIn)
    {
        JsonElement jsonelement = parentField.get(fieldName);
        return jsonelement == null ? memberIn : jsonelement.getAsString();
    }

    public static float[] getFloatArray(JsonElement lengths, int targetlist)
    {
        return getFloatArray(lengths, targetlist, (float[])null);
    }

    /**
     * A null element returns offset unchanged. Otherwise the element must be a JSON array of
     * exactly strText values: [1,2] with strText 3 throws JsonParseException, while [1,2,3] gives
     * {1f,2f,3f}. A non-array element already fails inside getAsJsonArray.
     */
    public static float[] getFloatArray(JsonElement lengths, int strText, float[] offset)
    {
        if (lengths == null)
        {
            return offset;
        }
        else
        {
            JsonArray jsonarray = lengths.getAsJsonArray();

            if (jsonarray.size() != strText)
            {
                throw new JsonParseException(strings[1] + jsonarray.size() + strings[0] + strText + strings[3] + jsonarray);
            }
            else
            {
                float[] afloat = new float[jsonarray.size()];

                for (int i = 0; i < afloat.length; ++i)
                {
                    afloat[i] = jsonarray.get(i).getAsFloat();
                }

                return afloat;
            }
        }
    }

    public static int[] parseIntArray(JsonElement lengths, int targetlist)
    {
        return getIntArray(lengths, targetlist);
    }

    public static int[] getIntArray(JsonElement lengths, int targetlist)
    {
        return getIntArray(lengths, targetlist, (int[])null);
    }

    /**
     * Follows the float version, returning offset for a null element and reading each entry with
     * getAsInt.
     */
    public static int[] getIntArray(JsonElement lengths, int strText, int[] offset)
    {
        if (lengths == null)
        {
            return offset;
        }
        else
        {
            JsonArray jsonarray = lengths.getAsJsonArray();

            if (jsonarray.size() != strText)
            {
                throw new JsonParseException(strings[4] + jsonarray.size() + strings[2] + strText + strings[5] + jsonarray);
            }
            else
            {
                int[] aint = new int[jsonarray.size()];

                for (int i = 0; i < aint.length; ++i)
                {
                    aint[i] = jsonarray.get(i).getAsInt();
                }

                return aint;
            }
        }
    }
}
