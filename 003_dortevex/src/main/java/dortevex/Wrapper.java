package dortevex;

import net.minecraft.client.bC;

/**
 * The game, as the HUD and chat modules reach it.
 */
public final class Wrapper {
    public static bC mc = bC.a_13();
}
