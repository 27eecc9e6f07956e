package Taltadex;

/** A fixed guard value of the obfuscated code. */
public class ClientState {
    public static int flag;
}
