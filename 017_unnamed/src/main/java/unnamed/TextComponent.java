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

    @Override
    public TextComponent a(net.minecraft.gz sibling) {
        super.a(sibling);
        return this;
    }

    public TextComponent append(String text) {
        a((net.minecraft.gz) new TextComponent(text)); // gz, not the item (hE) it also is
        return this;
    }

    public TextComponent append(net.minecraft.gz sibling) {
        return a(sibling);
    }

    public TextComponent append(String text, ln color) {
        a((net.minecraft.gz) fromStringWithSender(text, color));
        return this;
    }
}
