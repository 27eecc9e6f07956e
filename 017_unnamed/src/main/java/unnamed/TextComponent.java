package unnamed;

import net.minecraft.a1;
import net.minecraft.ig;
import net.minecraft.ln;

/** A chat line that the client builds: plain text, optionally coloured, with appended parts. */
public class TextComponent extends ig {
    public TextComponent(String text) {
        super(text == null ? "" : text);
    }

    public static TextComponent fromString(String text) {
        return new TextComponent(text);
    }

    public static TextComponent fromStringWithSender(String text, ln color) {
        TextComponent component = new TextComponent(text);
        component.a(new a1().a(color));
        return component;
    }

    public TextComponent append(String text, ln color) {
        a(fromStringWithSender(text, color));
        return this;
    }
}
