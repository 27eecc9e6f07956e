/*
 * Draws a translucent HUD panel whose width and bars are sized from three values read off mc.B,
 * with eased health and absorption bars and two potion counts from a 45-slot inventory scan.
 * Depending on mode, a second panel 70 px lower shows another player and two hit counters. The
 * Near mode picks the closest other player and the Remiaft mode picks the first player whose name
 * matches a prefix. Every panel takes its position from posX3 and posY3. onTickUpdate records an
 * entity id in lastTickId, and onPacket compares each incoming pG against that id and against
 * target to decide which counter grows.
 */
package FenroZa;

import java.awt.Color;
import java.util.Iterator;

import FenroZa.FontRenderer;
import FenroZa.Util.RenderUtil;
import net.minecraft.jx;
import net.minecraft.kj;
import net.minecraft.mR;
import net.minecraft.np;
import net.minecraft.ow;
import net.minecraft.pG;
import net.minecraft.qQ;
import net.minecraft.t3;

public class TargetHud extends Module {
   /**
    * One font instance is shared by every draw call, so text widths and rendering stay consistent
    * across both panels.
    */
   private FontRenderer font = Client.instance.FontSet.hudFont;
   /**
    * Left edge in pixels for every panel, read fresh on each draw so slider changes move the HUD
    * immediately.
    */
   private NumberSetting posX3 = new NumberSetting("", "", Double.valueOf(15.0D), Double.valueOf(0.0D), Double.valueOf(1000.0D), Double.valueOf(10.0D));
   /**
    * Top edge for the main panel; the target panel is drawn 70 px below it.
    */
   private NumberSetting posY3 = new NumberSetting("", "", Double.valueOf(150.0D), Double.valueOf(0.0D), Double.valueOf(1000.0D), Double.valueOf(10.0D));
   /**
    * Static so the static initializer can build it before the constructor registers it as a
    * component.
    */
   public static EnumSetting mode;
   /**
    * Eased display value that moves toward the int of mc.B.b_3() by 0.2 per render call; bar
    * length is this value times 5 px.
    */
   float animHealth = 0.0F;
   /**
    * Eased display value that follows the int of mc.B.ah_2() the same way and sets the yellow
    * bar's length.
    */
   float animAbsorption = 0.0F;
   float animPulse = 0.0F;
   float animPulseTarget = 0.0F;
   /**
    * Grows when a type-2 packet resolves to the entity whose c_7() matches mc.B; shown on the
    * right of the target panel.
    */
   int hitCount = 0;
   /**
    * Grows only when the packet's entity id equals both lastTickId and target's id; shown on the
    * left of the Near panel.
    */
   int hitCounter = 0;
   /**
    * Starts at -1 until the first tick event stores an entity id, so hitCounter cannot grow before
    * then.
    */
   int lastTickId = -1;
   boolean pendingUpdate = false;
   /**
    * Last player chosen by either target handler; it is not cleared when no player is found.
    */
   private kj target;
   private static final String[] strings7;

   /**
    * Registers the module under strings7[3] in the Render category, which relies on the static
    * initializer having filled strings7 first.
    */
   public TargetHud() {
      super(strings7[3], Category.Render);
      super.addComponents(new Setting[]{this.posX3, this.posY3, mode});
   }

   /**
    * Sums stack sizes (field b) over slots 0 to 44 whose item is an mR with a non-empty a_3 list;
    * for example, two matching stacks of 3 and 2 give 5.
    */
   public static int countBlocks(kj player) {
      int count = 0;

      for(int slot = 0; slot < 45; ++slot) {
         if (player.bG.a(slot).b()) {
            np stackInSlot = mc.B.bG.a(slot).a();
            stackInSlot.a();
            if (stackInSlot.a() instanceof mR) {
               mR potion = (mR)stackInSlot.a();
               if (!potion.a_3(stackInSlot).isEmpty()) {
                  count += stackInSlot.b;
               }
            }
         }
      }

      return count;
   }

   /**
    * Same scan as countBlocks, but a stack counts only when the first entry of its a_3 list
    * returns 6 from a(); the isEmpty check guards the get(0).
    */
   public static int countSpecialItems(kj player) {
      int count = 0;

      for(int slot = 0; slot < 45; ++slot) {
         if (player.bG.a(slot).b()) {
            np stackInSlot = mc.B.bG.a(slot).a();
            stackInSlot.a();
            if (stackInSlot.a() instanceof mR) {
               mR potion = (mR)stackInSlot.a();
               if (!potion.a_3(stackInSlot).isEmpty() && ((qQ)potion.a_3(stackInSlot).get(0)).a() == 6) {
                  count += stackInSlot.b;
               }
            }
         }
      }

      return count;
   }

