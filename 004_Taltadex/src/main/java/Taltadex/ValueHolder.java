package Taltadex;

/** A component that shows a text, placed in its width and height. */
public interface ValueHolder extends Component {
    String getText();

    GridConstraint getDefault();

    VerticalAlignment getCurrent();

    default String getLabel() {
        return getText();
    }
}
