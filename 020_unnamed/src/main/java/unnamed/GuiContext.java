package unnamed;

/** The search list's shared state: its title font, and the fade-in ticks of its search box's hover text. */
public class GuiContext {
    public static TrueTypeFontRenderer titleFont;
    public static int cooldown;
}
