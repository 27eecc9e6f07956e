package Taltadex;

import java.awt.Color;

/** A button: its text, its on-state, and its clicks (reset the left button, save the right) handed to its listeners. */
public interface SettingsHolder extends Component {
    String getText();

    void reset();

    void save();

    boolean isEnabled2();

    /** Whether it is on. */
    boolean isActive();

    void setSelected(boolean on);

    default String getLabel() {
        return getText();
    }

    default String getName() {
        return getText();
    }

    default boolean isHighlighted() {
        return isEnabled2();
    }

    default Color getColor() {
        return getBackground();
    }

    default Color getTextColor() {
        return getForeground();
    }

    default void setState(boolean on) {
        setSelected(on);
    }

    default void setChecked(boolean on) {
        setSelected(on);
    }

    default void setValue(boolean on) {
        setSelected(on);
    }
}
