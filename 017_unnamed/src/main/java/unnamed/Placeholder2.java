// Written from its caller (SyncMap): the marker type of SyncMap's package-level constructor, which opens its private one.
package unnamed;

final class Placeholder2 {
    private Placeholder2() {
    }
}
