// Stand-in for the game's item class j6 (obfuscated name): the bow (part 001 names its player model class by it) item kind, as part 004 tells items apart.
package net.minecraft;

public class j6 extends r5 {
    public j6(int id) {
        super(id);
    }
}
