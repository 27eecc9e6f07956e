package FenroZa.Util;

import net.minecraft.client.K;

/** The game, as the drawing helpers reach it. */
public class Wrapper {
   public static final K mc = K.N();
}
