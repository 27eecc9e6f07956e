/*
 * Keeps an OpenGL display list of geometry and decides when it must be rebuilt. Each frame the
 * caller passes the dirty flag, tick count, partial ticks and a target position to setState.
 * needsUpdate compares these with the snapshot that endList records. When it returns true, the
 * caller wraps fresh drawing between beginList and endList. render then replays the list, shifted
 * by the distance the view entity has moved since that snapshot. setState must run before
 * needsUpdate, because targetPos starts unset. endList pops the matrix stack, which beginList does
 * not push.
 */
package net;

import net.minecraft.Vec3;
import net.minecraft.client.ClientContext;
import net.minecraft.client.GlAllocator;
import net.minecraft.client.GlStateHelper;
import net.minecraft.ArrayUtil2;

import org.lwjgl.opengl.GL11;

public class DisplayListRenderer {
   private final ClientContext player;
   /**
    * Set only by endList and cleared by invalidate; while false, needsUpdate asks for a rebuild.
    */
   private boolean compiled = false;
   private boolean dirty = false;
   int tickCount;
   private Vec3 targetPos;
   float partialTicks;
   /**
    * The last* fields are the snapshot taken when the list was last compiled, read by needsUpdate
    * and render.
    */
   private boolean lastDirty = false;
   private int lastTickCount = 0;
   private Vec3 lastPos = new Vec3(-1.0D, -1.0D, -1.0D);
   private double lastX = 0.0D;
   private double lastY = 0.0D;
   private double lastZ = 0.0D;
   /**
    * Holds -1 until the constructor allocates one list name.
    */
   private int displayList = -1;
   private static final long[] keys;
   private static final Integer[] cache;

