package unnamed;

/** A panel row showing a text value. */
public class StringButton extends BaseHudElement {
    public String value;

    public StringButton(Frame parent, int id, int offsetX, int offsetY, String name, String description, String value) {
        super(parent, id, offsetX, offsetY, name, description);
        this.value = value;
        this.label = value;
    }
}
