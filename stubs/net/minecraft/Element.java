// Stand-in for the game's block state under the name 002's GeometryStackHelper gives it (013's xE): its block.
package net.minecraft;

public class Element extends xE {
    public Element(Format block) {
        super(block);
    }

    /** The state's block. */
    public Format getFormat() {
        return (Format) d();
    }
}
