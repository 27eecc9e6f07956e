/*
 * Keeps the particleAnimator object, which is also passed to the superclass, and returns it from
 * getScreen for ScreenProvider.
 */
package unnamed;

public class ItemButton extends net.minecraft.client.jc implements ScreenProvider {
   private net.minecraft.client.id texture;

   public ItemButton(int buttonId, int x, int y, net.minecraft.client.id particleAnimator, String text) {
      super(buttonId, x, y, particleAnimator, text);
      this.texture = null;
      this.texture = particleAnimator;
   }

   @Override
   public net.minecraft.client.id getScreen() {
      return this.texture;
   }
}
