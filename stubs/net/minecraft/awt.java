// Stand-in for the game's living entity class awt (obfuscated name) of the 017 client: health b_7(), maximum a(),
// hurt time am.
package net.minecraft;

public class awt extends awa {
    public float health = 20F, maxHealth = 20F;
    public int am;

    public float b_7() { return health; }
    public float a() { return maxHealth; }
}
