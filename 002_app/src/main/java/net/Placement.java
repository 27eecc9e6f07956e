/*
 * Mutable record of a sprite placed at x, y; the constructor leaves extra at 0.
 */
package net;

public class Placement {
   public int x;
   public int y;
   public net.minecraft.client.u90edu660eu6770_N sprite;
   public int extra;

   public Placement(int x, int y, net.minecraft.client.u90edu660eu6770_N sprite) {
      this.x = x;
      this.y = y;
      this.sprite = sprite;
   }
}
