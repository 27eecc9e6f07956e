// Stand-in for the game's bucket of a living entity (a fish bucket).
package net.minecraft;

public class class_1785 extends class_1792 {
    public class_1785(class_1792.class_1793 settings) {
        super(settings);
    }
}
