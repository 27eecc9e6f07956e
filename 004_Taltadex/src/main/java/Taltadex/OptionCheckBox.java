/*
 * Check box that, on each update, shows whether its owning option panel is toggled.
 */
package Taltadex;

class OptionCheckBox extends CheckBox {

    final OptionPanel owner;

    OptionCheckBox(OptionPanel owner, String label) {
        super(label);
        this.owner = owner;
    }

    @Override
    public void update() {
        setChecked(OptionPanel.isToggled(owner));
    }

}
