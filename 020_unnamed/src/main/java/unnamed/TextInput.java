/*
 * A one-line text field widget, 28 pixels high, that edits the note held by a Tag2. While the
 * field is active, typed keys append to the note, Backspace removes a character, Escape closes it
 * and Enter closes it after appending the current suggestion. Each draw scans the elements of
 * K.M().v.h and takes the text after the typed prefix in a matching id as the suggestion, dropping
 * it if the lookup K.M().v.a finds nothing for the full text. The static open flag is shared
 * state: opening this field clears the focus flags of ChatInputHud and both item search screens.
 */
package unnamed;

import java.util.Iterator;

import net.minecraft.client.K;
import net.minecraft.client.aX;
import net.minecraft.client.ak;
import net.minecraft.i1;
import net.minecraft.uz;
import net.minecraft.vr;

import org.lwjgl.input.Keyboard;

public class TextInput extends BaseScreen {
    /**
     * Static, so one flag covers every instance; clicks, Escape and Enter set it.
     */
    public static boolean open;

    public final Tag2 textHolder;

    /**
     * Gate for keyboard input; onKeyTyped returns at once while this is false.
     */
    public boolean active;

    /**
     * suggestion is the completion remainder drawn in red after the text and appended on Enter;
     * displayed is the visible tail of the note.
     */
    public String suggestion = "", displayed;

    private FloatTimer blinkTimer = new FloatTimer();

    private boolean cursorVisible;

