// Stand-in for the game's horse armour item: its protection and its texture name.
package net.minecraft;

public class class_4059 extends class_1792 {
    private final int bonus;
    public final String entityTexture;

    public class_4059(int bonus, String name, class_1792.class_1793 settings) {
        super(settings);
        this.bonus = bonus;
        this.entityTexture = "textures/entity/horse/armor/horse_armor_" + name + ".png";
    }
}