   /**
    * Same scan again, counting stacks whose first a_3 entry returns 1 from a(); its result fills
    * the right-hand text of the main panel.
    */
   public static int countAlternateItems(kj player) {
      int count = 0;

      for(int slot = 0; slot < 45; ++slot) {
         if (player.bG.a(slot).b()) {
            np stackInSlot = mc.B.bG.a(slot).a();
            stackInSlot.a();
            if (stackInSlot.a() instanceof mR) {
               mR potion = (mR)stackInSlot.a();
               if (!potion.a_3(stackInSlot).isEmpty() && ((qQ)potion.a_3(stackInSlot).get(0)).a() == 1) {
                  count += stackInSlot.b;
               }
            }
         }
      }

      return count;
   }

   @DorroNex.EventTarget
   public void onRender(RenderEvent event) {
      this.font.getStringWidth("");
      int maxHealth = (int)mc.B.a_4();
      int absorption = (int)mc.B.b_3();
      int bdf = (int)mc.B.ah_2();
      // The two checks step by a fixed 0.2, so float rounding can leave animHealth hovering within
      // one step of the target instead of landing exactly on it.
      if (this.animHealth > (float)absorption) {
         this.animHealth = (float)((double)this.animHealth - 0.2D);
      }

      if (this.animHealth < (float)absorption) {
         this.animHealth = (float)((double)this.animHealth + 0.2D);
      }

      if (this.animAbsorption > (float)bdf) {
         this.animAbsorption = (float)((double)this.animAbsorption - 0.2D);
      }

      if (this.animAbsorption < (float)bdf) {
         this.animAbsorption = (float)((double)this.animAbsorption + 0.2D);
      }

      // Panel width is 20 + maxHealth*5 + bdf*5 + 5 and height is 65; for maxHealth 20 and bdf 4
      // the panel is 145 px wide.
      RenderUtil.drawRoundedRect(((Double)this.posX3.getValue()).intValue(), ((Double)this.posY3.getValue()).intValue(), ((Double)this.posX3.getValue()).intValue() + 20 + maxHealth * 5 + bdf * 5 + 5, 20 + ((Double)this.posY3.getValue()).intValue() + 20 + 5 + 20, 2.0F, (new Color(0, 0, 0, 120)).getRGB());
      RenderUtil.drawImage(new t3(strings7[2]), ((Double)this.posX3.getValue()).intValue() + 4, ((Double)this.posY3.getValue()).intValue() + 5, 12, 12);
      String name = mc.B.a_3();
      this.font.getStringWidth(name);
      this.font.drawString(name, ((Double)this.posX3.getValue()).intValue() + 20, ((Double)this.posY3.getValue()).intValue() + 8, (new Color(0, 200, 0)).getRGB());
      RenderUtil.drawImage(new t3(strings7[5]), ((Double)this.posX3.getValue()).intValue() + 4, 20 + ((Double)this.posY3.getValue()).intValue() + 4, 12, 12);
      // Red falls and green rises with animHealth/maxHealth scaled to 250. For example, animHealth
      // 10 of 20 gives red 125 and green 125, and a full bar gives red 0 and green 250.
      int color = (new Color(250 - (int)(this.animHealth / (float)maxHealth * 10.0F * 25.0F), 0 + (int)(this.animHealth / (float)maxHealth * 10.0F * 25.0F), 0, 255)).getRGB();
      // Below 0.5 the bar is skipped. Because absorption is an int, the reset branch fires only
      // for negative values.
      if (this.animHealth > 0.5F) {
         RenderUtil.drawRoundedRect(((Double)this.posX3.getValue()).intValue() + 20, 20 + ((Double)this.posY3.getValue()).intValue() + 6, ((Double)this.posX3.getValue()).intValue() + 20 + this.animHealth * 5.0F, 20 + ((Double)this.posY3.getValue()).intValue() + 20 - 6, 2.0F, color);
      } else if (absorption < 0.5F && absorption != 0.0F) {
         this.animHealth = 0.0F;
      }

      // The yellow segment starts where the health bar ends. The two 4 px rects fill the seam on
      // each side, in the health colour on the left and in yellow on the right, before the rounded
      // yellow bar is drawn.
      if (this.animAbsorption > 0.5D) {
         RenderUtil.drawRect(((Double)this.posX3.getValue()).doubleValue() + 20.0D + this.animHealth * 5.0F, 20.0D + ((Double)this.posY3.getValue()).doubleValue() + 6.0D, ((Double)this.posX3.getValue()).doubleValue() + 20.0D + this.animHealth * 5.0F - 4.0D, 20.0D + ((Double)this.posY3.getValue()).doubleValue() + 20.0D - 6.0D, color);
         RenderUtil.drawRect(((Double)this.posX3.getValue()).doubleValue() + 20.0D + this.animHealth * 5.0F, 20.0D + ((Double)this.posY3.getValue()).doubleValue() + 6.0D, ((Double)this.posX3.getValue()).doubleValue() + 20.0D + this.animHealth * 5.0F + 4.0D, 20.0D + ((Double)this.posY3.getValue()).doubleValue() + 20.0D - 6.0D, (new Color(255, 225, 100, 255)).getRGB());
         RenderUtil.drawRoundedRect(((Double)this.posX3.getValue()).intValue() + 20 + this.animHealth * 5.0F, 20 + ((Double)this.posY3.getValue()).intValue() + 6, ((Double)this.posX3.getValue()).intValue() + 20 + this.animHealth * 5.0F + this.animAbsorption * 5.0F, 20 + ((Double)this.posY3.getValue()).intValue() + 20 - 6, 2.0F, (new Color(255, 225, 100, 255)).getRGB());
      } else if (bdf < 0.5F && bdf != 0.0F) {
         this.animAbsorption = 0.0F;
      }

      // A 1 px separator at panel offset 42 to 43, inset 5 px on both sides, divides the bars from
      // the count row.
      RenderUtil.drawRect(((Double)this.posX3.getValue()).doubleValue() + 5.0D, 20.0D + ((Double)this.posY3.getValue()).doubleValue() + 22.0D, ((Double)this.posX3.getValue()).doubleValue() + 20.0D + maxHealth * 5 + bdf * 5 + 5.0D - 5.0D, 20.0D + ((Double)this.posY3.getValue()).doubleValue() + 23.0D, (new Color(255, 255, 255, 160)).getRGB());
      RenderUtil.drawImage(new t3(strings7[9]), ((Double)this.posX3.getValue()).intValue() + 4, 20 + ((Double)this.posY3.getValue()).intValue() + 4 + 20 + 4, 12, 12);
      // The second icon sits at half the panel width, which splits the bottom row into two halves.
      RenderUtil.drawImage(new t3(strings7[11]), ((Double)this.posX3.getValue()).intValue() + (20 + maxHealth * 5 + bdf * 5 + 5) / 2, 20 + ((Double)this.posY3.getValue()).intValue() + 4 + 20 + 4, 12, 12);
      String text;
      // The suffix appended to the count is chosen by HotbarCount.showBackground, a setting owned
      // by another module.
      if (((Boolean)HotbarCount.showBackground.getValue()).booleanValue()) {
         text = countSpecialItems(mc.B) + strings7[1];
      } else {
         text = countSpecialItems(mc.B) + strings7[4];
      }

      int textWidth = (int) this.font.getStringWidth(text);
      // Centres the text in the left half: with maxHealth 20 and bdf 4, ((125/2)-12)/2 = 25, so
      // the text is centred at posX + 45.
      this.font.drawString(text, ((Double)this.posX3.getValue()).intValue() + 20 + ((maxHealth * 5 + bdf * 5 + 5) / 2 - 12) / 2 - textWidth / 2, 20 + ((Double)this.posY3.getValue()).intValue() + 4 + 20 + 4 + 4, (new Color(255, 255, 255, 255)).getRGB());
      if (((Boolean)HotbarCount.showBackground.getValue()).booleanValue()) {
         text = countAlternateItems(mc.B) + strings7[18];
      } else {
         text = countAlternateItems(mc.B) + strings7[20];
      }

      textWidth = (int) this.font.getStringWidth(text);
      // Shifts the left-half centring by panelWidth/2 - 6; with a 145 px panel that is 72 - 6 = 66
      // px, placing the text under the second icon.
      this.font.drawString(text, ((Double)this.posX3.getValue()).intValue() + 20 + ((maxHealth * 5 + bdf * 5 + 5) / 2 - 12) / 2 - textWidth / 2 + (20 + maxHealth * 5 + bdf * 5 + 5) / 2 - 6, 20 + ((Double)this.posY3.getValue()).intValue() + 4 + 20 + 4 + 4, (new Color(255, 255, 255, 255)).getRGB());
   }

