package dortevex;

import net.minecraft.mX;
import net.minecraft.os;

/**
 * How good a weapon a stack is, as AutoTool compares swords: the damage the sword deals.
 */
final class ItemSpeed {
    static float getScore(mX stack) {
        return stack.a() instanceof os ? ((os) stack.a()).damage : 0.0F;
    }
}
