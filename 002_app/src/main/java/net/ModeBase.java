// ModeBase: 001's OptionBase (an option with a set of values and a label for each) under the names 002's ModeEnum
// calls; the label it shows is the one getLabel gives, so a subclass's getLabel is what is shown.
package net;

public class ModeBase extends OptionBase {
    public ModeBase(String name, String[] labels, String value, String[] values, int resourceId) {
        super(name, labels, value, values, resourceId);
    }

    /** The index of the current value among the values, or -1. */
    public int getMode() {
        return getValueIndex();
    }

    /** The label of the current value, or the value itself. */
    public String getLabel() {
        return super.getDisplayName();
    }

    @Override
    public String getDisplayName() {
        return getLabel();
    }
}
