package unnamed;

/** The HUD of the signed-in user; nothing in the part reads it after load(). */
public class Hud {
    private final String user;

    public Hud(String user) {
        this.user = user;
    }

    public void load() {
    }
}
