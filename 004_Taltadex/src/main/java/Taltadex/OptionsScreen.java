package Taltadex;

/** An option whose button (ValueButton) shows it; nothing in the client sets it. */
public class OptionsScreen {
    public static boolean state;
}
