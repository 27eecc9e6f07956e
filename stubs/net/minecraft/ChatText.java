// Stand-in for the game's chat text component (its obfuscated name is not in the code).
package net.minecraft;

public class ChatText {
    private final String text;

    public ChatText(String text) {
        this.text = text;
    }

    public String 郭明杰_f() {
        return a();
    }

    public String a() {
        return text;
    }

    /** The formatted text (part 002_app's name). */
    public String 郭明杰_p() {
        return text;
    }
}
