package FenroZa;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.client.K;

import org.lwjgl.input.Keyboard;

public class Module {
   public String name;
   private boolean enabled;
   public boolean changed = false;
   private int keyCode;
   public List components;
   public Category category;
   public static K mc;
   public static Random random;
   public float posX;
   public float posY;
   private static final String[] strings;

   // decodes the string table, then sets up the shared client and random source
   static {
      String[] table = new String[3]; java.util.Arrays.fill(table, ""); 
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char chunkLength = '\u0003';
      int offset = -1;
      while (!packed.isEmpty()) {
         ++offset;
         char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
         for (int index = 0; index < chars.length; ++index) {
            int mask;
            switch (index % 7) {
               case 0:
                  mask = 18;
                  break;
               case 1:
                  mask = 81;
                  break;
               case 2:
                  mask = 122;
                  break;
               case 3:
                  mask = 107;
                  break;
               case 4:
                  mask = 88;
                  break;
               case 5:
                  mask = 87;
                  break;
               default:
                  mask = 58;
                  break;
            }
            chars[index] = (char) (chars[index] ^ (86 ^ mask));
         }
         table[count++] = new String(chars).intern();
         if ((offset += chunkLength) >= packedLength) {
            break;
         }
         chunkLength = packed.charAt(offset);
      }
      strings = table;
      mc = K.N();
      random = new Random();
   }

   public Module(String name, Category category) {
      this.name = name;
      this.category = category;
      this.keyCode = 0;
      this.enabled = false;
      this.components = new ArrayList<>();
      System.out.println(strings[0] + name);
   }

   public String getName() {
      return this.name;
   }

   public Category getCategory() {
      return this.category;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void markChanged() {
      this.changed = true;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
      if (enabled) {
         this.onEnable();
         DorroNex.EventManager.register(this);
      } else {
         DorroNex.EventManager.unregister(this);
         this.onDisable();
      }

   }

   public void onEnable() {
   }

   public void onDisable() {
   }

   protected void addComponents(Setting... settings) {
      Setting[] list;
      int count = (list = settings).length;

      for(int index = 0; index < count; ++index) {
         Setting setting = list[index];
         this.components.add(setting);
      }

   }

   public List getComponents() {
      return this.components;
   }

   public int getKeyCode() {
      return this.keyCode;
   }

   public void setKeyCode(int keyCode) {
      this.keyCode = keyCode;
      String keyBinds = "";
      Iterator iterator = ModuleManager2.getModules().iterator();

      while(iterator.hasNext()) {
         Module module = (Module)iterator.next();
         keyBinds = keyBinds + String.format(strings[1], module.getName(), Keyboard.getKeyName(module.getKeyCode()), System.lineSeparator());
      }

      EntryStore.writeToFile(strings[2], keyBinds, false);
   }

}
