/*
 * A single-line command prompt drawn as a 250-pixel bar: key presses build inputText, Enter hands
 * the line to the Command named by its first word, and Tab replaces the text with the first
 * registered usage that starts with it. onDraw copies inputText into the static prefix on every
 * frame, and Tab completion and the suggestion list read prefix, so completion sees the text as of
 * the last drawn frame. The active field gates typing, and clicking the bar clears the focus flags
 * of TextInput, ItemSearchScreen and ItemSearchScreen2. The bar opens itself once, on the first
 * frame after sharedTimer reports 50 elapsed.
 */
package unnamed;

import java.util.Iterator;

import net.minecraft.uz;
import net.minecraft.vr;

import org.lwjgl.input.Keyboard;

public class ChatInputHud extends BaseScreen {
    /**
     * Static and shared with other screens; set by the one-time auto-open in onDraw and cleared by
     * Escape.
     */
    public static boolean open;
    /**
     * Snapshot of inputText taken in onDraw; Tab completion and the suggestion rows match command
     * usages against it.
     */
    public static String prefix;
    /**
     * Created in the static initializer; drives the one-time auto-open in onDraw.
     */
    public static FloatTimer sharedTimer;

    private static final char[] allowedChars;
    private String inputText = "";
    public boolean active = false;
    public String suggestion = "";
    /**
     * Cleared after the auto-open so that it runs only once per instance.
     */
    private boolean pendingOpen = true;
    private FloatTimer blinkTimer = new FloatTimer();
    private boolean blinkOn;
    private int scrollOffset = 0;
    private int selectionStart = 0;
    private int selectionEnd = 0;
    private int cursorIndex = 0;
    private int visibleCount = 0;
    private String[] helpLines = {ChatInputHud.messages[9], ChatInputHud.messages[11], "", ChatInputHud.messages[10], "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", ""};

    private static final String[] messages;

    public ChatInputHud() {
        // Matches the bar height that onDraw resets on every frame.
        height = 15;
    }

    /**
     * Last step of onKeyTyped; if aX.e(keyCode) is true nothing changes, if aX.d(keyCode) is true
     * the buffer goes to aX.d(String) and is emptied, otherwise c is appended only when uz.a(c)
     * accepts it.
     */
    public void appendChar(char c, int keyCode) {
        if (net.minecraft.client.aX.e(keyCode)) {
            return;
        }
        if (net.minecraft.client.aX.d(keyCode)) {
            net.minecraft.client.aX.d(inputText);
            inputText = "";
            return;
        }
        switch (keyCode) {
            default: {
                if (uz.a(c)) {
                    inputText = String.valueOf(inputText) + Character.toString(c);
                }
                break;
            }
        }
    }

    static {
        // XOR-decodes the message table
        String[] encoded = {"", "", "", "", "", "", "", "", "", "", "", ""};
        String[] struct = new String[12];
        for (int n = 0; n < encoded.length; ++n) {
            char[] image = encoded[n].toCharArray();
            int length = image.length;
            for (int i = 0; i < length; ++i) {
                int random;
                // Position i takes the key for i % 5, so index 7 uses the case-2 value.
                switch (i % 5) {
                    case 0: {
                        random = 16;
                        break;
                    }
                    case 1: {
                        random = 87;
                        break;
                    }
                    case 2: {
                        random = 123;
                        break;
                    }
                    case 3: {
                        random = 52;
                        break;
                    }
                    default: {
                        random = 84;
                    }
                }
                image[i] = (char)(image[i] ^ random);
            }
            struct[n] = new String(image).intern();
        }
        messages = struct;
        open = false;
        sharedTimer = new FloatTimer();
        allowedChars = uz.a;
    }

    @Override
    public void onKeyTyped(char c, int keyCode) {
        // Logs the key name and code before any gating, so keys are logged even while the prompt
        // is inactive.
        ModCore.getInstance().logMessage(String.valueOf(Keyboard.getKeyName(keyCode)) + messages[8] + keyCode);
        // Typing is ignored unless this prompt is active and no other text field holds focus.
        if (!active) {
            return;
        }
        if (ItemSearchScreen2.searchFocused) {
            return;
        }
        if (SearchableListScreen.globalTyping) {
            return;
        }
        if (TextInput.open) {
            return;
        }
        // LWJGL key 15 is Tab; didComplete keeps only the first match in registry order, e.g.
        // prefix "he" with usages "help" then "hello" gives "help ".
        if (keyCode == 15) {
            ModCore.getInstance().logMessage(messages[6]);
            boolean didComplete = false;
            for (Command command : Command.getRegistry()) {
                if (didComplete || !command.getUsage().startsWith(prefix) || prefix == "") continue;
                if (prefix != null && prefix.length() > 0) {
                    this.inputText = String.valueOf(command.getUsage()) + " ";
                    didComplete = true;
                    continue;
                }
            }
        }
        // Character 22 is what Ctrl+V produces; the clipboard text is appended and processing
        // continues, so appendChar still sees this character.
        if (c == '\u0016') {
            String clipboard = net.minecraft.client.aX.a_3();
            if (clipboard != null) {
                this.inputText = String.valueOf(this.inputText) + clipboard;
            }
        }
        // LWJGL key 1 is Escape, which clears both the static open flag and this instance's active
        // flag.
        if (keyCode == 1) {
            open = false;
            active = false;
            return;
        }
        // LWJGL key 28 is Enter; for "bind x" the lookup uses "bind" but execute receives the
        // whole line "bind x", and the buffer is emptied whether or not a command matched.
        if (keyCode == 28) {
            ChatUtil.printMessage(String.valueOf(messages[4]) + this.inputText);
            String[] parts = inputText.split(" ");
            if (Command.findByName(parts[0]) != null) {
                ModCore.getInstance().logMessage(messages[5]);
                Command.findByName(parts[0]).execute(this.inputText);
            } else {
                ChatUtil.printMessage(String.valueOf(messages[7]) + this.inputText);
            }
            this.inputText = "";
            return;
        }
        // LWJGL key 14 is Backspace; the length check keeps substring from failing on an empty
        // buffer, and appendChar still runs afterwards with the same key.
        if (keyCode == 14 && this.inputText.length() > 0) {
            this.inputText = this.inputText.substring(0, this.inputText.length() - 1);
        }
        this.appendChar(c, keyCode);
    }

