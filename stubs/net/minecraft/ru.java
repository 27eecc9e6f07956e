// Stand-in for the game's living entity ru (obfuscated name) of the 1.8 client 019_unnamed runs in: health, held
// item, body rotation and potion effects. U_2()/c() hold the static value the obfuscator added to the class.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ru extends rU {
    private static String state = "";
    public float health = 20.0F, aJ, br, bo;
    public xc held;
    public xc[] equipment = new xc[5];
    public final List<mY> effects = new ArrayList<>();

    public static String U_2() {
        return state;
    }

    public static void c(String value) {
        state = value;
    }

    public float a_7() {
        return health;
    }

    public float b() {
        return 20.0F;
    }

    public xc ae() {
        return held;
    }

    public xc[] P_3() {
        return equipment;
    }

    public boolean d_6(rU other) {
        return true;
    }

    public Collection<mY> c_6() {
        return effects;
    }

    public void b(mY effect) {
        effects.add(effect);
    }

    public void h(int potionId) {
        effects.removeIf(effect -> effect.e() == potionId);
    }

    public boolean a(lX potion) {
        return effects.stream().anyMatch(effect -> lX.y[effect.e()] == potion);
    }
}
