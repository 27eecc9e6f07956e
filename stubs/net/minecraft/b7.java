// Stand-in for the game's item class b7 (obfuscated name): the food item kind, as part 004 tells items apart.
package net.minecraft;

public class b7 extends r5 {
    public b7(int id) {
        super(id);
    }
}
