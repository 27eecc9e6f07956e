/*
 * On init, adds a ConsumerSlot labelled "~" whose callback shows an INFO toast of "-" followed by
 * the text it receives, then adds a ButtonRow with an empty label. Both use the same colour and
 * Fonts.FONT_LARGE.
 */
package unnamed;

import net.minecraft.awa;

public class StartScreen extends BaseScreen {
    @Override
    protected void init() {
        final String[] saved = getStrings();

        addButton(new ConsumerSlot(new ButtonStyle(STRINGS[1], 0xFF00FF00, Fonts.FONT_LARGE), 10, 10, text -> {
            ToastManager.show(STRINGS[0] + text, LogLevel.INFO);
        }));
        String[] current = saved;
        addButton(new ButtonRow(new ButtonStyle("", 0xFF00FF00, Fonts.FONT_LARGE), 8, 10, 40, 400, 200));
        // The static block fills strings with a two-slot array, so this branch runs only after
        // setStrings(null).
        if (current == null)
            awa.f(awa.aA());
    }

    private static String[] strings;
    private static final String[] STRINGS;
    public static void setStrings(final String[] strings) {
        StartScreen.strings = strings;
    }
    public static String[] getStrings() {
        return strings;
    }
    static {
        setStrings(new String[2]);
        (STRINGS = new String[2])[0] = "-".intern();
        StartScreen.STRINGS[1] = "~".intern();
    }

    @Override
    public void render(final int mouseX, final int mouseY, final float partialTicks) {
        super.render(mouseX, mouseY, partialTicks);
    }
}
