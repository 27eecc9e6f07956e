/*
 * Loads a texture atlas from a text file and serves named sub-images cut from one shared root
 * image. A constructor normalises the path, derives a base directory and calls load, which reads
 * the root image name from the first line and then an AtlasEntry per record into a map keyed by
 * entry name. lookup and getRegion then read that map and crop the root image, so they need a
 * successfully loaded atlas.
 */
package DorroNex;

import DorroNex.errors.ErrorLogger;
import DorroNex.errors.ResponseCallback;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;

/**
 * Atlas file reader.
 */
public class AtlasReader 
{
    /**
     * Whole atlas image; every lookup crops from it rather than loading separate files.
     */
    private Image root;
    /**
     * Directory prefix prepended to the image name read from the file.
     */
    private String baseDir;
    /**
     * Raw map from entry name to AtlasEntry; a later entry with the same name replaces the earlier
     * one.
     */
    private HashMap entries = new HashMap();
    /**
     * Scale passed to the root Image; constructors without a scale argument keep 2.
     */
    private int scale = 2;

    public AtlasReader(String filepath) throws ClientError {
        this(filepath, null);
    }

    public AtlasReader(String filepath, Color2 color) throws ClientError {
        // Backslashes become forward slashes so both separator styles are handled the same way.
        filepath = filepath.replace('\\', '/');

        this.baseDir = filepath.substring(0, filepath.lastIndexOf("") + 1);

        load(filepath, color);
    }

    public AtlasReader(String filepath, int scale) throws ClientError {
        this(filepath, scale, null);
    }

    public AtlasReader(String filepath, int scale, Color2 color) throws ClientError {
        this.scale = scale;

        filepath = filepath.replace('\\', '/');

        this.baseDir = filepath.substring(0, filepath.lastIndexOf("") + 1);

        load(filepath, color);
    }

    public Image getRoot() {
        return this.root;
    }

    /**
     * Find by key entry.
     *
     * @param key Name of entry.
     * @return Image by name; throws a RuntimeException if there is no such entry.
     */
    public Image lookup(String key) {
        AtlasEntry entry = (AtlasEntry)this.entries.get(key);

        if (entry == null) {
            throw new RuntimeException(errorMessages[1] + key);
        }

        // Crops with the entry's stored x, y, width and height; no bounds check is done here.
        Image img = this.root.getSubImage(entry.x, entry.y, entry.width, entry.height);

        return img;
    }

    public DownloadCallback getRegion(String key) {
        Image image = lookup(key);
        AtlasEntry entry = (AtlasEntry)this.entries.get(key);

        // Column and row counts come from integer division, e.g. a 128x64 entry with 32x32 frames
        // gives 4 by 2; a zero frame size throws ArithmeticException.
        return new DownloadCallback(image, entry.width / entry.frameWidth, entry.height / entry.frameHeight);
    }

    /**
     * Load atlas.
     *
     * @param filepath Path to file.
     */
    private void load(String filepath, Color2 color) throws ClientError {
        BufferedReader bf = new BufferedReader(new InputStreamReader(ResponseCallback.openStream(filepath)));

        try {
            // The first line of the atlas file names the root image, resolved relative to baseDir.
            this.root = new Image(this.baseDir + bf.readLine(), false, this.scale, color);

            do {
                // skip the line preceding each entry
                bf.readLine();

                // AtlasEntry reads its own fields from the shared reader, so this loop's readLine
                // calls must stay in step with what it consumes.
                AtlasEntry entry = new AtlasEntry(this, bf);

                this.entries.put(entry.name, entry);

                // Stops at end of stream or once the reader reports no more buffered input.
                if ((bf.readLine() == null) || (bf.ready() == false))
                    break;
            } while (true);
        } catch (Exception e) {
            // Failures are logged and then rethrown as ClientError, so callers see one checked
            // exception type for any parse or I/O problem.
            ErrorLogger.log(e);

            throw new ClientError(errorMessages[0], e);
        }
    }

    private static final String[] errorMessages;

    // decodes the packed message table
    static {
        String[] decoded = new String[2];
        int index = 0;
        String packed = "";
        int packedLength = packed.length();
        char segmentLength = '4';
        int pos = -1;
        while (true) {
            pos++;
            char[] chars = packed.substring(pos, pos + segmentLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int k;
                switch (i % 7) {
                    case 0:
                        k = 117;
                        break;
                    case 1:
                        k = 66;
                        break;
                    case 2:
                        k = 126;
                        break;
                    case 3:
                        k = 19;
                        break;
                    case 4:
                        k = 98;
                        break;
                    case 5:
                        k = 117;
                        break;
                    default:
                        k = 109;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (80 ^ k));
            }
            decoded[index++] = new String(chars).intern();
            if ((pos += segmentLength) < packedLength) {
                segmentLength = packed.charAt(pos);
                continue;
            }
            break;
        }
        errorMessages = decoded;
    }
}
