package unnamed;

/** A named part of a formatted chat line. */
public class Component extends TextComponent {
    private final String tag;

    public Component(String tag, String value) {
        super(value);
        this.tag = tag;
    }

    public static Component createComponent(String tag, String value) {
        return new Component(tag, value);
    }

    public String getTag() {
        return tag;
    }
}
