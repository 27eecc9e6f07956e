package Taltadex;

/** The server's game modes the client tells apart (from chat); enable() makes one the mode the modules play for. */
public enum Mode {
    NONE, CTF, TDM, ZOMBIE, GEIST, FFA, ONEIN;

    private static Mode enabled = NONE;

    public void enable() {
        enabled = this;
    }

    /** The mode's name, as the server's chat gives it. */
    public String getTitle() {
        return name();
    }
}
