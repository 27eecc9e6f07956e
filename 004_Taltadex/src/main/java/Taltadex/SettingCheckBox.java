/*
 * Check box that, on each update, copies the current value of its owning panel's setting into its
 * checked state.
 */
package Taltadex;

class SettingCheckBox extends CheckBox {


    final SettingPanel owner;

    SettingCheckBox(SettingPanel owner, String label) {
        super(label);
        this.owner = owner;
    }

    @Override
    public void update() {
        setChecked(owner.setting.getValue());
    }

}
