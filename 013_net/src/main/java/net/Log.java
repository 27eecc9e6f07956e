package net;

/** The shader engine's log, which TextureUtil writes to: it hands on to the game's engine log (d4). */
public final class Log {
    public static void warn(String message) {
        net.minecraft.d4.P(message);
    }

    public static void debug(String message) {
        net.minecraft.d4.h(message);
    }
}
