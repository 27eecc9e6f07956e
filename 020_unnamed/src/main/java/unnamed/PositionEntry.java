package unnamed;

import net.minecraft.a3;
import net.minecraft.vG;

/** A block to place against: its place and the face to click. */
class PositionEntry {
    final vG position;
    final a3 target;

    PositionEntry(vG position, a3 target) {
        this.position = position;
        this.target = target;
    }
}
