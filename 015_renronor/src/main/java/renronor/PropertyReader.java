package renronor;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.pV;

/** Reads the values of a texture properties file; the context names the reader in its warnings. */
public class PropertyReader {
    private final String context;

    public PropertyReader(String context) {
        this.context = context;
    }

    /** The file's name, without its folder and extension. */
    public String parseName(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(0, dot) : name;
    }

    /** The folder the file is in. */
    public String parseBasePath(String path) {
        int slash = path.lastIndexOf('/');
        return slash >= 0 ? path.substring(0, slash) : "";
    }

    /** Blocks, separated by spaces: a block id, then its metadata values after colons ("35:1:2"); null if none are given. */
    public MetaMatcher[] parseMatchBlocks(String value) {
        if (value == null) {
            return null;
        }
        List<MetaMatcher> matchers = new ArrayList<>();
        for (String token : DisplayModes.tokenize(value, " ")) {
            String[] parts = DisplayModes.tokenize(token, ":");
            int id = parseInt(parts[0], -1);
            if (id < 0) {
                DisplayModes.warn(context + token);
                continue;
            }
            int[] metas = null;
            for (int i = 1; i < parts.length; i++) {
                metas = DisplayModes.addIntToArray(metas == null ? new int[0] : metas, parseInt(parts[i], 0));
            }
            matchers.add(metas == null ? new MetaMatcher(id) : new MetaMatcher(id, metas));
        }
        return matchers.toArray(new MetaMatcher[0]);
    }

    /** Numbers and ranges ("1 2 5-8"), separated by spaces or commas; null if none are given. */
    public int[] parseIntList(String value) {
        if (value == null) {
            return null;
        }
        int[] list = new int[0];
        for (String token : DisplayModes.tokenize(value, " ,")) {
            int dash = token.indexOf('-', 1);
            int from = parseInt(dash > 0 ? token.substring(0, dash) : token, -1);
            int to = dash > 0 ? parseInt(token.substring(dash + 1), -1) : from;
            if (from < 0 || to < from) {
                DisplayModes.warn(context + token);
                continue;
            }
            for (int i = from; i <= to; i++) {
                list = DisplayModes.addIntToArray(list, i);
            }
        }
        return list;
    }

    /** Biomes by name; the game here knows none, so each name is warned of and none matches. */
    public pV[] parseBiomes(String value) {
        if (value == null) {
            return null;
        }
        for (String token : DisplayModes.tokenize(value, " ")) {
            DisplayModes.warn(context + token);
        }
        return new pV[0];
    }

    public int parseInt(String value, int fallback) {
        return DisplayModes.parseInt(value, fallback);
    }

    /** A number, or -1 if none is given. */
    public int parseIntValue(String value) {
        return parseInt(value, -1);
    }

    public static boolean parseBoolean(String value) {
        return value != null && Boolean.parseBoolean(value.trim());
    }
}
