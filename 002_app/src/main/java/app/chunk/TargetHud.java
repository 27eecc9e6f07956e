/*
 * Draws an animated panel for the entity most recently hit by an outgoing attack packet, or for
 * the local player while a chat screen is open. The panel shows that entity's face, name, health
 * and absorption, a status line, distance, armor total and an eased health bar. onAttack and
 * onTick pick the target, set fadeAnim's goal and reset the stopwatch. renderPanel eases fadeAnim
 * and barAnim each frame, scales the panel by the fade, and stores panelWidth, panelHeight and
 * textWidth, which onRender, getWidth and getHeight read afterwards. Labels and colour channels
 * come from static tables built in the static initializer and resolved on demand by decryptString
 * and decryptInt.
 */
package app.chunk;

import java.awt.Color;
import java.util.Iterator;

import net.minecraft.client.u90edu660eu6770_Su;
import net.minecraft.client.u90edu660eu6770_Zr;
import net.minecraft.client.u90edu660eu6770_sH;
import net.minecraft.u90edu660eu6770_Ua;
import net.minecraft.u90edu660eu6770_ib;
import net.minecraft.u90edu660eu6770_w5;
import net.minecraft.u90edu660eu6770_wu;
import net.minecraft.u90edu660eu6770_yf;
import net.minecraft.u90edu660eu6770_yp;

import tech.NavenLoader.Naven;

public class TargetHud extends Component {
   /**
    * Read by isEnabled on every query, so flipping this setting shows or hides the panel without
    * touching its state.
    */
   BooleanSetting setting;
   /**
    * Set only together with fadeAnim.value = 1, in onAttack and onTick, so it is non-null whenever
    * the fade has risen past the 0.08 threshold that renderPanel checks before dereferencing it.
    */
   private u90edu660eu6770_yp target;
   /**
    * Reset on each attack and each chat-screen tick; onTick compares it against 1500.0 to start
    * the fade-out.
    */
   private final Stopwatch timer = new Stopwatch();
   /**
    * Eases the drawn bar toward the ratio 郭明杰_s() / 郭明杰_Y(). The second constructor argument is
    * the rate passed to AnimatedFloat.
    */
   private final AnimatedFloat barAnim = new AnimatedFloat(0.0F, 0.2F);
   /**
    * Fade factor: value is the goal (0 or 1) set by the event handlers, and current is the eased
    * value that scales the panel and gates drawing.
    */
   private final AnimatedFloat fadeAnim = new AnimatedFloat(0.0F, 0.3F);
   /**
    * Packs four decoded channels through java.awt.Color, whose getRGB returns them as one ARGB int
    * with alpha in the top byte.
    */
   int backgroundColor = new Color(decryptInt(5455, 5766135669472376615L), decryptInt(20109, 1699433688588283111L),
         decryptInt(18409, 7228963188934305159L), decryptInt(8119, 4458383114143907292L)).getRGB();
   /**
    * Static, so one snapshot is shared by every TargetHud instance. It holds one entry per
    * inventory slot of lastTarget, filled by copyArmor and compared by armorChanged.
    */
   private static u90edu660eu6770_Ua[] cachedArmor = null;
   /**
    * Sum of 郭明杰_u over armor-type stacks of the current target. It is drawn before it is updated
    * in renderPanel, so each frame shows the value from the previous call.
    */
   private int armorValue = 0;
   /**
    * Entity whose armor cachedArmor describes; a mismatch with target forces a full recompute.
    */
   private u90edu660eu6770_yp lastTarget = null;
   /**
    * Animated panel size, written by renderPanel and read by onRender, getWidth and getHeight. It
    * stays 0 until the first frame that passes the fade threshold.
    */
   float panelWidth;
   float panelHeight;
   /**
    * Unscaled panel width: the larger of a fixed minimum and the name's width plus padding. It is
    * recomputed each drawn frame.
    */
   int textWidth;
   /**
    * Encoded entries filled by the static initializer; decryptString decodes an entry only when
    * its decodedStrings slot is null.
    */
   private static final String[] rawStrings;
   private static final String[] decodedStrings;
   /**
    * Per-entry XOR values for decryptInt; a zero entry makes decryptInt return 0 without caching.
    */
   private static final long[] xorKeys;
   private static final Integer[] decodedInts;

