/*
 * Produces a smoothly animated value kept in the 30–110 setting range. smoothScroll starts from
 * the center offset and adds, for each other offset whose game-state check holds, that offset's
 * distance from center. It then moves a shared static position toward that target and steps a
 * per-instance current value toward the position by 0.5 per call. getBottomOffset can derive its
 * result from an effect level instead of its own setting. The static block fills the names array
 * that the constructor and smoothSetting both need.
 */
package FenroZa;

import java.util.Iterator;

import net.minecraft.qL;
import net.minecraft.qQ;

public class ScrollModule extends Module {
   /**
    * Five number settings, each with a default between 60 and 77, limited to 30–110 in steps of 1.
    */
   private NumberSetting leftOffset;
   private NumberSetting rightOffset;
   private NumberSetting topOffset;
   private NumberSetting bottomOffset;
   private NumberSetting centerOffset;
   /**
    * Animation state is static, so every instance shares it; -1 marks a value as not yet set.
    */
   private static transient float velocity = -1.0F;
   private static transient float position = -1.0F;
   private static transient float target = -1.0F;
   /**
    * Created in the static block, so every instance adds this same setting object.
    */
   public static BooleanSetting smoothSetting;
   /**
    * Per-instance value returned by smoothScroll; each call moves it by at most 0.5.
    */
   float currentValue;
   private static final String[] names;

   public ScrollModule() {
      super(names[6], FenroZa.Category.Render);
      this.leftOffset = new NumberSetting(names[0], (double)77.0F, (double)30.0F, (double)110.0F, (double)1.0F);
      this.rightOffset = new NumberSetting(names[4], (double)60.0F, (double)30.0F, (double)110.0F, (double)1.0F);
      this.topOffset = new NumberSetting(names[5], (double)73.0F, (double)30.0F, (double)110.0F, (double)1.0F);
      this.bottomOffset = new NumberSetting(names[1], (double)77.0F, (double)30.0F, (double)110.0F, (double)1.0F);
      this.centerOffset = new NumberSetting(names[2], (double)70.0F, (double)30.0F, (double)110.0F, (double)1.0F);
      super.addComponents(new Setting[]{this.leftOffset, this.rightOffset, this.topOffset, this.bottomOffset, this.centerOffset, smoothSetting});
   }

   @Override
   public void onEnable() {
      // Without this, currentValue would start at 0 and need many 0.5 steps to reach the 30–110
      // range.
      this.currentValue = ((Double)this.centerOffset.getValue()).floatValue();
   }

   /**
    * The getters truncate the stored double toward zero via intValue.
    */
   public int getTopOffset() {
      return ((Double)this.topOffset.getValue()).intValue();
   }

   public int getLeftOffset() {
      return ((Double)this.leftOffset.getValue()).intValue();
   }

   public int getCenterOffset() {
      return ((Double)this.centerOffset.getValue()).intValue();
   }

   public int getRightOffset() {
      return ((Double)this.rightOffset.getValue()).intValue();
   }

   public int getBottomOffset() {
      // When smoothSetting is on, the bottomOffset setting is ignored.
      if(!((Boolean)smoothSetting.getValue()).booleanValue()) {
         return ((Double)this.bottomOffset.getValue()).intValue();
      }

      int amplifier = 0;
      Iterator iterator = mc.B.v_3().iterator();

      // take the level of the first effect matching qL.d
      while(iterator.hasNext()) {
         qQ effect = (qQ)iterator.next();
         if(effect.a() == qL.d.b()) {
            amplifier = effect.c();
            break;
         }
      }

      // Example: center 70 gives a step of 70/70*7 = 7, so no matching effect or level 0 yields 77
      // and level 1 yields 84.
      double base = ((Double)this.centerOffset.getValue()).intValue();
      double step = ((Double)this.centerOffset.getValue()).intValue() / 70.0D * 7.0D;
      // Adding one means that even without the effect the result is center plus one step.
      ++amplifier;
      return (int)(base + step * amplifier);
   }

