package Taltadex;

/** A box that is checked or not; a click flips it and tells the listeners. */
public class CheckBox extends TextNode implements Selectable {
    public CheckBox(String label) {
        super(label);
    }

    public boolean isSelected() {
        return isEnabled2();
    }

    public void select() {
        setChecked(!isSelected());
        reset();
    }
}
