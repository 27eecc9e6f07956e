package unnamed;

import net.minecraft.client.hR;
import net.minecraft.lA;
import net.minecraft.rU;

import org.lwjgl.opengl.GL11;

public class FallingParticle {

   private double x;
   private double y;
   private double velocityY;
   private double scale;
   private final lA sprite;
   private static int state;
   private static final String texturePath = "";


   public FallingParticle(double x, double y) {
      this.sprite = new lA(texturePath);
      this.x = x;
      int currentState = getState();
      this.y = y;
      this.velocityY = Math.random();
      this.scale = Math.random();
      if(rU.af() == null) {
         setState(currentState + 1);
      }
   }

   public void setX(double x) {
      this.x = x;
   }

   public double getX() {
      return this.x;
   }

   public void setY(double y) {
      this.y = y;
   }

   public double getY() {
      return this.y;
   }

   public void update() {
      int delay = getFrameDelay();
      this.y += this.velocityY;
      hR resolution = new hR(net.minecraft.client.O.b_3());
      if(delay != 0) {
         if(!(this.y > resolution.d())) {
            return;
         }
      }

      this.y = Math.random() * -100.0;
   }

   public void render() {
      int delay = getFrameDelay();
      net.minecraft.client.O.b_3().n().b(this.sprite);
      GL11.glPushMatrix();
      GL11.glTranslated(this.x, this.y, 0.0D);
      net.minecraft.client.eo.a(0, 0, 0.0F, 0.0F, 1, 1, (int)(29.200000000000003D * this.scale), (int)(40.0D * this.scale), 1.0F, 1.0F);
      GL11.glPopMatrix();
      if(delay == 0) {
         rU.b("");
      }
   }

   static {
      if(getState() != 0) {
         setState(76);
      }

   }

   public static void setState(int value) {
      state = value;
   }

   public static int getState() {
      return state;
   }

   public static int getFrameDelay() {
      return getState() == 0 ? 13 : 0;
   }
}
