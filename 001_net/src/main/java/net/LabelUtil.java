// LabelUtil: the mod's own label measure for option pages: the widest value text an option shows.
package net;

public class LabelUtil {
    public static String getWidestValue() {
        String widest = "";
        for (CycleOption option : Buffers.getOptions()) {
            String value = option.getCurrentValue();
            if (value != null && value.length() > widest.length()) {
                widest = value;
            }
        }
        return widest;
    }
}
