package unnamed;

/** A part of a formatted chat line. */
public class Component extends TextComponent {
    public Component(String tag, String value) {
        super(value);
    }

    public static Component createComponent(String tag, String value) {
        return new Component(tag, value);
    }
}
