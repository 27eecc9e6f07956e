package Taltadex;

/** A line of text in a frame. */
public class TextElement extends AbstractComponent implements ValueHolder {
    private final String text;

    public TextElement(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public GridConstraint getDefault() {
        return GridConstraint.LEFT;
    }

    @Override
    public VerticalAlignment getCurrent() {
        return VerticalAlignment.CENTER;
    }
}
