package app.chunk;

/** Set while the client is moving the player through blocks; AutoStuck waits while it is. */
public class AutoClip {
    public static boolean clipping;
}
