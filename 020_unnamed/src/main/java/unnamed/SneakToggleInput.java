/*
 * Recomputes movement state on an input object from key states in the client settings, then builds
 * a status line from it. updateInput resets input.a and input.b to zero and adds or subtracts one
 * per key. It sets input.d either straight from a key or, when AppConfig.vsync is on, the client
 * is in game and the module looked up by strings[0] is off, through a press/release state machine
 * kept in static fields. A second key toggles sneakEnabled and may set holdSneak, and
 * showSneakStatus then passes the text to StatusMessage.
 */
package unnamed;

import java.text.DecimalFormat;

import net.minecraft.client.K;
import net.minecraft.client.kp;
import net.minecraft.client.lA;
import net.minecraft.id;
import net.minecraft.vk;

public class SneakToggleInput extends vk {

   /**
    * Mirrors !AppConfig.fullscreen and is rewritten on every updateInput call.
    */
   public static boolean toggleEnabled;
   public static boolean altMode;
   public static boolean sneakEnabled;
   public static boolean holdSneak;
   public static boolean autoSneak;
   /**
    * Time of the latest press edge of the bv key, compared against a 300 ms threshold on release.
    */
   private static long lastPressTime;
   private static long lastToggleTime;
   /**
    * Edge detector for the bv key, true from a seen press until its seen release, so each branch
    * runs once per edge.
    */
   private static boolean wasPressed;
   /**
    * Set on the bB key's press edge, right after sneakEnabled is flipped, and cleared on its
    * release.
    */
   private static boolean pendingToggle;
   /**
    * Records player.Y() at the press, so the release branch still clears input.d if that value
    * changed while the key was held.
    */
   private static boolean wasSneaking;
   private static final String[] strings;


   public SneakToggleInput(kp settings) {
      super(settings);
   }

   /**
    * Expects the same input object on each call, because in the toggle branch input.d is not
    * assigned between edges and carries over.
    */
   public static void updateInput(K client, vk input, lA player) {
      boolean legacyMode = AppConfig.legacyMode;
      input.a = 0.0F;
      input.b = 0.0F;
      kp settings = client.V;
      // Opposite keys cancel: with both bq and bs held, input.b goes to +1 and then back to 0.
      if(settings.bq.g()) {
         ++input.b;
      }

      if(settings.bs.g()) {
         --input.b;
      }

      if(settings.br.g()) {
         ++input.a;
      }

      if(settings.bt.g()) {
         --input.a;
      }

      input.c = settings.bu.g();
      if(AppConfig.vsync && ModCore.getInstance().isInGame() && !ModuleManager.getModule(strings[0]).isEnabled()) {
         // Press edge: if player.Y() or player.bO.b holds, input.d is forced on; otherwise it
         // flips, so a tap latches or unlatches it.
         if(settings.bv.g() && !wasPressed) {
            if(player.Y() || player.bO.b) {
               input.d = true;
               wasSneaking = player.Y();
               if(legacyMode) {
                  id.au_2 = !id.au_2;
                  input.d = !input.d;
               }
            } else {
               input.d = !input.d;
            }

            lastPressTime = System.currentTimeMillis();
            wasPressed = true;
         } else if(!settings.bv.g() && wasPressed) {
            if(player.bO.b || wasSneaking) {
               input.d = false;
               wasSneaking = false;
               if(legacyMode && System.currentTimeMillis() - lastPressTime > 300L) {
                  input.d = false;
               }
            } else if(System.currentTimeMillis() - lastPressTime > 300L) {
               // held longer than a tap: release ends the sneak
               input.d = false;
            }

            wasPressed = false;
            if(legacyMode) {
               // Legacy mode overrides the release result with the live key state, which is false
               // on this branch.
               input.d = settings.bv.g();
            }
         }
      } else {
         input.d = settings.bv.g();
      }

      if(input.d) {
         // Scales both values to 30%, so 1.0 becomes 0.3 and -1.0 becomes -0.3.
         input.a = (float)((double)input.a * 0.3D);
         input.b = (float)((double)input.b * 0.3D);
      }

      boolean fastEnough = (double)player.X_4().a() > 6.0D || player.bO.b;
      boolean canSprint = !input.d && !player.Y() && !player.bO.b && fastEnough;
      boolean notFullscreen = !AppConfig.fullscreen;
      toggleEnabled = notFullscreen;
      altMode = AppConfig.muted;
      if((canSprint || toggleEnabled) && settings.bB.g() && !pendingToggle && !toggleEnabled) {
         sneakEnabled = !sneakEnabled;
         lastToggleTime = System.currentTimeMillis();
         pendingToggle = true;
         holdSneak = false;
      }

      if((canSprint || toggleEnabled) && !settings.bB.g() && pendingToggle) {
         // A hold on bB of more than 300 ms sets holdSneak; a shorter tap leaves it false, as
         // reset on the press edge.
         if(System.currentTimeMillis() - lastToggleTime > 300L) {
            holdSneak = true;
         }

         pendingToggle = false;
      }

      showSneakStatus(input, player, settings);
   }

   public void setSneakFlags(boolean enabled, boolean auto) {
      sneakEnabled = enabled;
      autoSneak = auto;
   }

   /**
    * Appends fragments in a fixed order: the bO.b part, the Y part, then one fragment for input.d
    * or for a latched sneakEnabled; an empty result is still sent.
    */
   private static void showSneakStatus(vk input, lA player, kp settings) {
      if(AppConfig.enabled) {
         String status = "";
         boolean flying = player.bO.b;
         boolean sneaking = player.Y();
         boolean sneakHeld = settings.bv.g();
         boolean toggleHeld = settings.bB.g();
         if(flying) {
            DecimalFormat format = new DecimalFormat(strings[11]);
            if(AppConfig.showHud && toggleHeld) {
               status = status + strings[1] + format.format(AppConfig.scale) + strings[4];
            } else {
               status = status + strings[3];
            }
         }

         if(sneaking) {
            status = status + strings[5];
         }

         if(input.d) {
            if(flying) {
               status = status + strings[2];
            } else if(sneaking) {
               status = status + strings[6];
            } else if(sneakHeld) {
               status = status + strings[7];
            } else {
               status = status + strings[8];
            }
         } else if(sneakEnabled && !flying && !sneaking) {
            // Any of holdSneak, toggleEnabled or autoSneak selects strings[12] over strings[10].
            boolean forced = holdSneak || toggleEnabled || autoSneak;
            if(toggleHeld) {
               status = status + strings[9];
            } else if(forced) {
               status = status + strings[12];
            } else {
               status = status + strings[10];
            }
         }

         StatusMessage.updateMessage(status);
      }
   }

   static {
      // Decodes the obfuscated string table
      String[] encoded = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
      String[] decoded = new String[13];
      // Each entry is XORed character by character with a key that repeats every five positions,
      // then interned.
      for(int index = 0; index < decoded.length; ++index) {
         char[] chars = encoded[index].toCharArray();
         int pos = 0;
         while (pos < chars.length) {
            int key;
            switch(pos % 5) {
            case 0:
               key = 113;
               break;
            case 1:
               key = 89;
               break;
            case 2:
               key = 122;
               break;
            case 3:
               key = 4;
               break;
            default:
               key = 61;
            }

            chars[pos] = (char)(chars[pos] ^ key);
            ++pos;
         }

         decoded[index] = (new String(chars)).intern();
      }

      strings = decoded;
      // These defaults hold until updateInput or setSneakFlags changes them.
      sneakEnabled = false;
      holdSneak = false;
      autoSneak = false;
   }
}