    /**
     * A typed character is appended only when the key's name, with messages[1] removed, matches an
     * entry here ignoring case.
     */
    private String[] keyNames = new String[] {"", messages[2], messages[3], " ", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", ""};

    public TextInput(Tag2 textHolder) {
        this.textHolder = textHolder;
        super.height = 28;
    }

    @Override
    public void onKeyTyped(char keyChar, int keyCode) {
        if (!active) {
            return;
        }
        // Character 22 is the control code Ctrl+V produces; the string returned by aX.a_3 is
        // appended unless it is null.
        if (keyChar == '\026') {
            String clipboard = aX.a_3();

            if (clipboard != null)
                textHolder.setNote(textHolder.getNote() + clipboard);
        }

        // Key code 1 is Escape in LWJGL; the field closes without applying the suggestion.
        if (keyCode == 0x01) {
            open = false;
            active = false;
            return;
        }

        if (keyCode == Keyboard.KEY_RETURN) {
            if (suggestion != "")
                textHolder.setNote(textHolder.getNote() + suggestion);
            open = false;
            active = false;
            return;
        }

        // The length guard leaves an empty note unchanged.
        if (keyCode == Keyboard.KEY_BACK && textHolder.getNote().length() > 0)
            textHolder.setNote(textHolder.getNote().substring(0, textHolder.getNote().length() - 1));

        // This passes for any character in allowedChars, or for any non-Backspace key while the
        // note is shorter than 100 characters. For example, a 100-character note still accepts an
        // allowed character, but the key-name match below must also succeed.
        if (String.valueOf(allowedChars).indexOf(keyChar) >= 0 || (textHolder.getNote().length() < 100 && keyCode != Keyboard.KEY_BACK)) {
            final String keyName = Keyboard.getKeyName(keyCode).replace(messages[1], "");

            for (final String key : keyNames)
                if (keyName.toLowerCase().equalsIgnoreCase(key))
                    textHolder.setNote(textHolder.getNote() + keyChar);
        }
    }

    @Override
    public void onMouseClicked(int mouseX, int mouseY, int button) {
        if (!isMouseOver(mouseX, mouseY)) return;
        K.M().ah().a(ak.a(new vr(messages[0]), 1));

        // A right click (button 1) clears the note and forces the field open; other buttons toggle
        // it.
        if (button == 1) {
            textHolder.setNote("");
            active = true;
            open = true;
        } else {
            active = !active;
            open = !open;
        }

        // Opening this field clears the other input flags, so only one field takes focus.
        if (open) {
            ChatInputHud.open = false;
            ItemSearchScreen.globalSearchActive = false;
            ItemSearchScreen2.searchFocused = false;
        }
    }

    @Override
    public void onMouseReleased(int mouseX, int mouseY, int button) {
    }

    @Override
    public void drawButton(int x, int y, int mouseX, int mouseY) {
        // flowFlag is read before the superclass draw. When it is set, the scan stops at the first
        // element and the label is skipped.
        boolean flag = flowFlag;

        super.drawButton(x, y, mouseX, mouseY);

        boolean scanStopped = false;
        K.M();
        Iterator iterator = K.M().v.h.iterator();
        while (iterator.hasNext()) {
            final String id = ((i1) iterator.next()).b_7().c();

            // with the flag set the scan stops and the label is not drawn
            if (flag) {
                scanStopped = true;
                break;
            }

            // Each element can overwrite suggestion, so the last matching id wins. For example,
            // note "sto" and id "stone" give "ne".
            if (textHolder.getNote().length() <= 1 || !active)
                suggestion = "";
            else if (id.startsWith(textHolder.getNote()))
                suggestion = id.replace(textHolder.getNote(), "");
        }

        if (!scanStopped) {
            K.M();
            // A suggestion is discarded when the combined text has no lookup result.
            if (K.M().v.a(textHolder.getNote() + suggestion) == null)
                suggestion = "";

            Fonts.font.drawString(textHolder.getText(), x + 2, y + 2, 0xE6FFFFFF);
        }
        displayed = textHolder.getNote();

        // The width is taken from the full note before truncation, and the suggestion is drawn at
        // that offset.
        float cur = Fonts.font.getStringWidth(displayed);

        Fonts.font.getStringWidth(displayed);

        ShapeRenderer.drawRect(x + 2, y + 12, x + 92, y + 12 + 11,
                0x4D000000);

        // Only the last 16 characters are shown; a 20-character note shows characters 4 to 19.
        if (displayed.length() >= 16)
            displayed = displayed.substring((displayed.length() - 16));

        Fonts.font.drawString(displayed, x + 4, y + 15.0f, -1);

        Fonts.font.drawString(suggestion, x + 4 + cur, y + 15.0f, 0x99FF0000);

        // cursorVisible flips once the blink timer passes 500, and the timer then restarts.
        if (blinkTimer.hasElapsed(500f)) {
            cursorVisible = !cursorVisible;
            blinkTimer.reset();
        }

        if (!cursorVisible && active) {
            Fonts.font.drawString("", x + 6 + Fonts.font.getStringWidth(displayed),
                    y + 17.5f, 0xA1FFFFFF);
        }

        if (!isMouseOverSuggestion(mouseX, mouseY)) return;
        // While the pointer is over the wider area, the tooltip fade rises by 2 per frame and
        // stops at 40.
        if (ChatUtil.tooltipFade < 40)
            ChatUtil.tooltipFade += 2;

        ChatUtil.tooltipText = textHolder.getValue();
    }

    /**
     * The hit box spans x from posX+9 to posX+107 and y from posY+12 to posY+23, inclusive.
     */
    public boolean isMouseOver(int mouseX, int mouseY) {
        if (mouseX < posX + 9) return false;
        if (mouseX > posX + 107) return false;
        if (mouseY < posY + 12) return false;
        return mouseY <= posY + 12 + 11;
    }

    /**
     * A larger area than the input box, covering the whole widget for the tooltip.
     */
    public boolean isMouseOverSuggestion(int mouseX, int mouseY) {
        if (mouseX < posX + 9) return false;
        if (mouseX > posX + 110) return false;
        if (mouseY < posY - 1) return false;
        return mouseY <= posY + 30;
    }

    private static final char[] allowedChars;

    private static final String[] messages;

    // decodes the string table
    static {
        String[] decoded = new String[4];
        String[] encoded = {"", "", "", ""};
        // Each character is XORed with a five-value key chosen by its position modulo 5, and each
        // result is interned.
        for (int slot = 0; slot < encoded.length; slot++) {
            char[] chars = encoded[slot].toCharArray();
            int pos = 0;
            while (pos < chars.length) {
                int mask;
                switch (pos % 5) {
                    case 0:
                        mask = 53;
                        break;
                    case 1:
                        mask = 14;
                        break;
                    case 2:
                        mask = 15;
                        break;
                    case 3:
                        mask = 51;
                        break;
                    default:
                        mask = 66;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ mask);
                pos++;
            }
            decoded[slot] = new String(chars).intern();
        }
        messages = decoded;
        allowedChars = uz.a;
    }
}