   @DorroNex.EventTarget
   public void renderNearTarget(RenderEvent event) {
      // In any mode other than Near this handler draws nothing.
      if (mode.getValue() == TargetMode.Near) {
         // -1 marks that no distance has been seen yet, so the first other player always becomes
         // the initial nearest.
         float nearest = -1.0F;
         kj nearestPlayer = null;
         Iterator iterator = mc.v.i.iterator();

         while(iterator.hasNext()) {
            Object entity = iterator.next();
            if (entity instanceof kj) {
               kj player = (kj)entity;
               // Skipping mc.B keeps the search from choosing the entity the panel sizes are read
               // from.
               if (player != mc.B) {
                  player.b_5().d();
                  float distance = mc.B.a((jx)player);
                  if (nearest == -1.0F || nearest > distance) {
                     nearest = distance;
                     nearestPlayer = player;
                     // target is overwritten at each new minimum, so after the loop it holds the
                     // nearest player found.
                     this.target = nearestPlayer;
                  }
               }
            }
         }

         // With no candidate, both hit counters reset and no panel is drawn.
         if (nearestPlayer == null) {
            this.hitCount = 0;
            this.hitCounter = 0;
            return;
         }

         this.font.getStringWidth("");
         // The panel size still comes from mc.B's values, not from nearestPlayer, so it matches
         // the main panel's width.
         int ping = (int)mc.B.a_4();
         int fontSize = (int)mc.B.b_3();
         int realscale = (int)mc.B.ah_2();
         // The panel spans posY+70 to posY+115, directly under the 65 px main panel with a 5 px
         // gap.
         RenderUtil.drawRoundedRect(((Double)this.posX3.getValue()).intValue(), 70 + ((Double)this.posY3.getValue()).intValue(), ((Double)this.posX3.getValue()).intValue() + 20 + ping * 5 + realscale * 5 + 5, 90 + ((Double)this.posY3.getValue()).intValue() + 20 + 5, 2.0F, (new Color(0, 0, 0, 120)).getRGB());
         RenderUtil.drawImage(new t3(strings7[19]), ((Double)this.posX3.getValue()).intValue() + 4, 70 + ((Double)this.posY3.getValue()).intValue() + 5, 12, 12);
         String name = nearestPlayer.a_3();
         this.font.getStringWidth(name);
         this.font.drawString(name, ((Double)this.posX3.getValue()).intValue() + 20, 70 + ((Double)this.posY3.getValue()).intValue() + 8, (new Color(200, 0, 0)).getRGB());
         RenderUtil.drawRect(((Double)this.posX3.getValue()).doubleValue() + 5.0D, 70.0D + ((Double)this.posY3.getValue()).doubleValue() + 22.0D, ((Double)this.posX3.getValue()).doubleValue() + 20.0D + ping * 5 + realscale * 5 + 5.0D - 5.0D, 70.0D + ((Double)this.posY3.getValue()).doubleValue() + 23.0D, (new Color(255, 255, 255, 160)).getRGB());
         RenderUtil.drawImage(new t3(strings7[13]), ((Double)this.posX3.getValue()).intValue() + 4, 20 + ((Double)this.posY3.getValue()).intValue() + 4 + 4 + 70, 12, 12);
         RenderUtil.drawImage(new t3(strings7[16]), ((Double)this.posX3.getValue()).intValue() + (20 + ping * 5 + realscale * 5 + 5) / 2, 20 + ((Double)this.posY3.getValue()).intValue() + 4 + 4 + 70, 12, 12);
         String text;
         if (((Boolean)HotbarCount.showBackground.getValue()).booleanValue()) {
            // The left text shows hitCounter and the right text shows hitCount, using the same
            // centring arithmetic as onRender.
            text = this.hitCounter + strings7[17];
         } else {
            text = this.hitCounter + strings7[6];
         }

         int textWidth = (int) this.font.getStringWidth(text);
         this.font.drawString(text, ((Double)this.posX3.getValue()).intValue() + 20 + ((ping * 5 + realscale * 5 + 5) / 2 - 12) / 2 - textWidth / 2, 20 + ((Double)this.posY3.getValue()).intValue() + 4 + 4 + 4 + 70, (new Color(255, 255, 255, 255)).getRGB());
         if (((Boolean)HotbarCount.showBackground.getValue()).booleanValue()) {
            text = this.hitCount + strings7[8];
         } else {
            text = this.hitCount + strings7[0];
         }

         textWidth = (int) this.font.getStringWidth(text);
         this.font.drawString(text, ((Double)this.posX3.getValue()).intValue() + 20 + ((ping * 5 + realscale * 5 + 5) / 2 - 12) / 2 - textWidth / 2 + (20 + ping * 5 + realscale * 5 + 5) / 2 - 6, 20 + ((Double)this.posY3.getValue()).intValue() + 4 + 4 + 4 + 70, (new Color(255, 255, 255, 255)).getRGB());
      }

   }

