/*
 * Every scalar reader goes through getString, so a key that is missing or holds JSON null falls
 * back the same way; the array readers check the element's shape once in array before reading each
 * entry.
 */
package dortevex;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

/**
 * Values read from the JSON of model files: a missing key gives null or the fallback, an array of the
 * wrong length is an error.
 */
public final class JsonUtils {
    public static String getString(JsonObject object, String key) {
        JsonElement value = object.get(key);
        // getAsString also turns a JSON number or boolean into its text, which lets getBoolean and
        // getFloat parse it.
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public static String getStringOrDefault(JsonObject object, String key, String fallback) {
        String value = getString(object, key);
        return value == null ? fallback : value;
    }

    public static boolean getBoolean(JsonObject object, String key, boolean fallback) {
        String value = getString(object, key);
        // Any text other than true, ignoring case, reads as false rather than failing.
        return value == null ? fallback : Boolean.parseBoolean(value);
    }

    public static float getFloat(JsonObject object, String key, float fallback) {
        String value = getString(object, key);
        // Text that is not a number throws NumberFormatException; it does not fall back.
        return value == null ? fallback : Float.parseFloat(value);
    }

    private static JsonArray array(JsonElement element, int length) {
        // A non-array, or an array of another length, throws; for example [1,2] asked for length 3
        // fails here.
        if (!element.isJsonArray() || element.getAsJsonArray().size() != length) {
            throw new JsonParseException("Expected " + length + " values: " + element);
        }
        return element.getAsJsonArray();
    }

    /** The array's numbers, or null when there is none. */
    public static int[] parseIntArray(JsonElement element, int length) {
        if (element == null) return null;
        JsonArray array = array(element, length);
        int[] values = new int[length];
        for (int i = 0; i < length; i++) values[i] = array.get(i).getAsInt();
        return values;
    }

    public static float[] parseFloatArray(JsonElement element, int length) {
        if (element == null) return null;
        JsonArray array = array(element, length);
        float[] values = new float[length];
        for (int i = 0; i < length; i++) values[i] = array.get(i).getAsFloat();
        return values;
    }

    /**
     * Only a missing element gives the fallback; a malformed one still throws.
     */
    public static float[] parseFloatArrayOrDefault(JsonElement element, int length, float[] fallback) {
        return element == null ? fallback : parseFloatArray(element, length);
    }
}
