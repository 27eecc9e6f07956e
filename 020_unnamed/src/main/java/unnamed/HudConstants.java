package unnamed;

/** The HUD's layout values: the margin of the target list from the screen's edge. */
public class HudConstants {
    public static int margin;
}
