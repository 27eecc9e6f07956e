package app.chunk;

import org.lwjgl.util.vector.Vector2f;

/** The rotation the client last sent to the server (yaw in x, pitch in y), set by the rotation modules. */
public class ClientState2 {
    public static Vector2f rotation;
}