   /**
    * The name passed to Component comes from string table index 1, since (-9522 ^ 0xffffdacf) &
    * 0xffff = 0xffffdace ^ 0xffffdacf = 1.
    */
   public TargetHud(BooleanSetting setting) {
      super(decryptString(-9522, 2484));
      this.setting = setting;
   }

   /**
    * Reacts only to outgoing (SEND) packets of type RO whose action is ATTACK. It resolves the
    * packet's entity in the world mc.郭明杰_u and ignores any entity that is not a yp. Re-hitting the
    * same entity only refreshes the fade and stopwatch, so its bar keeps animating from where it
    * is.
    */
   @Priority
   public void onAttack(Context event) {
      if (event.getOwner(new Object[0]) == EventType.SEND
         && event.getTarget(new Object[0]) instanceof net.minecraft.u90edu660eu6770_RO) {
         net.minecraft.u90edu660eu6770_RO packet = (net.minecraft.u90edu660eu6770_RO)event.getTarget(new Object[0]);
         if (packet.郭明杰_L() != u90edu660eu6770_ib.ATTACK) {
            return;
         }

         u90edu660eu6770_yf entity = packet.郭明杰_x(mc.郭明杰_u);
         if (!(entity instanceof u90edu660eu6770_yp)) {
            return;
         }

         // a new target starts its health bar at the current health
         if (this.target != entity) {
            this.target = (u90edu660eu6770_yp)entity;
            float health = this.target.郭明杰_s() / this.target.郭明杰_Y();
            // Setting both current and value stops barAnim from sweeping over from the previous
            // target's health. For example, a switch from a target at 0.2 to one at 0.9 shows 0.9
            // at once.
            this.barAnim.current = health;
            this.barAnim.value = health;
         }

         // Makes the panel fade in (or stay in) and restarts the timeout measured in onTick.
         this.fadeAnim.value = 1.0F;
         this.timer.reset(new Object[0]);
      }
   }

   /**
    * Runs the chat-screen preview, then two hide checks; each check only lowers fadeAnim.value, so
    * the panel eases out through renderPanel rather than vanishing.
    */
   @Priority
   public void onTick(Body event) {
      // show the local player while the chat screen is open
      if (mc.郭明杰_T4 instanceof u90edu660eu6770_Su) {
         // Each tick with that screen open re-snaps the bar and resets the stopwatch, so the
         // timeout below cannot fire until the screen closes.
         this.target = mc.郭明杰_A;
         float health = this.target.郭明杰_s() / this.target.郭明杰_Y();
         this.barAnim.current = health;
         this.barAnim.value = health;
         this.fadeAnim.value = 1.0F;
         this.timer.reset(new Object[0]);
      }

      // Starts the fade-out once the stopwatch passes 1500.0 since the last attack or chat-screen
      // tick. The fadeAnim.value > 0 guard skips the check once the fade goal is already 0.
      if (this.fadeAnim.value > 0.0F && this.timer.isElapsedSeconds(new Object[]{1500.0})) {
         this.fadeAnim.value = 0.0F;
      }

      // hide once the target is gone or dead
      if (this.fadeAnim.value > 0.0F && this.target != null && (this.target.郭明杰_Y || this.target.郭明杰_s() <= 0.0F)) {
         this.fadeAnim.value = 0.0F;
      }
   }

   @Override
   public void onEnable(Object[] args) {
   }

   /**
    * Draws a white rounded rectangle (-1 sets every ARGB bit) with the panel geometry from the
    * last renderPanel call, shifted down 3 and 3 shorter. It uses the same 0.08 fade threshold as
    * renderPanel.
    */
   @Override
   public void onRender(Object[] args) {
      if (this.fadeAnim.current > 0.08) {
         float x = ((float)this.textWidth - this.panelWidth) / 2.0F;
         float y = (56.0F - this.panelHeight) / 2.0F + 3.0F;
         RenderUtil.drawRoundedRectBorder(new Object[]{x, y, this.panelWidth, this.panelHeight - 3.0F, 6.0F, -1});
      }
   }

