// The guard table LabeledTextField reads, under the name it uses: the client's config flags (ConfigFlags).
package unnamed;

public final class FlagTable {
    public static String[] getFlags() {
        return ConfigFlags.getFlags();
    }
}
