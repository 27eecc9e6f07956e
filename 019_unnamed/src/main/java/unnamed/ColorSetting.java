package unnamed;

/** The module holding the GUI's colour (m), which the tab GUI marks the selected group with; its name is not in this part. */
public class ColorSetting extends Module {
    public final ColorSetting2 m = new ColorSetting2("", 0xFF00A8FF);

    public ColorSetting() {
        super("", Category.RENDER, 0, 0, false);
        addSettings(m);
    }
}