   /**
    * Order matters here: animate the fade, return before touching target if the panel is nearly
    * invisible, size the panel, draw the mask shape between GlToggles.setEnabled(false) and
    * setOverride(true), then draw all content and finish with GlToggles.restore. No return sits
    * between setEnabled and restore, so the toggles are always restored once changed.
    */
   @Override
   public void renderPanel(Object[] args) {
      // Easing happens here even when nothing is drawn, so fadeAnim.current can fall below 0.08
      // and stop the drawing.
      this.fadeAnim.animate(new Object[]{true});
      if (!(this.fadeAnim.current > 0.08)) {
         return;
      }

      String name = this.target.郭明杰_c().郭明杰_f();
      ResourceHolder fontManager = Naven.getInstance().getFontManager();
      // The minimum width keeps short names from shrinking the panel; a long name widens it and
      // stretches the health bar with it.
      this.textWidth = Math.max(decryptInt(14720, 4495983366543416288L),
            fontManager.primaryFont.stringWidth(name) + decryptInt(25226, 6977526739347980523L));
      GlToggles.setEnabled(new Object[]{false});
      // Scaling both sides by the fade makes the shape grow from its centre. With textWidth 120
      // and fade 0.5, panelWidth = 60 and maskX = (120 - 60) / 2 = 30. panelHeight = 33 and maskY
      // = (56 - 33) / 2 = 11.5.
      this.panelWidth = (float)this.textWidth * this.fadeAnim.current;
      this.panelHeight = 66.0F * this.fadeAnim.current;
      float maskX = ((float)this.textWidth - this.panelWidth) / 2.0F;
      float maskY = (56.0F - this.panelHeight) / 2.0F;
      RenderUtil.drawRoundedRectBorder(new Object[]{maskX, maskY, this.panelWidth, this.panelHeight, 6.0F, -1});
      GlToggles.setOverride(new Object[]{true});
      // The background is drawn at full size (textWidth by 85) after setOverride, so what shows of
      // it follows the animated mask drawn just before.
      RenderUtil.drawRoundedRectBorder(new Object[]{0.0F, 0.0F, (float)this.textWidth, 85.0F, 6.0F, this.backgroundColor});
      // Walks the player list entries and maps each one by the id from 郭明杰_T() to a world entity
      // through 郭明杰_q; only the entry whose entity is the target supplies the texture.
      Iterator iterator = mc.郭明杰_M().郭明杰_S().iterator();

      // draw the target's skin face (and hat layer) from its player list entry
      while (iterator.hasNext()) {
         u90edu660eu6770_sH entry = (u90edu660eu6770_sH)iterator.next();
         u90edu660eu6770_yp player = mc.郭明杰_u.郭明杰_q(entry.郭明杰_T().getId());
         if (player == this.target) {
            mc.郭明杰_C().郭明杰_j(entry.郭明杰_d());
            u90edu660eu6770_Zr.郭明杰_D(1.0F, 1.0F, 1.0F);
            // Draws the 8x8 region at (8, 8) of a 64x64 texture as a 32x32 square at (9, 14); the
            // hat pass uses the region at (40, 8) in the same spot, over the face.
            RenderUtil.drawTexturedRectSized(new Object[]{9.0F, 14.0F, 8.0F, 8.0F, 8.0F, 8.0F, 32.0F, 32.0F, 64.0F, 64.0F});
            if (this.target.郭明杰_W(net.minecraft.u90edu660eu6770_Rk.HAT)) {
               RenderUtil.drawTexturedRectSized(new Object[]{9.0F, 14.0F, 40.0F, 8.0F, 8.0F, 8.0F, 32.0F, 32.0F, 64.0F, 64.0F});
            }

            // The loop stops at the first match; a target with no player list entry gets no face
            // and the text layout stays the same.
            u90edu660eu6770_Zr.郭明杰_I(0);
            break;
         }
      }

      fontManager.primaryFont.drawString(name, 46.0F, 7.0F, -1);
      // Rounds to one decimal: 17.349 * 10 = 173.49, Math.round gives 173, and 173 / 10.0F = 17.3.
      // Absorption is rounded the same way.
      float health = Math.round(this.target.郭明杰_s() * 10.0F) / 10.0F;
      String absorption;
      if (!(this.target.郭明杰_V_5() > 0.0F)) {
         // With no absorption (0 or less) nothing is appended; otherwise its number follows the
         // health value directly, with no separator.
         absorption = "";
      } else {
         absorption = "" + Math.round(this.target.郭明杰_V_5() * 10.0F) / 10.0F;
      }

      fontManager.secondaryFont.drawString(decryptString(-9525, 3703) + health + absorption, 46.0F, 19.0F, -1);
      String status;
      // Chooses one of four status texts. When 郭明杰_o() is present and its 郭明杰_a() is a w5, the
      // text carries round(郭明杰_z_6() * 100), with prefix and suffix picked by 郭明杰_lB. Otherwise a
      // fixed string is picked by 郭明杰_lB alone.
      if (this.target.郭明杰_o() != null && this.target.郭明杰_o().郭明杰_a() instanceof u90edu660eu6770_w5) {
         if (this.target.郭明杰_lB) {
            status = decryptString(-9523, -14545) + Math.round(this.target.郭明杰_z_6() * 100.0F) + decryptString(-9521, -13857);
         } else {
            status = decryptString(-9529, -31203) + Math.round(this.target.郭明杰_z_6() * 100.0F) + decryptString(-9527, 3126);
         }
      } else {
         status = this.target.郭明杰_lB ? decryptString(-9526, -30500) : decryptString(-9524, -17123);
      }

      fontManager.secondaryFont.drawString(status, 46.0F, 35.0F, -1);
      // Uses the total stored on an earlier call, so a fresh target's armor line appears one frame
      // after its first drawn frame.
      if (this.armorValue > 0) {
         fontManager.secondaryFont.drawString(decryptString(-9530, 12639) + this.armorValue, 46.0F, 43.0F, -1);
      }

      // The local player is skipped, so while it is previewed armorValue keeps whatever the last
      // other target had.
      if (this.target != null && this.target != mc.郭明杰_A) {
         u90edu660eu6770_yp living = this.target;
         int armor = 0;

         // Sums 郭明杰_u over every slot whose stack holds a wu item; empty slots and other items add
         // nothing.
         for (int slot = 0; slot < living.郭明杰_lI.郭明杰_o(); slot++) {
            u90edu660eu6770_Ua stack = living.郭明杰_lI.郭明杰_H(slot);
            if (stack != null && stack.郭明杰_a() instanceof u90edu660eu6770_wu) {
               armor += stack.郭明杰_u;
            }
         }

         // recompute the cached armor only for a new target or changed armor
         if (this.lastTarget != living) {
            this.armorValue = armor;
            this.lastTarget = living;
            cachedArmor = copyArmor(living);
         } else if (this.armorChanged(living)) {
            this.armorValue = armor;
            cachedArmor = copyArmor(living);
         }
      }

      float distance = Math.round(mc.郭明杰_A.郭明杰_m(this.target) * 10.0F) / 10.0F;
      fontManager.secondaryFont.drawString(decryptString(-9528, 16687) + distance, 46.0F, 27.0F, -1);
      fontManager.secondaryFont.drawString(status, 46.0F, 35.0F, -1);
      // The goal is reset every frame, so damage or healing shows as an eased slide of the bar
      // instead of a jump.
      this.barAnim.value = this.target.郭明杰_s() / this.target.郭明杰_Y();
      this.barAnim.animate(new Object[]{true});
      // The bar spans textWidth minus padding at full health. For example, a track of 112 at 0.5
      // gives a 56-wide bar, drawn at (8, 53), 4 high, with radius 2.
      float barWidth = (float)(this.textWidth - decryptInt(9040, 927134382367768893L)) * this.barAnim.current;
      int barColor = new Color(decryptInt(6897, 2540782763655182494L), decryptInt(22739, 126820556766280383L),
            decryptInt(6849, 5786496205154334888L)).getRGB();
      RenderUtil.drawRoundedRectBorder(new Object[]{8.0F, 53.0F, barWidth, 4.0F, 2.0F, barColor});
      // Must follow every draw that relies on the mask set up above.
      GlToggles.restore(new Object[0]);
   }

