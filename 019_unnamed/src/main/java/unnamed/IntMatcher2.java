// IntMatcher2: a block id with the metadata values it matches (001's net.MetaMatcher under 019's names).
package unnamed;

public class IntMatcher2 extends net.MetaMatcher {
    public IntMatcher2(int blockId) {
        super(blockId);
    }

    public IntMatcher2(int blockId, int value) {
        super(blockId, value);
    }

    public IntMatcher2(int blockId, int[] values) {
        super(blockId, values);
    }

    public int getType() {
        return getMeta();
    }

    /** The block id (ModelBaker's name). */
    public int b() {
        return getMeta();
    }

    public void addValue(int value) {
        addMeta(value);
    }
}
