package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Objects;
import java.util.StringTokenizer;
import net.minecraft.awa;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** The graphics code's static helpers: logging, parsing, and the guard arrays that its branches read. */
public class GameAccess {
    private static final Logger LOGGER = LogManager.getLogger("Graphics");
    private static awa[] entities = new awa[0];
    private static awa[] flags = new awa[0];
    private static awa[] states = new awa[0];
    private static awa[] guards = new awa[0];
    private static Object guard = new Object();

    protected GameAccess() {
    }

    /** The game (the one game object). */
    public static net.minecraft.client.ao getInstance() {
        return net.minecraft.client.ao.y();
    }

    /** The game's dc (the one the game holds as p). */
    public static net.minecraft.client.dc getRenderManager() {
        return getInstance().p;
    }

    public static awa[] getEntities() {
        return entities;
    }

    public static awa[] getFlagArray() {
        return flags;
    }

    public static awa[] getFlags() {
        return flags;
    }

    public static awa[] getStateArray() {
        return states;
    }

    public static awa[] getGuardArray() {
        return guards;
    }

    public static awa[] getEntityArray() {
        return entities;
    }

    /** Whether the game is there. */
    public static boolean isReady() {
        return net.minecraft.client.ao.y() != null;
    }

    /** The game's world renderer (x: the entity it is drawing). */
    public static net.minecraft.client.em getMinecraft() {
        return isReady() ? getInstance().renderView : null;
    }

    /** The integrated server's world: none here (019's Client.getServerWorld). */
    public static net.minecraft.co getServerWorld() {
        return null;
    }

    /** Whether a pack of the one game holds the resource (019's Client.hasResource: the game's packs are O's). */
    public static boolean hasResource(net.minecraft.aeh location) {
        return Client.hasResource(location);
    }

    public static InputStream getResourceStream(net.minecraft.aeh location) throws IOException {
        return Client.getResourceStream(location);
    }

    public static awa[] getEntityCache() {
        return entities;
    }

    public static awa[] getEntries() {
        return entities;
    }

    public static awa[] getMarkers() {
        return entities;
    }

    public static awa[] foregroundState() {
        return states;
    }

    /** Splits on any of the delimiter characters (015's StringHelper). */
    public static String[] split(String text, String delimiters) {
        return renronor.StringHelper.split(text, delimiters);
    }

    public static int parseIntOr(String text, int fallback) {
        return parseInt(text, fallback);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static Object getGuard() {
        return guard;
    }

    public static void log(String message) {
        LOGGER.info(message);
    }

    public static void info(String message) {
        LOGGER.info(message);
    }

    public static void warn(String message) {
        LOGGER.warn(message);
    }

    public static void logWarning(String message) {
        LOGGER.warn(message);
    }

    public static void logError(String message) {
        LOGGER.error(message);
    }

    public static String arrayToString(Object[] values) {
        return values == null ? "" : Arrays.toString(values);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean objectsEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int parseInt(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static float parseFloat(String text, float fallback) {
        try {
            return text == null ? fallback : Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Splits on any of the delimiter characters, dropping empty pieces. */
    public static String[] tokenize(String text, String delimiters) {
        StringTokenizer tokens = new StringTokenizer(text, delimiters);
        String[] parts = new String[tokens.countTokens()];
        for (int i = 0; i < parts.length; i++) {
            parts[i] = tokens.nextToken();
        }
        return parts;
    }

    /** The array with the value put in at the index, of the array's own type (002's ArrayUtils2). */
    public static Object[] insertIntoArray(Object[] array, Object value, int index) {
        return net.ArrayUtils2.insert(array, value, index);
    }

    /** Reads a stream to its end and closes it, so that its connection can be reused. */
    public static void consumeStream(InputStream in) {
        if (in == null) {
            return;
        }
        try (InputStream stream = in) {
            byte[] buffer = new byte[1024];
            while (stream.read(buffer) >= 0) {
                // drained
            }
        } catch (IOException ignored) {
        }
    }
}