   @DorroNex.EventTarget
   public void renderRemiaftTarget(RenderEvent event) {
      // In any mode other than Remiaft this handler draws nothing.
      if (mode.getValue() == TargetMode.Remiaft) {
         kj nearestPlayer = null;
         Iterator iterator = mc.v.i.iterator();

         while(true) {
            if (iterator.hasNext()) {
               Object entity = iterator.next();
               if (entity instanceof kj) {
                  kj player = (kj)entity;
                  // Takes the first kj whose b_5().d() starts with strings7[10] and stops the
                  // scan; unlike Near mode, no entity is excluded.
                  if (player.b_5().d().startsWith(strings7[10])) {
                     nearestPlayer = player;
                     this.target = player;
                     break;
                  }
                  continue;
               }
               continue;
            }
            break;
         }

         // As in Near mode, finding no match clears both counters and skips drawing.
         if (nearestPlayer == null) {
            this.hitCount = 0;
            this.hitCounter = 0;
            return;
         }

         this.font.getStringWidth("");
         int ping = (int)mc.B.a_4();
         int fontSize = (int)mc.B.b_3();
         int realscale = (int)mc.B.ah_2();
         RenderUtil.drawRoundedRect(((Double)this.posX3.getValue()).intValue(), 70 + ((Double)this.posY3.getValue()).intValue(), ((Double)this.posX3.getValue()).intValue() + 20 + ping * 5 + realscale * 5 + 5, 90 + ((Double)this.posY3.getValue()).intValue() + 20 + 5, 2.0F, (new Color(0, 0, 0, 120)).getRGB());
         RenderUtil.drawImage(new t3(strings7[2]), ((Double)this.posX3.getValue()).intValue() + 4, 70 + ((Double)this.posY3.getValue()).intValue() + 5, 12, 12);
         String name = nearestPlayer.a_3();
         this.font.getStringWidth(name);
         this.font.drawString(name, ((Double)this.posX3.getValue()).intValue() + 20, 70 + ((Double)this.posY3.getValue()).intValue() + 8, (new Color(200, 0, 0)).getRGB());
         RenderUtil.drawRect(((Double)this.posX3.getValue()).doubleValue() + 5.0D, 70.0D + ((Double)this.posY3.getValue()).doubleValue() + 22.0D, ((Double)this.posX3.getValue()).doubleValue() + 20.0D + ping * 5 + realscale * 5 + 5.0D - 5.0D, 70.0D + ((Double)this.posY3.getValue()).doubleValue() + 23.0D, (new Color(255, 255, 255, 160)).getRGB());
         RenderUtil.drawImage(new t3(strings7[7]), ((Double)this.posX3.getValue()).intValue() + 4, 20 + ((Double)this.posY3.getValue()).intValue() + 4 + 4 + 70, 12, 12);
         RenderUtil.drawImage(new t3(strings7[12]), ((Double)this.posX3.getValue()).intValue() + (20 + ping * 5 + realscale * 5 + 5) / 2, 20 + ((Double)this.posY3.getValue()).intValue() + 4 + 4 + 70, 12, 12);
         String text;
         if (((Boolean)HotbarCount.showBackground.getValue()).booleanValue()) {
            // Both texts in this mode take their suffix from strings7[8] or strings7[0].
            text = this.hitCounter + strings7[8];
         } else {
            text = this.hitCounter + strings7[0];
         }

         int textWidth = (int) this.font.getStringWidth(text);
         this.font.drawString(text, ((Double)this.posX3.getValue()).intValue() + 20 + ((ping * 5 + realscale * 5 + 5) / 2 - 12) / 2 - textWidth / 2, 20 + ((Double)this.posY3.getValue()).intValue() + 4 + 4 + 4 + 70, (new Color(255, 255, 255, 255)).getRGB());
         if (((Boolean)HotbarCount.showBackground.getValue()).booleanValue()) {
            text = this.hitCount + strings7[8];
         } else {
            text = this.hitCount + strings7[0];
         }

         textWidth = (int) this.font.getStringWidth(text);
         this.font.drawString(text, ((Double)this.posX3.getValue()).intValue() + 20 + ((ping * 5 + realscale * 5 + 5) / 2 - 12) / 2 - textWidth / 2 + (20 + ping * 5 + realscale * 5 + 5) / 2 - 6, 20 + ((Double)this.posY3.getValue()).intValue() + 4 + 4 + 4 + 70, (new Color(255, 255, 255, 255)).getRGB());
      }

   }

