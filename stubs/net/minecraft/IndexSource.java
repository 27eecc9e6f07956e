// Stand-in for the game's IndexSource (002's engine names it so): something that has a primary and a secondary
// index (a block and its metadata), which an IndexedSlots rule matches.
package net.minecraft;

public interface IndexSource {
    int primaryIndex();

    int secondaryIndex();

    /** A state's own block id and meta, where it gives them (002's PathNavigator reads them; 013's El). */
    int getIndexX();

    int getIndexY();

    /** The same, under the names 002's GeometryStackHelper calls (013's El x() and S()). */
    default int getFirstIndex() {
        return getIndexX();
    }

    default int getBaseIndex() {
        return getIndexY();
    }
}
