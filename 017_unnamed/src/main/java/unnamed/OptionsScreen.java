/*
 * Screen subclass whose constructor only sets the inherited field b to false.
 */
package unnamed;

public class OptionsScreen extends net.minecraft.client.bv {
    public OptionsScreen() {
        b = false;
    }
}