   // Fills the key table from the packed 8-byte blocks of the data string.
   static {
      try {
         long seed = 6438049218251679494L;
         long[] decoded = new long[2];
         int count = 0;
         String data = "";
         int length = "".length();
         int offset = 0;
         while (true) {
            int start = offset;
            offset += 8;
            byte[] barray = data.substring(start, offset).getBytes("");
            // Packs eight bytes big-endian into a long and XORs it with the seed; decoded has room
            // for two such blocks.
            decoded[count++] = ((barray[0] & 0xffL) << 56 | (barray[1] & 0xffL) << 48 | (barray[2] & 0xffL) << 40
                  | (barray[3] & 0xffL) << 32 | (barray[4] & 0xffL) << 24 | (barray[5] & 0xffL) << 16
                  | (barray[6] & 0xffL) << 8 | barray[7] & 0xffL) ^ seed;
            // Stops once the read offset reaches the data length and publishes the table; cache
            // gets one slot per key.
            if (offset >= length) {
               keys = decoded;
               cache = new Integer[2];
               break;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public DisplayListRenderer(ClientContext started) {
      this.player = started;
      this.displayList = GlAllocator.generateLists(1);
   }

   public void setState(boolean dirty, int tickCount, float partialTicks, Vec3 cameraPos) {
      this.dirty = dirty;
      this.tickCount = tickCount;
      this.partialTicks = partialTicks;
      this.targetPos = cameraPos;
   }

   /**
    * When getFlags is null, a rebuild is needed if the list is uncompiled, or the dirty flag
    * changed, or enough ticks passed. It is also needed if any axis of targetPos moved by more
    * than 0.003 from lastPos, or the eye crossed the height limit.
    */
   public boolean needsUpdate() {
      ArrayUtil2[] flags = PathNavigator.getFlags();
      int state = this.compiled ? 1 : 0;
      if (flags == null) {
         if (state == 0) {
            return true;
         }
         state = this.dirty ? 1 : 0;
      }

      int other = this.lastDirty ? 1 : 0;
      if (flags == null) {
         if (state != other) {
            return true;
         }
         state = this.tickCount;
         // A rebuild is forced once tickCount reaches the compile-time tick plus this decoded
         // interval.
         other = this.lastTickCount + constant(10325, 6053164788040032000L);
      }

      if (state >= other) {
         return true;
      }

      double diff = Math.abs(this.targetPos.x - this.lastPos.x);
      state = diff > 0.003D ? 1 : (diff == 0.003D ? 0 : -1);
      if (flags == null) {
         if (state > 0) {
            return true;
         }
         diff = Math.abs(this.targetPos.y - this.lastPos.y);
         state = diff > 0.003D ? 1 : (diff == 0.003D ? 0 : -1);
         if (state > 0) {
            return true;
         }
         diff = Math.abs(this.targetPos.z - this.lastPos.z);
         state = diff > 0.003D ? 1 : (diff == 0.003D ? 0 : -1);
      }

      if (state > 0) {
         return true;
      }

      ArrayUtil2 view = this.player.getViewEntity();
      double partialFewer = this.lastY + view.getEyeHeight();
      // The limit grows with render distance, so a distance of 8 gives 128 + 8 * 128 = 1152.
      double maxAbove = 128.0D + this.player.options.renderDistance * 128.0F;
      int fewer = partialFewer < maxAbove ? -1 : (partialFewer == maxAbove ? 0 : 1);
      if (flags == null) {
         fewer = fewer < 0 ? 1 : 0;
      }

      double fullFewer = view.posY + view.getEyeHeight();
      double curMaxAbove = 128.0D + this.player.options.renderDistance * 128.0F;
      int curFewer = fullFewer < curMaxAbove ? -1 : (fullFewer == curMaxAbove ? 0 : 1);
      if (flags == null) {
         curFewer = curFewer < 0 ? 1 : 0;
      }

      int result = curFewer;
      if (flags == null) {
         // True only when exactly one of the two eye heights lies below the limit: 1150 at compile
         // time and 1155 now gives 1 versus 0, so a rebuild.
         result = result != fewer ? 1 : 0;
      }

      return (result & 1) != 0;
   }

   public void beginList() {
      GL11.glNewList(this.displayList, constant(21015, 3363191212978939203L));
   }

   public void endList() {
      GL11.glEndList();
      this.lastDirty = this.dirty;
      this.lastTickCount = this.tickCount;
      this.lastPos = this.targetPos;
      this.lastX = this.player.getViewEntity().posX;
      this.lastY = this.player.getViewEntity().posY;
      this.lastZ = this.player.getViewEntity().posZ;
      this.compiled = true;
      GlStateHelper.popMatrix();
   }

   public void render() {
      ArrayUtil2 view = this.player.getViewEntity();
      // Interpolates between the previous and current tick: prev 10, pos 12 and partialTicks 0.25
      // give 10.5.
      double viewX = view.prevPosX + (view.posX - view.prevPosX) * this.partialTicks;
      double viewY = view.prevPosY + (view.posY - view.prevPosY) * this.partialTicks;
      double viewZ = view.prevPosZ + (view.posZ - view.prevPosZ) * this.partialTicks;
      double dt = this.tickCount - this.lastTickCount + this.partialTicks;
      ArrayUtil2[] flags = PathNavigator.getFlags();
      // dt is the time in ticks since compilation, so the x offset also drifts 0.03 per tick.
      float dx = (float)(viewX - this.lastX + dt * 0.03D);
      float dy = (float)(viewY - this.lastY);
      float dz = (float)(viewZ - this.lastZ);
      GlStateHelper.pushMatrix();
      if (flags == null && this.dirty) {
         // While dirty, the horizontal shift is scaled down twelvefold and the vertical one stays
         // full.
         GlStateHelper.translate(-dx / 12.0F, -dy, -dz / 12.0F);
      } else {
         GlStateHelper.translate(-dx, -dy, -dz);
      }

      GlStateHelper.callList(this.displayList);
      GlStateHelper.unbindTexture();
      GlStateHelper.popMatrix();
      if (ArrayUtil2.getRidingEntity() == null) {
         // Resets the flags to a one-element array whenever no riding entity is returned.
         PathNavigator.setFlags(new ArrayUtil2[1]);
      }

   }

   public void invalidate() {
      this.compiled = false;
   }

   // Decodes an int constant from the key table, caching the result.
   private static int constant(int index, long key) {
      // The slot must come out as 0 or 1, since both keys and cache have two entries.
      int slot = index ^ (int)(key & 0x7fffL) ^ 0x7755;
      if (cache[slot] == null) {
         cache[slot] = (int)(keys[slot] ^ key);
      }
      return cache[slot];
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
