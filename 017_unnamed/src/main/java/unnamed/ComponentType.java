package unnamed;

/** How the click GUI shows a setting. */
public enum ComponentType {
    CHECKBOX, SLIDER, SELECTBOX, COMBOBOX, COLOR_PICKER
}
