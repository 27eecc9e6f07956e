/*
 * Decides which entities count as targets. isValidTarget accepts sixteen listed entity types
 * outright while playersSetting is on, and otherwise reads the inherited key-state table that the
 * constructor fills. Enabling, disabling and key presses all make the same mc.w.h() call, and
 * every BooleanSetting event the module receives is switched off. The static block decodes the
 * eight strings that the fields and constructor pass as names and descriptions.
 */
package unnamed;

import net.minecraft.bX;
import net.minecraft.bv;
import net.minecraft.bz;
import net.minecraft.cB;
import net.minecraft.cC;
import net.minecraft.cD;
import net.minecraft.cI;
import net.minecraft.cL;
import net.minecraft.cr;
import net.minecraft.dO;
import net.minecraft.dP;
import net.minecraft.dQ;
import net.minecraft.dR;
import net.minecraft.dW;
import net.minecraft.da;
import net.minecraft.db;
import net.minecraft.dm;
import net.minecraft.vG;

public class EntityTargetModule extends Module {
   /**
    * Starts on, so by default the sixteen listed types in isValidTarget pass without consulting
    * the key-state table.
    */
   public Label playersSetting = new Label(this, strings[0], strings[4], true);
   public Label animalsSetting = new Label(this, strings[5], strings[6], false);
   /**
    * Numeric setting built with 75, 1 and 255; isValidTarget does not read it.
    */
   public Marker rangeSetting = new Marker(this, strings[7], strings[3], 75.0D, 1.0D, 255.0D);
   public static int counter;
   private static final String[] strings;


   public EntityTargetModule() {
      super(strings[2], 45, Category.RENDER, strings[1], true, false, true);
      // Marks these indexes true in the table that isValidTarget reads through getKeyStates();
      // setting index 15 a second time leaves the table unchanged.
      this.setKeyState(14, true);
      this.setKeyState(15, true);
      this.setKeyState(16, true);
      this.setKeyState(15, true);
      this.setKeyState(56, true);
      this.setKeyState(129, true);
      this.setKeyState(52, true);
   }

   @Override
   public void onEnable() {
      // Enable, disable and key press run this same call, so every state change triggers it.
      mc.w.h();
   }

   @Override
   public void onDisable() {
      mc.w.h();
   }

   @Override
   public void onKeyDown(int keyCode) {
      mc.w.h();
   }

   /**
    * With playersSetting off, even a dm entity skips the type checks and is judged only by its
    * table entry.
    */
   public boolean isValidTarget(bv entity, vG context) {
      if(this.playersSetting.isEnabled()) {
         if(entity instanceof dm) {
            return true;
         } else if(entity instanceof cC) {
            return true;
         } else if(entity instanceof cD) {
            return true;
         } else if(entity instanceof dQ) {
            return true;
         } else if(entity instanceof cB) {
            return true;
         } else if(entity instanceof cL) {
            return true;
         } else if(entity instanceof dO) {
            return true;
         } else if(entity instanceof dR) {
            return true;
         } else if(entity instanceof da) {
            return true;
         } else if(entity instanceof db) {
            return true;
         } else if(entity instanceof cr) {
            return true;
         } else if(entity instanceof dP) {
            return true;
         } else if(entity instanceof dW) {
            return true;
         } else if(entity instanceof bX) {
            return true;
         } else if(entity instanceof bz) {
            return true;
         } else if(entity instanceof cI) {
            return true;
         }
      }
      // bv.a(entity) must return an index inside the array from getKeyStates(), or this lookup
      // throws ArrayIndexOutOfBoundsException.
      return this.getKeyStates()[bv.a(entity)];
   }



   static {
      // Runs once before any instance exists, so the field initializers and constructor that read
      // strings[...] see filled entries; each outer pass produces one entry, and y names its slot.
      String[] m = new String[8];
      int y = 0;
      String hc = "";
      int index = -1;

      outer:
      while(true) {
         while(true) {
            ++index;
            char[] chars = hc.toCharArray();
            int size = chars.length;
            int i = 0;
            char[] pad = chars;
            int st;
            // A one-character source enters the decoding branch at once; any other length first
            // checks i against size, so a zero-length source is left as it is.
            if(size == 1) {
               st = 0;
            } else {
               st = 1;
            }

            // decode one character per pass with a rotating five-value key
            while(true) {
               if(st != 0) {
                  if(size <= i) {
                     break;
                  }
                  st = 0;
               } else {
                  char[] buffer = pad;
                  int position = i;

                  while(true) {
                     int key;
                     // The key cycles with the character's position, e.g. position 7 gives 7 % 5 =
                     // 2 and key 24.
                     switch(i % 5) {
                     case 0:
                        key = 46;
                        break;
                     case 1:
                        key = 22;
                        break;
                     case 2:
                        key = 24;
                        break;
                     case 3:
                        key = 89;
                        break;
                     default:
                        key = 58;
                        break;
                     }
                     buffer[position] = (char)(buffer[position] ^ key);
                     ++i;
                     // Any non-empty source leaves after one character, so the st loop alternates
                     // a bound check with a single XOR until i reaches size.
                     if(size != 0) {
                        break;
                     }

                     buffer = pad;
                     position = size;
                  }

                  st = 1;
               }
            }

            // Each case stores the decoded text and moves y to the next slot; the default case
            // stores the eighth entry, publishes the array as strings and ends the loop.
            switch(index) {
            case 0:
               m[y] = (new String(pad)).intern();
               hc = "";
               y = 1;
               continue;
            case 1:
               m[y] = (new String(pad)).intern();
               hc = "";
               y = 2;
               continue;
            case 2:
               m[y] = (new String(pad)).intern();
               hc = "";
               y = 3;
               continue;
            case 3:
               m[y] = (new String(pad)).intern();
               hc = "";
               y = 4;
               continue;
            case 4:
               m[y] = (new String(pad)).intern();
               hc = "";
               y = 5;
               continue;
            case 5:
               m[y] = (new String(pad)).intern();
               hc = "";
               y = 6;
               continue;
            case 6:
               m[y] = (new String(pad)).intern();
               hc = "";
               y = 7;
               continue;
            default:
               m[y] = (new String(pad)).intern();
               strings = m;
               break outer;
            }
         }
      }
   }

   @Subscribe
   public void onUpdateEvent(BooleanSetting event) {
      event.setEnabled(false);
   }
}
