// The guard table LabeledTextField reads, under the name it uses: the obfuscator's flag table that ConfigRules reads
// too (Resources), none set, so the text field's regular path (its null branch) runs.
package unnamed;

public final class FlagTable {
    public static String[] getFlags() {
        return Resources.getFlags();
    }
}
