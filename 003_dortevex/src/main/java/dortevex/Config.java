package dortevex;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.t_;

public class Config {

    private ArrayList<ConfigEntry> items = new ArrayList<>();
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    private File file;
    private String name;
    private String label;
    private ConfigEntry settings;

    private static t_[] entities;

    public Config(File dir) {
        // Loading runs at once, so a missing file is created holding the current, empty state.
        this.file = new File(dir.toString() + File.separator + keys[5]);
        load();
    }

    public void save() {
        try {
            if (file == null) return;
            if (!file.exists()) file.createNewFile();
            PrintWriter writer = new PrintWriter(file);
            writer.write(gson.toJson(toJson()));
            writer.close();
        } catch (IOException ignored) {}
    }

    public void load() {
        if (!file.exists()) {
            save();
            return;
        }
        try {
            // Only IOException is caught, so malformed JSON or a non-object root propagates to the
            // caller.
            JsonObject object = new JsonParser().parse(new FileReader(file)).getAsJsonObject();
            fromJson(object);
        } catch (IOException ignored) {}
    }

    /**
     * Reads and writes use different key indices (3/1, 8/4, 7/6, 0/2), so a saved file only
     * reloads if those entries of keys match.
     */
    public JsonObject toJson() {
        JsonObject object = new JsonObject();
        JsonArray modules = new JsonArray();
        getItems().forEach(item -> modules.add(item.toJson()));
        if (name != null) {
            object.addProperty(keys[3], name);
        }
        if (label != null) {
            object.addProperty(keys[8], label);
        }
        if (settings != null) {
            object.add(keys[7], settings.toJson());
        }
        object.add(keys[0], modules);
        return object;
    }

    /**
     * Items are appended, not replaced, so calling this twice on one instance duplicates every
     * entry.
     */
    public void fromJson(JsonObject object) {
        t_[] entities = getEntities();
        boolean hasName = object.has(keys[1]);
        if (entities == null && hasName)
            name = object.get(keys[1]).getAsString();
        if (entities == null && object.has(keys[4]))
            label = object.get(keys[4]).getAsString();
        // With entities set, the name check decides whether settings are read
        if (entities == null ? object.has(keys[6]) : hasName) {
            ConfigEntry settings = new ConfigEntry();
            settings.fromJson(object.get(keys[6]).getAsJsonObject());
            this.settings = settings;
        }
        // A missing keys[2] array throws NullPointerException, and every element must be a JSON
        // object or the cast fails.
        JsonArray array = object.get(keys[2]).getAsJsonArray();
        array.forEach(dataObject -> {
            JsonObject moduleObject = (JsonObject) dataObject;
            ConfigEntry item = new ConfigEntry();
            item.fromJson(moduleObject);
            getItems().add(item);
        });
    }

    public void removeByName(String name) {
        // Matches on the display name and removes every match, while findByName matches getName
        // and returns only the first, or null.
        getItems().removeIf(item -> item.getDisplayName().equalsIgnoreCase(name));
    }

    public ConfigEntry findByName(String name) {
        return getItems().stream()
                .filter(item -> item.getName().equalsIgnoreCase(name))
                .findFirst()
                .orElse(null);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ConfigEntry getSettings() {
        return settings;
    }

    public void setSettings(ConfigEntry settings) {
        this.settings = settings;
    }

    /**
     * Returns the live list, so callers' changes are saved by the next save().
     */
    public ArrayList<ConfigEntry> getItems() {
        return items;
    }

    public static void setEntities(t_[] entities) {
        Config.entities = entities;
    }

    public static t_[] getEntities() {
        return entities;
    }

    private final static String[] keys;

    private static String[] strings;

    private static String[] encodedParts;

    private static int[] constants;

    static {
        // Order is required: both later steps index into constants, and initStrings consumes
        // encodedParts.
        initConstants();
        // Both blobs hold length-prefixed chunks masked with a key and a repeating seven-entry table
        final String[] decoded = new String[constants[9]];
        try {
        initEncodedParts();
        initStrings();

        int count = constants[4];
        String source = strings[constants[4]];
        int length = source.length();
        int chunkLength = constants[2];
        // Starting at -1 means the pre-increment reads the first chunk from index 0 with no length
        // prefix. For example, with length 8 that chunk covers 0..7, char 8 gives the next length,
        // and the next chunk starts at 9.
        int position = constants[10];
        int mask = constants[11];
        int mode = constants[10];
        setEntities(null);
        while (true) {
            ++position;
            final char[] chars = source.substring(position, position + chunkLength).toCharArray();
            for (int i = constants[4]; i < chars.length; ++i) {
                // The table entry is picked by i % 7, so each chunk position cycles through seven
                // values before repeating.
                chars[i] ^= (char)(mask ^ (i % constants[3] == constants[4] ? constants[13] : (i % constants[3] == constants[5] ? constants[14] : (i % constants[3] == constants[8] ? constants[15] : (i % constants[3] == constants[1] ? constants[16] : (i % constants[3] == constants[6] ? constants[11] : (i % constants[3] == constants[0] ? constants[17] : constants[18])))))));
            }
            // Both blobs together must yield at most 9 chunks, or this index overflows.
            decoded[count++] = new String(chars).intern();
            position += chunkLength;
            if (position < length) {
                chunkLength = source.charAt(position);
                continue;
            }
            if (mode == constants[4]) {
                break;
            }
            source = strings[constants[5]];
            length = source.length();
            chunkLength = constants[3];
            position = constants[10];
            mask = constants[12];
            mode = constants[4];
        }
        } catch (RuntimeException hiddenStringsGone) {
            java.util.Arrays.fill(decoded, "");
        }
        keys = decoded;
    }

    private static void initStrings() {
        strings = new String[constants[8]];
        strings[constants[4]] = decrypt(encodedParts[constants[4]], encodedParts[constants[5]]);
        strings[constants[5]] = decrypt(encodedParts[constants[8]], encodedParts[constants[1]]);
        encodedParts = null;
    }

    private static void initEncodedParts() {
        final String fileName = new Exception().getStackTrace()[constants[4]].getFileName();
        // The payload sits in the source file name, between the first "ä" and the last "ü", split
        // on "ö".
        encodedParts = fileName.substring(fileName.indexOf("ä") + constants[5], fileName.lastIndexOf("ü")).split("ö");
    }

    private static String decrypt(final String encoded, final String key) {
        try {
            // The MD5 digest yields a 16-byte Blowfish key, and mode 2 is Cipher.DECRYPT_MODE.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(constants[8], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            // A null here makes the static initializer fail with a NullPointerException at
            // source.length().
            return null;
        }
    }
    
    private static void initConstants() {
        constants = new int[19];
        constants[0] = 5;
        constants[1] = 3;
        constants[2] = 8;
        constants[3] = 7;
        constants[4] = 0;
        constants[5] = 1;
        constants[6] = 4;
        constants[7] = 6;
        constants[8] = 2;
        constants[9] = 9;
        constants[10] = -1;
        constants[11] = 118;
        constants[12] = 51;
        constants[13] = 60;
        constants[14] = 116;
        constants[15] = 47;
        constants[16] = 42;
        constants[17] = 77;
        constants[18] = 117;
    }

}
