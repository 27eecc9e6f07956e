package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.K;
import net.minecraft.uE;

/**
 * The client's screen, which GuiModule opens (right shift), and its chat helpers: sendMessage prints a line of the
 * client's in the game's chat (marked as the client's, so that the unload removes it), printMessage one in the log.
 * The windows it shows (ClickGui's) are not in this build.
 */
public class ChatUtil extends net.minecraft.client.aX {
    /** The lines the client printed, cleared with the chat. */
    public static final List<String> cache = new ArrayList<>();
    public static int refreshes;
    // The GUI's shared state: its fonts, the hover and tooltip texts and their fade-in ticks, the list's scroll offset.
    public static TrueTypeFontRenderer font;
    public static net.minecraft.client.az fontRenderer = new net.minecraft.client.az(), renderer = fontRenderer;
    public static int hoverFade, offset, tooltipFade;
    public static String hoverText, tooltipText;

    public static void sendMessage(String message) {
        cache.add(message);
        if (K.M() != null) {
            K.M().S.e().a(new uE(message, true));
        }
    }

    public static void printMessage(String message) {
        ModCore.getInstance().logMessage(message);
    }

    /** Redraws the open screen's windows. */
    public static void refresh() {
        refreshes++;
    }
}
