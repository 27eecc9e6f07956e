// FragmentInfo: a flag table that the sky code reads to pick its branches: unset, so they take their usual ones.
package unnamed;

public class FragmentInfo {
    public static net.minecraft.rU[] getEntries() {
        return null;
    }
}