    @Override
    public void onMouseClicked(int mouseX, int mouseY, int button) {
        if (!isHovered(mouseX, mouseY)) {
            return;
        }
        net.minecraft.client.K.M().ah().a(net.minecraft.client.ak.a(new vr(messages[0]), 1.0F));
        // A right click always opens the prompt with an empty buffer; any other button flips
        // active and leaves open false, and it clears the other fields' focus only when open had
        // been false.
        if (button == 1) {
            this.inputText = "";
            this.active = true;
            open = true;
            ItemSearchScreen.globalSearchActive = false;
            TextInput.open = false;
            ItemSearchScreen2.searchFocused = false;
        } else {
            this.active = !this.active;
            open = !open;
            if (open) {
                open = false;
                ItemSearchScreen.globalSearchActive = false;
                TextInput.open = false;
                ItemSearchScreen2.searchFocused = false;
            }
        }
    }

    @Override
    public void onMouseReleased(int mouseX, int mouseY, int button) {
    }

    @Override
    public void onDraw(int x, int y, int mouseX, int mouseY) {
        boolean flag = BaseScreen.controlFlag;
        boolean bl;
        super.onDraw(x, y, mouseX, mouseY);
        this.height = 15;
        if (sharedTimer.hasElapsed(50.0f) && this.pendingOpen) {
            open = true;
            this.active = true;
            this.pendingOpen = false;
        }
        prefix = this.inputText;
        // 0xFF000000, opaque black; replaced by the outline colour only while active and
        // controlFlag is clear.
        int col = -16777216;
        if (this.active) {
            col = ModCore.getInstance().getOutlineColorB();
            if (flag) {
                col = -16777216;
            }
        }
        // The fill -1728053248 is 0x99000000, a translucent black also used behind the suggestion
        // rows.
        RenderUtils2.drawRectOutline(x, y, x + 250, y + this.height, 1.0f, col, -1728053248);
        FontRegistry.fontF.drawString(prefix, x + 15, y + 2.5f, -1);
        FontRegistry.fontE.drawString(messages[2], x + 4, y + 2, col);
        // Row 1 is the first suggestion, drawn from y+20 to y+32; each alias of each matching
        // command adds one 12-pixel row.
        int row = 1;
        Iterator iterator = Command.getRegistry().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                bl = this.blinkTimer.hasElapsed(500.0f);
                break;
            }
            Command command = (Command) iterator.next();
            bl = command.getUsage().startsWith(prefix);
            // with the flag set, the last match result decides the cursor blink
            if (flag) break;
            if (!bl || prefix == "") continue;
            if (prefix != null && prefix.length() > 0) {
                String[] arrstring = command.getAliases();
                int n = arrstring.length;
                for (int i = 0; i < n; ++i) {
                    String alias = arrstring[i];
                    RenderUtils2.drawColoredRect(x, y + 8 + row * 12, x + 250, y + 20 + row * 12, -1728053248);
                    ChatUtil.font.drawString(String.valueOf(alias) + messages[3] + command.getName(), x + 2, y + 12 + row * 12, -1);
                    ++row;
                }
            }
        }
        // Flips the caret about every 500 timer units and restarts the timer.
        if (bl) {
            this.blinkOn = !this.blinkOn;
            this.blinkTimer.reset();
        }
        // The caret is drawn only while active and blinkOn is false, just past the drawn width of
        // prefix.
        if (!(this.blinkOn || !active)) {
            FontRegistry.fontD.drawString("", x + 16 + FontRegistry.fontF.getStringWidth(prefix), y + 5.5f, -1);
        }
        if (!this.isInBounds(mouseX, mouseY)) return;
        // Raises the shared fade by 2 per hovered frame up to 40; from 0 that takes 20 frames.
        if (ChatUtil.hoverFade < 40) {
            ChatUtil.hoverFade += 2;
        }
        ChatUtil.hoverText = messages[1];
    }

    /**
     * Inclusive test on posX and posY, not on the x and y passed to onDraw; a point at posX+250
     * counts as inside.
     */
    public boolean isHovered(int mouseX, int mouseY) {
        if (mouseX < posX) {
            return false;
        }
        if (mouseX > posX + 250) {
            return false;
        }
        if (mouseY < posY) {
            return false;
        }
        if (mouseY > posY + height) return false;
        return true;
    }

    /**
     * Same bounds as isHovered; onDraw uses it to decide whether to set the hover text.
     */
    public boolean isInBounds(int mouseX, int mouseY) {
        if (mouseX < posX) {
            return false;
        }
        if (mouseX > posX + 250) {
            return false;
        }
        if (mouseY < posY) {
            return false;
        }
        if (mouseY > posY + height) return false;
        return true;
    }
}