   /**
    * Only packets whose a() returns 2 are handled, and an entity that cannot be resolved from mc.v
    * ends processing early.
    */
   public void onPacket(pG packet) {
      if (packet.a() == 2) {
         jx entity = packet.a(mc.v);
         if (entity == null) {
            return;
         }

         if (mc.B.c_7() == entity.c_7()) {
            ++this.hitCount;
         }

         // Requires a prior tick event to have stored this entity's id and requires the id to
         // equal target's, so hits count only for the displayed target; pendingUpdate flags the
         // increment until the next tick event.
         if (this.lastTickId == entity.c_7() && this.target != null && this.lastTickId == this.target.c_7()) {
            ++this.hitCounter;
            this.pendingUpdate = true;
         }
      }

   }

   @DorroNex.EventTarget
   public void onTickUpdate(ArrayFunction event) {
      // Stores the event entity's id for the next packet comparison and clears pendingUpdate, so
      // the flag marks only increments since this event.
      this.lastTickId = event.getEntity().c_7();
      this.pendingUpdate = false;
   }

   @DorroNex.EventTarget
   public void onPacketEvent(ObjectEntry event) {
      ow packet = event.getPacket();
      // Packets of any other type are ignored.
      if (packet instanceof pG) {
         this.onPacket((pG)packet);
      }

   }

