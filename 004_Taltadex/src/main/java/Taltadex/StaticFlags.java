package Taltadex;

/** An option whose button (StaticFlagSetting) shows it; nothing in the client sets it. */
public class StaticFlags {
    public static Boolean enabled = false;
}
