package unnamed;

public class TextSetting implements Event {

    private String label;
    private boolean visible;

    public String getLabel() {
        return label;
    }
    public void setLabel(String label) {
        this.label = label;
    }

    public boolean getVisible() {
        return visible;
    };
    public void setVisible(boolean visible) {
        this.visible = visible;
    };
}
