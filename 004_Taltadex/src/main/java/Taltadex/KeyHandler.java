package Taltadex;

/** A component that takes typed keys while it is enabled (focused). */
public interface KeyHandler extends Component {
    void onKeyTyped(char typedChar, int keyCode);

    void onPress();

    void onRelease();

    /** Whether the cursor shows. */
    boolean isListening();

    String getText();

    default String getKeyName() {
        return getText();
    }
}