   // Decodes the packed string table: each part is prefixed by its length
   static {
      // Pre-filling all 21 slots with empty strings keeps any index the loop does not reach
      // non-null for later lookups.
      String[] decoded = new String[21]; java.util.Arrays.fill(decoded, ""); 
      int count = 0;
      String data = "";
      int dataLength = "".length();
      // Starting length of the first part; each later part's length is read from the character
      // that follows the part just decoded.
      char partLength = 5;
      int index = -1;
      int key = 111;
      boolean lastBlock = false;

      while (!data.isEmpty()) {
         ++index;
         char[] chars = data.substring(index, index + partLength).toCharArray();

         for(int i = 0; i < chars.length; ++i) {
            int mask;
            // The mask cycles with i % 7, so the eighth character of a part reuses the first
            // character's mask, and each mask is combined with key before the XOR.
            switch(i % 7) {
            case 0:
               mask = 106;
               break;
            case 1:
               mask = 39;
               break;
            case 2:
               mask = 115;
               break;
            case 3:
               mask = 41;
               break;
            case 4:
               mask = 57;
               break;
            case 5:
               mask = 77;
               break;
            default:
               mask = 5;
            }

            chars[i] = (char)(chars[i] ^ (key ^ mask));
         }

         // Parts are interned and stored in order, so the order of the packed data fixes which
         // strings7 index each string lands at.
         decoded[count++] = new String(chars).intern();
         index += partLength;
         if (index < dataLength) {
            partLength = data.charAt(index);
            continue;
         }

         // lastBlock makes the loop stop after the second block instead of reloading it again.
         if (lastBlock) {
            break;
         }

         // the second block is decoded with another key
         data = "";
         dataLength = "".length();
         partLength = 25;
         index = -1;
         key = 110;
         lastBlock = true;
      }

      strings7 = decoded;
      // Defaults to TargetMode.Single, for which neither target handler draws, so only the main
      // panel appears until the mode is changed.
      mode = new EnumSetting(strings7[14], strings7[15], TargetMode.values(), TargetMode.Single);
   }
}
