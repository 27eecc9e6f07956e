/*
 * Holds one static boolean, false until other code sets it.
 */
package unnamed;

public class ScreenFlags extends net.minecraft.client.aX {
    public static boolean flag = false;
}