   public float smoothScroll(float value) {
      // While the module is disabled the argument is returned unchanged; otherwise the argument is
      // overwritten and never used.
      if(!super.isEnabled()) {
         return value;
      }

      value = (float)this.getCenterOffset();
      // With the defaults, this check alone gives 70+(73-70)=73; when several checks hold, their
      // differences add up.
      if(mc.B.Y()) {
         value += (float)(this.getTopOffset() - this.getCenterOffset());
      }

      if(mc.B.a(qL.d)) {
         value += (float)(this.getBottomOffset() - this.getCenterOffset());
      }

      if(mc.B.a(qL.e)) {
         value += (float)(this.getRightOffset() - this.getCenterOffset());
      }

      if(mc.B.b2.b) {
         value += (float)(this.getLeftOffset() - this.getCenterOffset());
      }

      // The first call after startup sets position straight to the target.
      if(position == -1.0F) {
         position = value;
      }

      // a changed target restarts the animation
      if(target != value) {
         velocity = -1.0F;
      }

      // Velocity is the whole remaining distance and stays fixed until the target changes.
      if(velocity == -1.0F) {
         velocity = value - position;
         target = value;
      }

      // Moves a fifteenth of that distance scaled by 60/K.av(); if K.av() returns 60, going from
      // 70 to 73 takes 15 calls of 0.2 each.
      position = (float)(position + velocity / 15.0F * (60.0D / net.minecraft.client.K.av()));

      // do not overshoot the target
      if(velocity < 0.0F) {
         if(position < value) {
            position = value;
         }
      } else if(position > value) {
         position = value;
      }

      // A position outside 30–110 falls back to the raw target.
      float goal = position >= 30.0F && position <= 110.0F ? position : value;
      if(this.currentValue > goal) {
         this.currentValue -= 0.5F;
      }

      if(this.currentValue < goal) {
         this.currentValue += 0.5F;
      }

      // Snapping stops oscillation: from 72.5 toward 72.8, a step gives 73.0, and this sets 72.8.
      if(goal - this.currentValue < 0.5F && goal - this.currentValue > -0.5F) {
         this.currentValue = goal;
      }

      return this.currentValue;
   }

   static {
      // Reads data as chunks, XOR-s each character with the key and a mask that cycles every seven
      // indices, and stores the chunks in order into the seven slots.
      String[] decoded = new String[7]; java.util.Arrays.fill(decoded, ""); 
      int count = 0;
      String data = "";
      int dataLength = "".length();
      int chunkLength = 9;
      int offset = -1;
      int key = 119;
      boolean secondBlock = false;

      while (!data.isEmpty()) {
         ++offset;
         // Offset starts at -1, so the increment lands on 0 for the first chunk; after each chunk,
         // the increment skips the length character.
         char[] chars = data.substring(offset, offset + chunkLength).toCharArray();

         for(int index = 0; index < chars.length; ++index) {
            int mask;
            switch(index % 7) {
            case 0:
               mask = 49;
               break;
            case 1:
               mask = 27;
               break;
            case 2:
               mask = 79;
               break;
            case 3:
               mask = 97;
               break;
            case 4:
               mask = 23;
               break;
            case 5:
               mask = 31;
               break;
            default:
               mask = 82;
            }

            chars[index] = (char)(chars[index] ^ (key ^ mask));
         }

         decoded[count++] = (new String(chars)).intern();
         offset += chunkLength;
         // The character after a chunk gives the next chunk's length.
         if(offset < dataLength) {
            chunkLength = data.charAt(offset);
            continue;
         }

         if(secondBlock) {
            break;
         }

         // When the first block is used up, a second block starts with its own key and an initial
         // chunk length of 12; the loop stops after that block.
         data = "";
         dataLength = "".length();
         chunkLength = 12;
         offset = -1;
         key = 18;
         secondBlock = true;
      }

      // Names must be set before smoothSetting reads names[3] and before any constructor reads
      // names[6].
      names = decoded;
      smoothSetting = new BooleanSetting(names[3], Boolean.valueOf(true));
   }
}
