/*
 * Keeps the vertical bounds of the overworld, nether and end dimensions as mutable static fields.
 * Each dimension has a bottom Y, a total height and a logical height, and all start at fixed
 * defaults. readConfig replaces them from a JSON file. createConfig writes those same defaults in
 * the exact key order readConfig needs, so a fresh file reads back unchanged.
 */
package talvato.dimheight;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class DimMain {

    public static int OVERWORLD_BOTTOM = -64;
    public static int NETHER_BOTTOM = -64;
    public static int END_BOTTOM = -64;
    public static int OVERWORLD_HEIGHT = 384;
    public static int NETHER_HEIGHT = 384;
    public static int END_HEIGHT = 384;
    public static int OVERWORLD_LOGIC = 384;
    public static int NETHER_LOGIC = 128;
    public static int END_LOGIC = 256;

    /**
     * Reading is purely positional, since each name is read and thrown away. The objects must come
     * as overworld, nether, end, each holding exactly bottom, height, logical height; swapped keys
     * land in the wrong fields. A missing or extra entry throws, and fields already assigned keep
     * their new values.
     */
    public static void readConfig(File config) throws IOException {
        try (JsonReader reader = new JsonReader(new FileReader(config))) {
            reader.beginObject();
            reader.nextName();
            reader.beginObject();
            reader.nextName();
            OVERWORLD_BOTTOM = reader.nextInt();
            reader.nextName();
            OVERWORLD_HEIGHT = reader.nextInt();
            reader.nextName();
            OVERWORLD_LOGIC = reader.nextInt();
            reader.endObject();
            reader.nextName();
            reader.beginObject();
            reader.nextName();
            NETHER_BOTTOM = reader.nextInt();
            reader.nextName();
            NETHER_HEIGHT = reader.nextInt();
            reader.nextName();
            NETHER_LOGIC = reader.nextInt();
            reader.endObject();
            reader.nextName();
            reader.beginObject();
            reader.nextName();
            END_BOTTOM = reader.nextInt();
            reader.nextName();
            END_HEIGHT = reader.nextInt();
            reader.nextName();
            END_LOGIC = reader.nextInt();
            reader.endObject();
            reader.endObject();
        }
    }

    public static void createConfig(File config) throws IOException {
        // The result is ignored; FileWriter truncates an existing file, so old contents are
        // replaced either way.
        config.createNewFile();
        JsonWriter writer = new JsonWriter(new FileWriter(config));
        writer.setIndent("   ");
        writer.beginObject();
        writer.name("overworld").beginObject();
        writer.name("bottom").value(-64);
        writer.name("height").value(384);
        writer.name("logical_height").value(384);
        writer.endObject();
        writer.name("nether").beginObject();
        writer.name("bottom").value(-64);
        writer.name("height").value(384);
        writer.name("logical_height").value(128);
        writer.endObject();
        writer.name("end").beginObject();
        writer.name("bottom").value(-64);
        writer.name("height").value(384);
        writer.name("logical_height").value(256);
        writer.endObject();
        writer.endObject();
        // Closing flushes the buffered JSON to the file.
        writer.close();
    }
}
