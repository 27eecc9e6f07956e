package Taltadex;

/** A combo box: one option of several is selected; a click opens the list, a click on an option selects it. */
public class OptionList extends AbstractComponent {
    private final String[] options;
    private int selected;
    private boolean open;

    public OptionList(String... options) {
        this.options = options;
    }

    public String[] getOptionNames() {
        return options.clone();
    }

    public int getSelectedIndex() {
        return selected;
    }

    /** Selects an option; each listener hears of the change. */
    public void setSelectedIndex(int index) {
        selected = index;
        for (Listener listener : getListeners()) {
            if (listener instanceof SettingChangeListener) {
                ((SettingChangeListener) listener).onChange(this);
            }
        }
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isExpanded() {
        return isOpen();
    }

    public void setExpanded(boolean open) {
        setOpen(open);
    }

    /** The selected option's name. */
    public String getLabel() {
        return options.length == 0 ? "" : options[selected];
    }
}