   /**
    * Builds a new array sized to the slot count of 郭明杰_lI. Each slot gets 郭明杰_P() of its stack, or
    * null when the slot is empty, so the result lines up with the slots armorChanged reads.
    */
   private u90edu660eu6770_Ua[] copyArmor(u90edu660eu6770_yp living) {
      u90edu660eu6770_Ua[] stacks = new u90edu660eu6770_Ua[living.郭明杰_lI.郭明杰_o()];

      for (int slot = 0; slot < stacks.length; slot++) {
         u90edu660eu6770_Ua stack = living.郭明杰_lI.郭明杰_H(slot);
         stacks[slot] = stack != null ? stack.郭明杰_P() : null;
      }

      return stacks;
   }

   /**
    * Reports true when no snapshot exists, when an armor-type slot differs in 郭明杰_u from its
    * snapshot or has none, or when a slot that held armor-type in the snapshot no longer does.
    * Changes among non-armor items are ignored. It indexes cachedArmor by the current slot count,
    * which matches because renderPanel calls it only for lastTarget, the entity the snapshot was
    * built from.
    */
   private boolean armorChanged(u90edu660eu6770_yp living) {
      if (cachedArmor == null) {
         return true;
      }

      for (int slot = 0; slot < living.郭明杰_lI.郭明杰_o(); slot++) {
         u90edu660eu6770_Ua current = living.郭明杰_lI.郭明杰_H(slot);
         u90edu660eu6770_Ua cached = cachedArmor[slot];
         if (current != null && current.郭明杰_a() instanceof u90edu660eu6770_wu) {
            if (cached == null || cached.郭明杰_u != current.郭明杰_u) {
               return true;
            }
         } else if (cached != null && cached.郭明杰_a() instanceof u90edu660eu6770_wu) {
            return true;
         }
      }

      return false;
   }

