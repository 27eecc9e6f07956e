package dortevex;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.util.Objects;

import net.minecraft.client.Resources;
import net.minecraft.client.bC;
import net.minecraft.client.bE;
import net.minecraft.sP;

/**
 * The graphics features' shared helpers: their log, their switches, number parsing and resource access
 * through the game's resource manager.
 */
public final class Checks {
    /** Whether the custom textures, items and models are on. */
    public static boolean enabled = true;
    public static boolean alwaysDay, alwaysNight, timeUpdateDisabled, sleepResetDisabled, throttled;
    public static boolean refreshRequested;
    public static long refreshTime;

    public static long refreshData() {
        return refreshTime;
    }

    public static void log(String message) {
        System.out.println("[dortevex] " + message);
    }

    public static void debug(String message) {
        log(message);
    }

    public static void logInfo(String message) {
        log(message);
    }

    public static void warn(String message) {
        System.out.println("[dortevex] [warn] " + message);
    }

    public static void logWarn(String message) {
        warn(message);
    }

    public static void error(String message) {
        System.out.println("[dortevex] [error] " + message);
    }

    public static void e(String message) {
        error(message);
    }

    public static void fail(String message) {
        error(message);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isActive() {
        return enabled;
    }

    public static boolean passed() {
        return true;
    }

    public static boolean isThrottled() {
        return throttled;
    }

    public static boolean isAlwaysDay() {
        return alwaysDay;
    }

    public static boolean isAlwaysNight() {
        return alwaysNight;
    }

    public static boolean isTimeUpdateDisabled() {
        return timeUpdateDisabled;
    }

    public static boolean isSleepResetDisabled() {
        return sleepResetDisabled;
    }

    /** The obfuscator's guard arrays: null, so the plain path runs. */
    public static int[] getFlags() {
        return null;
    }

    public static int[] getGuard() {
        return null;
    }

    public static float clamp(float value) {
        return clamp(value, 0.0F, 1.0F);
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

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** A copy of the array with the element added at its end. */
    public static Object[] append(Object[] array, Object element) {
        Object[] grown = (Object[]) Array.newInstance(array.getClass().getComponentType(), array.length + 1);
        System.arraycopy(array, 0, grown, 0, array.length);
        grown[array.length] = element;
        return grown;
    }

    public static bC getInstance() {
        return bC.a_13();
    }

    public static net.minecraft.client.dh getTextureManager() {
        return bC.a_13().a_22();
    }

    public static net.minecraft.client.GameOptions getOptions() {
        return bC.a_13().ad;
    }

    public static Resources getLoader() {
        return bC.a_13().a_23();
    }

    public static InputStream open(Resources loader, sP location) {
        try {
            return loader.a(location).a_4();
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean exists(Resources loader, sP location) {
        return open(loader, location) != null;
    }

    public static InputStream getResourceStream(sP location) {
        bE pack = getPackOf(location);
        try {
            return pack.file != null ? pack.a(location) : open(getLoader(), location);
        } catch (IOException e) {
            return null;
        }
    }

    /** The entity of the world with that id, or null. */
    public static net.minecraft.t_ getEntityByUuid(java.util.UUID id) {
        for (net.minecraft.t_ entity : bC.a_13().aa.entities) {
            if (entity instanceof net.minecraft.tj && id.equals(((net.minecraft.tj) entity).a_28())) return entity;
        }
        return null;
    }

    public static net.minecraft.client.iL getRenderContext() {
        return bC.a_13().renderManager;
    }

    /** The resource packs in use. */
    public static bE[] getResourcePacks() {
        return bC.a_13().packs;
    }

    /** The last pack in use that holds the resource, else the game's own. */
    public static bE getPackOf(sP location) {
        bE[] packs = getResourcePacks();
        for (int i = packs.length - 1; i >= 0; i--) {
            if (packs[i].file != null && new java.io.File(packs[i].file, "assets/" + location.b() + "/" + location.a()).isFile()) return packs[i];
        }
        return DEFAULT_PACK;
    }

    private static final bE DEFAULT_PACK = new bE();

    /** Whether animated textures are updated (the game's option). */
    public static boolean isUpdateEnabled() {
        return bC.a_13().ad.value(net.minecraft.client.hx.ANIMATED_TEXTURES) != 0;
    }

    public static net.minecraft.client.hY getSettings() {
        return bC.a_13().ad;
    }

    /** Whether a texture is one the packs or the game hold. */
    public static boolean isValid(sP location) {
        return hasResource(location);
    }

    public static boolean hasResource(sP location) {
        return location != null && getResourceStream(location) != null; // a null location names no resource
    }
}
