package dortevex;

/**
 * The client's label, as the HUD's info line shows it beside the client's status.
 */
public final class ClientInfo {
    public static String label = "";
}