   @Override
   public float getWidth(Object[] args) {
      return this.panelWidth;
   }

   @Override
   public float getHeight(Object[] args) {
      return this.panelHeight;
   }

   @Override
   public boolean isEnabled(Object[] args) {
      return this.setting.getValue();
   }

   /**
    * The low 16 bits of id XOR 0xffffdacf give the table index. On a cache miss, the low byte of
    * the entry's first char picks a seed from the table below. Subtracting that seed from each of
    * the two low bytes of key, wrapped into 0..255, gives the two starting keys. For key 2484
    * (0x09B4) the bytes are 180 and 9, and a seed of 200 would turn 180 into 236. The decoded
    * String is interned and cached, so each index is decoded at most once.
    */
   private static String decryptString(int id, int key) {
      int index = (id ^ 0xffffdacf) & 0xffff;
      if (decodedStrings[index] == null) {
         char[] chars = rawStrings[index].toCharArray();

         int seed;
         switch(chars[0] & 255) {
            case 0:
               seed = 158;
               break;
            case 1:
               seed = 183;
               break;
            case 2:
               seed = 9;
               break;
            case 3:
               seed = 27;
               break;
            case 4:
               seed = 75;
               break;
            case 5:
               seed = 63;
               break;
            case 6:
               seed = 3;
               break;
            case 7:
               seed = 192;
               break;
            case 8:
               seed = 127;
               break;
            case 9:
               seed = 107;
               break;
            case 10:
               seed = 199;
               break;
            case 11:
               seed = 214;
               break;
            case 12:
               seed = 43;
               break;
            case 13:
               seed = 93;
               break;
            case 14:
               seed = 51;
               break;
            case 15:
               seed = 249;
               break;
            case 16:
               seed = 202;
               break;
            case 17:
               seed = 91;
               break;
            case 18:
               seed = 136;
               break;
            case 19:
               seed = 232;
               break;
            case 20:
               seed = 124;
               break;
            case 21:
               seed = 19;
               break;
            case 22:
               seed = 23;
               break;
            case 23:
               seed = 250;
               break;
            case 24:
               seed = 166;
               break;
            case 25:
               seed = 237;
               break;
            case 26:
               seed = 0;
               break;
            case 27:
               seed = 42;
               break;
            case 28:
               seed = 200;
               break;
            case 29:
               seed = 189;
               break;
            case 30:
               seed = 197;
               break;
            case 31:
               seed = 54;
               break;
            case 32:
               seed = 144;
               break;
            case 33:
               seed = 60;
               break;
            case 34:
               seed = 15;
               break;
            case 35:
               seed = 209;
               break;
            case 36:
               seed = 119;
               break;
            case 37:
               seed = 58;
               break;
            case 38:
               seed = 182;
               break;
            case 39:
               seed = 50;
               break;
            case 40:
               seed = 253;
               break;
            case 41:
               seed = 198;
               break;
            case 42:
               seed = 89;
               break;
            case 43:
               seed = 184;
               break;
            case 44:
               seed = 25;
               break;
            case 45:
               seed = 164;
               break;
            case 46:
               seed = 222;
               break;
            case 47:
               seed = 47;
               break;
            case 48:
               seed = 176;
               break;
            case 49:
               seed = 240;
               break;
            case 50:
               seed = 116;
               break;
            case 51:
               seed = 168;
               break;
            case 52:
               seed = 211;
               break;
            case 53:
               seed = 10;
               break;
            case 54:
               seed = 46;
               break;
            case 55:
               seed = 112;
               break;
            case 56:
               seed = 38;
               break;
            case 57:
               seed = 48;
               break;
            case 58:
               seed = 241;
               break;
            case 59:
               seed = 113;
               break;
            case 60:
               seed = 101;
               break;
            case 61:
               seed = 65;
               break;
            case 62:
               seed = 33;
               break;
            case 63:
               seed = 31;
               break;
            case 64:
               seed = 103;
               break;
            case 65:
               seed = 52;
               break;
            case 66:
               seed = 104;
               break;
            case 67:
               seed = 155;
               break;
            case 68:
               seed = 57;
               break;
            case 69:
               seed = 106;
               break;
            case 70:
               seed = 66;
               break;
            case 71:
               seed = 245;
               break;
            case 72:
               seed = 151;
               break;
            case 73:
               seed = 45;
               break;
            case 74:
               seed = 132;
               break;
            case 75:
               seed = 68;
               break;
            case 76:
               seed = 13;
               break;
            case 77:
               seed = 102;
               break;
            case 78:
               seed = 36;
               break;
            case 79:
               seed = 125;
               break;
            case 80:
               seed = 196;
               break;
            case 81:
               seed = 28;
               break;
            case 82:
               seed = 188;
               break;
            case 83:
               seed = 83;
               break;
            case 84:
               seed = 79;
               break;
            case 85:
               seed = 178;
               break;
            case 86:
               seed = 207;
               break;
            case 87:
               seed = 82;
               break;
            case 88:
               seed = 170;
               break;
            case 89:
               seed = 228;
               break;
            case 90:
               seed = 96;
               break;
            case 91:
               seed = 24;
               break;
            case 92:
               seed = 238;
               break;
            case 93:
               seed = 181;
               break;
            case 94:
               seed = 14;
               break;
            case 95:
               seed = 180;
               break;
            case 96:
               seed = 6;
               break;
            case 97:
               seed = 11;
               break;
            case 98:
               seed = 97;
               break;
            case 99:
               seed = 227;
               break;
            case 100:
               seed = 149;
               break;
            case 101:
               seed = 162;
               break;
            case 102:
               seed = 248;
               break;
            case 103:
               seed = 163;
               break;
            case 104:
               seed = 86;
               break;
            case 105:
               seed = 234;
               break;
            case 106:
               seed = 223;
               break;
            case 107:
               seed = 146;
               break;
            case 108:
               seed = 111;
               break;
            case 109:
               seed = 156;
               break;
            case 110:
               seed = 191;
               break;
            case 111:
               seed = 152;
               break;
            case 112:
               seed = 242;
               break;
            case 113:
               seed = 95;
               break;
            case 114:
               seed = 169;
               break;
            case 115:
               seed = 233;
               break;
            case 116:
               seed = 239;
               break;
            case 117:
               seed = 221;
               break;
            case 118:
               seed = 185;
               break;
            case 119:
               seed = 100;
               break;
            case 120:
               seed = 135;
               break;
            case 121:
               seed = 145;
               break;
            case 122:
               seed = 226;
               break;
            case 123:
               seed = 174;
               break;
            case 124:
               seed = 235;
               break;
            case 125:
               seed = 20;
               break;
            case 126:
               seed = 123;
               break;
            case 127:
               seed = 204;
               break;
            case 128:
               seed = 225;
               break;
            case 129:
               seed = 157;
               break;
            case 130:
               seed = 210;
               break;
            case 131:
               seed = 172;
               break;
            case 132:
               seed = 5;
               break;
            case 133:
               seed = 110;
               break;
            case 134:
               seed = 74;
               break;
            case 135:
               seed = 2;
               break;
            case 136:
               seed = 133;
               break;
            case 137:
               seed = 109;
               break;
            case 138:
               seed = 251;
               break;
            case 139:
               seed = 254;
               break;
            case 140:
               seed = 206;
               break;
            case 141:
               seed = 126;
               break;
            case 142:
               seed = 94;
               break;
            case 143:
               seed = 231;
               break;
            case 144:
               seed = 67;
               break;
            case 145:
               seed = 37;
               break;
            case 146:
               seed = 40;
               break;
            case 147:
               seed = 16;
               break;
            case 148:
               seed = 138;
               break;
            case 149:
               seed = 134;
               break;
            case 150:
               seed = 142;
               break;
            case 151:
               seed = 1;
               break;
            case 152:
               seed = 84;
               break;
            case 153:
               seed = 64;
               break;
            case 154:
               seed = 92;
               break;
            case 155:
               seed = 88;
               break;
            case 156:
               seed = 246;
               break;
            case 157:
               seed = 229;
               break;
            case 158:
               seed = 8;
               break;
            case 159:
               seed = 44;
               break;
            case 160:
               seed = 108;
               break;
            case 161:
               seed = 167;
               break;
            case 162:
               seed = 4;
               break;
            case 163:
               seed = 195;
               break;
            case 164:
               seed = 30;
               break;
            case 165:
               seed = 99;
               break;
            case 166:
               seed = 165;
               break;
            case 167:
               seed = 76;
               break;
            case 168:
               seed = 177;
               break;
            case 169:
               seed = 243;
               break;
            case 170:
               seed = 72;
               break;
            case 171:
               seed = 215;
               break;
            case 172:
               seed = 194;
               break;
            case 173:
               seed = 159;
               break;
            case 174:
               seed = 35;
               break;
            case 175:
               seed = 213;
               break;
            case 176:
               seed = 122;
               break;
            case 177:
               seed = 121;
               break;
            case 178:
               seed = 160;
               break;
            case 179:
               seed = 26;
               break;
            case 180:
               seed = 255;
               break;
            case 181:
               seed = 73;
               break;
            case 182:
               seed = 77;
               break;
            case 183:
               seed = 18;
               break;
            case 184:
               seed = 140;
               break;
            case 185:
               seed = 85;
               break;
            case 186:
               seed = 22;
               break;
            case 187:
               seed = 70;
               break;
            case 188:
               seed = 117;
               break;
            case 189:
               seed = 252;
               break;
            case 190:
               seed = 71;
               break;
            case 191:
               seed = 216;
               break;
            case 192:
               seed = 203;
               break;
            case 193:
               seed = 205;
               break;
            case 194:
               seed = 154;
               break;
            case 195:
               seed = 244;
               break;
            case 196:
               seed = 147;
               break;
            case 197:
               seed = 90;
               break;
            case 198:
               seed = 7;
               break;
            case 199:
               seed = 49;
               break;
            case 200:
               seed = 220;
               break;
            case 201:
               seed = 175;
               break;
            case 202:
               seed = 218;
               break;
            case 203:
               seed = 56;
               break;
            case 204:
               seed = 219;
               break;
            case 205:
               seed = 201;
               break;
            case 206:
               seed = 187;
               break;
            case 207:
               seed = 55;
               break;
            case 208:
               seed = 141;
               break;
            case 209:
               seed = 53;
               break;
            case 210:
               seed = 186;
               break;
            case 211:
               seed = 39;
               break;
            case 212:
               seed = 137;
               break;
            case 213:
               seed = 114;
               break;
            case 214:
               seed = 78;
               break;
            case 215:
               seed = 190;
               break;
            case 216:
               seed = 153;
               break;
            case 217:
               seed = 41;
               break;
            case 218:
               seed = 224;
               break;
            case 219:
               seed = 59;
               break;
            case 220:
               seed = 87;
               break;
            case 221:
               seed = 105;
               break;
            case 222:
               seed = 131;
               break;
            case 223:
               seed = 148;
               break;
            case 224:
               seed = 130;
               break;
            case 225:
               seed = 69;
               break;
            case 226:
               seed = 21;
               break;
            case 227:
               seed = 32;
               break;
            case 228:
               seed = 128;
               break;
            case 229:
               seed = 120;
               break;
            case 230:
               seed = 230;
               break;
            case 231:
               seed = 61;
               break;
            case 232:
               seed = 12;
               break;
            case 233:
               seed = 118;
               break;
            case 234:
               seed = 29;
               break;
            case 235:
               seed = 179;
               break;
            case 236:
               seed = 80;
               break;
            case 237:
               seed = 62;
               break;
            case 238:
               seed = 143;
               break;
            case 239:
               seed = 34;
               break;
            case 240:
               seed = 98;
               break;
            case 241:
               seed = 171;
               break;
            case 242:
               seed = 115;
               break;
            case 243:
               seed = 217;
               break;
            case 244:
               seed = 173;
               break;
            case 245:
               seed = 150;
               break;
            case 246:
               seed = 212;
               break;
            case 247:
               seed = 17;
               break;
            case 248:
               seed = 193;
               break;
            case 249:
               seed = 161;
               break;
            case 250:
               seed = 139;
               break;
            case 251:
               seed = 236;
               break;
            case 252:
               seed = 247;
               break;
            case 253:
               seed = 81;
               break;
            case 254:
               seed = 129;
               break;
            default:
               seed = 208;
         }

         int base = seed;
         int low = (key & 255) - base;
         if (low < 0) {
            low += 256;
         }

         int high = ((key & '\uffff') >>> 8) - base;
         if (high < 0) {
            high += 256;
         }

         // even and odd positions use two separately rolling keys
         for(int i = 0; i < chars.length; i++) {
            if (i % 2 == 0) {
               chars[i] = (char)(chars[i] ^ low);
               low = (low >>> 3 | low << 5) ^ chars[i];
               low &= 255;
            } else {
               chars[i] = (char)(chars[i] ^ high);
               high = (high >>> 3 | high << 5) ^ chars[i];
               high &= 255;
            }
         }

         decodedStrings[index] = new String(chars).intern();
      }

      return decodedStrings[index];
   }

