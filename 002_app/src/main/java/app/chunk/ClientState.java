package app.chunk;

import net.minecraft.client.u90edu660eu6770_SB;

/** The chat server's sign-in screen: its session, the request under way and the line it shows. */
public class ClientState extends u90edu660eu6770_SB {
    public Session session;
    public Object pending;
    public String label;

    /** The screen's sign-in session. */
    public static class Session {
        public boolean active;
    }
}
