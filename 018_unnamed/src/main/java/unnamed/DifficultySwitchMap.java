package unnamed;

/** The switch case index for each difficulty ordinal. */
public class DifficultySwitchMap {
    public static final int[] facingIndex = new int[net.minecraft.de.values().length];

    static {
        for (int i = 0; i < facingIndex.length; i++) {
            facingIndex[i] = i + 1;
        }
    }
}