   /**
    * Masks key to its low 15 bits and XORs them with 8808 and the given id to get the table index.
    * The result is the low 32 bits of xorKeys[index] ^ key, cached as an Integer so later calls
    * skip the XOR.
    */
   private static int decryptInt(int id, long key) {
      id ^= (int)(key & 32767L) ^ 8808;
      if (decodedInts[id] == null) {
         if (xorKeys[id] == 0L) return 0; // the emptied table: its numbers are 0, not the bare key (an invalid colour)
         decodedInts[id] = (int)(xorKeys[id] ^ key);
      }

      return decodedInts[id];
   }

   /**
    * Casting to the unchecked type variable lets any Throwable, checked or not, leave a method
    * that declares none. Writing throw at the call site tells the compiler that path ends, which
    * keeps the static final tables definitely assigned.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      try {
         // decode the length-prefixed string table from two blobs
         String[] encoded = new String[10];
         int count = 0;
         String blob = "";
         int blobLength = "".length();
         int segmentLength = 2;
         int pos = -1;
         int blobKey = 69;
         boolean secondBlob = false;

         while (blobLength > 0) {
            pos++;
            char[] chars = blob.substring(pos, pos + segmentLength).toCharArray();
            int j = 0;

            while (j < chars.length) {
               int mask;
               switch(j % 7) {
                  case 0:
                     mask = 124;
                     break;
                  case 1:
                     mask = 28;
                     break;
                  case 2:
                     mask = 90;
                     break;
                  case 3:
                     mask = 78;
                     break;
                  case 4:
                     mask = 112;
                     break;
                  case 5:
                     mask = 113;
                     break;
                  default:
                     mask = 7;
               }

               chars[j] = (char)(chars[j] ^ (blobKey ^ mask));
               j++;
            }

            encoded[count++] = new String(chars).intern();
            // Advancing pos by the run length lands on the next length char; the pos++ at the top
            // of the loop then skips over it.
            if ((pos += segmentLength) < blobLength) {
               segmentLength = blob.charAt(pos);
               continue;
            }

            if (secondBlob) {
               break;
            }

            blob = "";
            blobLength = "".length();
            segmentLength = 14;
            pos = -1;
            blobKey = 113;
            secondBlob = true;
         }

         rawStrings = encoded;
         decodedStrings = new String[10];
         java.util.Arrays.fill(decodedStrings, ""); // the emptied table: its strings load as empty strings

         // decode the long table, eight bytes per entry, from two blobs
         long longKey = 1005929967839882106L;
         long[] longs = new long[10];
         int longCount = 0;
         String longBlob = "";
         int longBlobLength = "".length();
         int offset = 0;
         boolean secondLongBlob = false;

         // Each eight chars become eight bytes, assembled big-endian into a long (byte 0 in the
         // top bits) and XORed with longKey. After the first blob runs out the loop switches to
         // the second, and it stops when that one ends.
         while (offset < longBlobLength) {
            int start = offset;
            offset += 8;
            byte[] bytes = longBlob.substring(start, offset).getBytes("");
            long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                  | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                  | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                  | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
            longs[longCount++] = value ^ longKey;
            if (offset >= longBlobLength) {
               if (secondLongBlob) {
                  break;
               }

               longBlob = "";
               longBlobLength = "".length();
               offset = 0;
               secondLongBlob = true;
            }
         }

         xorKeys = longs;
         decodedInts = new Integer[10];
         // Clears the shared armor snapshot, so the first armorChanged call reports a change.
         cachedArmor = null;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
