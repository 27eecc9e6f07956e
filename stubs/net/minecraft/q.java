// Stand-in for the game's chat packet q (obfuscated name) of the 1.8 client 019_unnamed runs in: the message received.
package net.minecraft;

public class q extends pt {
    private final Text text;

    /** The message: b() is its text. */
    public static class Text {
        private final String value;

        public Text(String value) {
            this.value = value;
        }

        public String b() {
            return value;
        }
    }

    public q(String text) {
        this.text = new Text(text);
    }

    public Text a() {
        return text;
    }
}
