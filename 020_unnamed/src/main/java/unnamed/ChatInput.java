package unnamed;

import net.minecraft.uz;

import org.lwjgl.input.Keyboard;

public class ChatInput
extends BaseScreen2 {
    private String inputText = "";
    public boolean active;
    public static boolean focused;
    public String pendingText = "";
    public String displayText;
    private FloatTimer cursorTimer = new FloatTimer();
    private boolean cursorVisible;
    private static final char[] allowedChars;

    public void setVisible(boolean visible) {
        this.active = visible;
    }

    public void setLabel(String label) {
        this.displayText = label;
    }
    private String[] keyNames = {ChatInput.STRINGS[0], "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    private static final String[] STRINGS;

    static {
        String[] strings = new String[5];
        strings[0] = decrypt("");
        strings[1] = decrypt("");
        strings[2] = decrypt("");
        strings[3] = decrypt("");
        strings[4] = decrypt("");
        STRINGS = strings;
        allowedChars = uz.a;
    }

    public ChatInput() {
        this.keyCode = 32;
    }

    @Override
    public void keyTyped(char c, int i) {
        if (!active) {
            return;
        }
        // Ctrl+V: append clipboard contents
        if (c == '\u0016') {
            String clipboardText = net.minecraft.client.aX.a_3();
            if (clipboardText != null) {
                inputText = inputText + clipboardText;
            }
        }
        if (i == 1) {
            focused = false;
            active = false;
            return;
        }
        if (i == 28) {
            String[] parts = inputText.split(" ");
            if (Command.findByName(parts[0]) != null) {
                ModCore.getInstance().logMessage(STRINGS[2]);
                Command.findByName(parts[0]).execute(inputText);
            }
            inputText = "";
            active = false;
            focused = false;
            return;
        }
        if (i == 14 && inputText.length() > 0) {
            inputText = inputText.substring(0, inputText.length() - 1);
        }
        if (String.valueOf(allowedChars).indexOf(c) >= 0 || inputText.length() < 100 && i != 14) {
            String s = Keyboard.getKeyName(i).replace(STRINGS[1], "");
            for (String keyChange : this.keyNames) {
                if (!s.toLowerCase().equalsIgnoreCase(keyChange)) continue;
                inputText = inputText + c;
            }
        }
    }

    @Override
    public void mouseClicked(int x, int y, int mouseButton) {
        if (isInsideBox(x, y)) {
            if (mouseButton == 1) {
                inputText = "";
                active = true;
                focused = true;
            } else {
                active = !active;
                focused = !focused;
            }
        }
    }

    @Override
    public void mouseReleased(int x, int y, int mouseButton) {
    }

    @Override
    public void drawScreen(int x, int y, int mouseX, int mouseY) {
        RenderUtils2.drawRectOutline(x + 4, y - 60, x + 193, y + 28, 1.0f, -1, -1593835520);
        super.drawScreen(x, y, mouseX, mouseY);
        this.displayText = this.inputText;
        int outlineColor = this.active ? -1727987717 : -1711276033;
        RenderUtils2.drawRectOutline(x + 7, y + 12, x + 190, y + 25, 1.0f, outlineColor, 1023410176);
        FontRegistry.fontF.drawString(STRINGS[3], (float)(x + 11), y + 13.5f, outlineColor);
        int histY = 0;
        for (String historyText : ChatUtil.history) {
            boolean conflict = historyText.startsWith("");
            int color = conflict ? -16711685 : -1;
            FontRegistry.fontF.drawString(historyText, (float)(x + 11), (float)(y - 55 + histY * 7), color);
            ++histY;
        }
        // only the last 25 characters fit into the box
        if (this.displayText.length() >= 25) {
            int excess = this.displayText.length() - 25;
            this.displayText = this.displayText.substring(excess);
        }
        FontRegistry.fontE.drawString(this.displayText, (float)(x + 42), y + 12.8f, -1);
        if (this.cursorTimer.hasElapsed(500.0f)) {
            this.cursorVisible = !this.cursorVisible;
            this.cursorTimer.reset();
        }
        if (!this.cursorVisible && this.active) {
            FontRegistry.fontE.drawString("", x + 42 + FontRegistry.fontE.getStringWidth(this.displayText), y + 12.5f, -1577058305);
        }
        if (!this.isInsideExtendedBox(mouseX, mouseY)) {
            return;
        }
        if (ChatUtil.cooldown < 40) {
            ChatUtil.cooldown += 2;
        }
        ChatUtil.hoverText = STRINGS[4];
    }

    public boolean isInsideBox(int ax, int ay) {
        if (ax < this.posX + 9) {
            return false;
        }
        if (ax > this.posX + 187) {
            return false;
        }
        if (ay < this.posY + 12) {
            return false;
        }
        return ay <= this.posY + 23;
    }

    public boolean isInsideExtendedBox(int ax, int ay) {
        if (ax < this.posX + 9) {
            return false;
        }
        if (ax > this.posX + 190) {
            return false;
        }
        if (ay < this.posY - 1) {
            return false;
        }
        return ay <= this.posY + 30;
    }

    // XOR-decodes an obfuscated string literal with a rotating five-value key.
    private static String decrypt(String encrypted) {
        char[] chars = encrypted.toCharArray();
        int index = 0;
        while (index < chars.length) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 52;
                    break;
                case 1:
                    key = 58;
                    break;
                case 2:
                    key = 57;
                    break;
                case 3:
                    key = 19;
                    break;
                default:
                    key = 111;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        }
        return new String(chars).intern();
    }
}
