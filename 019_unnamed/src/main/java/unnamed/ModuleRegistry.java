package unnamed;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.rU;

public class ModuleRegistry {

   public Map<String, Module> modules = new HashMap<>();
   private File directory;
   private WidgetScreen config;
   private static final String[] strings;

   public void registerAll() {
      this.registerModule(ColorSetting.class);
      this.registerModule(MiscModule.class);
      this.registerModule(SneakModule.class);
      this.registerModule(AntiBotModule.class);
      this.registerModule(Climb.class);
      this.registerModule(UtilityModule.class);
      this.registerModule(PacketSpoofModule.class);
      this.registerModule(AutoPotion.class);
      this.registerModule(SafewalkModule.class);
      this.registerModule(EntityTrails.class);
      rU[] state = Category.getState();
      this.registerModule(AutoSprint.class);
      this.registerModule(PlayerModule.class);
      this.registerModule(SpeedModule3.class);
      this.registerModule(TimerModule.class);
      this.registerModule(AntiBot.class);
      this.registerModule(ChatSpacer.class);
      this.registerModule(WorldModule.class);
      this.registerModule(BlockEsp.class);
      this.registerModule(Scaffold.class);
      this.registerModule(RenderModule.class);
      this.registerModule(SpeedModule2.class);
      this.registerModule(PacketSpammer.class);
      this.registerModule(GammaModule.class);
      this.registerModule(MiddleClickFriend.class);
      this.registerModule(ChestStealer.class);
      this.registerModule(MovementModule.class);
      this.registerModule(AutoArmor.class);
      this.registerModule(FreecamModule.class);
      this.registerModule(HypixelSpeed.class);
      this.registerModule(ChatAuth.class);
      this.registerModule(VerticalFly.class);
      this.registerModule(EntityEsp.class);
      this.registerModule(AutoSword.class);
      this.registerModule(BlockOutlineModule.class);
      this.registerModule(Overlay.class);
      this.registerModule(Colors.class);
      this.registerModule(AimAssist.class);
      this.registerModule(Criticals.class);
      this.registerModule(NoSlowModule.class);
      this.registerModule(SpeedModule.class);
      this.registerModule(HiddenModule.class);
      this.registerModule(DisabledFeature.class);
      rU[] current = state;
      this.registerModule(ToggleModule.class);
      this.registerModule(ArrowKeyRotate.class);
      this.registerModule(EntityHighlighter.class);
      this.registerModule(AntiVoid.class);
      this.registerModule(SkeletonEsp.class);
      this.registerModule(NameTags.class);
      this.registerModule(CombatModule.class);
      Block.getEventBus().register(this);
      if(current == null) {
         rU.b("");
      }

   }

   @EventSubscribe
   public void onModuleEvent(IntValue event) {
      rU[] state = Category.getState();
      ModuleRegistry registry = this;
      if(state != null) {
         registry.getModules().values().forEach(module -> dispatchEvent(event, module));
         if(event.getValue() != 54) {
            return;
         }

         registry = this;
      }

      WidgetScreen screen = registry.config;
      if(state != null) {
         if(screen == null) {
            this.config = new WidgetScreen();
            screen = this.config;
            screen.initGui();
         }
      } else {
         screen.initGui();
      }

      net.minecraft.client.O.b_3().a(this.config);
   }

   public Map<String, Module> getModules() {
      return this.modules;
   }

   public void setDirectory(File directory) {
      this.directory = directory;
   }

   public ArrayList<Module> getModulesByCategory(Category category) {
      rU[] state = Category.getState();
      ArrayList<Module> result = new ArrayList<>();
      Iterator iterator = Client2.INSTANCE.getModuleRegistry().getModules().values().iterator();
      boolean checkNext = state != null;

      while(true) {
         Object next;
         fetch: {
            if(!checkNext && state != null) {
               next = iterator.next();
               break fetch;
            }

            if(iterator.hasNext()) {
               checkNext = false;
               continue;
            }

            next = result;
            if(state != null) {
               return (ArrayList<Module>)next;
            }
         }

         Module module = (Module)next;
         if(module.getCategory() == category) {
            result.add(module);
         }

         checkNext = true;
      }
   }

   /** The tab GUI's names: the modules of a category, and a module by name (the GUI colour module). */
   public ArrayList<Module> getModulesIn(Category category) {
      return this.getModulesByCategory(category);
   }

   public Module getSetting(String name) {
      return this.getModule(name);
   }

   public boolean hasModule(String name) throws Exception {
      rU[] state = Category.getState();
      Iterator iterator = this.getModules().values().iterator();
      boolean checkNext = state != null;

      while(true) {
         if(checkNext) {
            if(iterator.hasNext()) {
               checkNext = false;
               continue;
            }

            return false;
         }

         if(!((Module)iterator.next()).getName().equalsIgnoreCase(name)) {
            checkNext = true;
            continue;
         }

         try {
            return true;
         } catch (WrappedException e) {
            throw passThrough(e);
         }
      }
   }

   private void registerModule(Class<? extends Module> type) {
      try {
         Module module = type.newInstance();
         this.modules.put(module.getName().toLowerCase(), module);
      } catch (Exception e) {
         // modules that cannot be instantiated are skipped
      }
   }

   public Module getModule(String name) {
      rU[] state = Category.getState();
      Iterator iterator = this.getModules().values().iterator();
      boolean checkNext = state != null;

      while(true) {
         if(checkNext) {
            if(!iterator.hasNext()) {
               return null;
            }

            checkNext = false;
            continue;
         }

         Module module = (Module)iterator.next();
         if(module.getName().equalsIgnoreCase(name)) {
            return module;
         }

         checkNext = true;
      }
   }

   public Module getModuleByType(Class<?> type) {
      rU[] state = Category.getState();
      Iterator iterator = this.getModules().values().iterator();
      boolean checkNext = state != null;

      while(true) {
         if(checkNext) {
            if(!iterator.hasNext()) {
               return null;
            }

            checkNext = false;
            continue;
         }

         Module module = (Module)iterator.next();
         if(module.getClass().equals(type)) {
            return module;
         }

         checkNext = true;
      }
   }

   public void cleanDirectory() {
      rU[] state = Category.getState();
      ModuleRegistry registry = this;
      if(state != null) {
         if(registry.getModules().values().isEmpty()) {
            this.directory.delete();
         }

         registry = this;
      }

      File[] files = registry.directory.listFiles();
      boolean exists = this.directory.exists();

      done: {
         File[] remaining;
         check: {
            save: {
               clear: {
                  if(state != null) {
                     if(exists) {
                        break clear;
                     }

                     this.directory.mkdir();
                  }

                  if(state != null) {
                     break save;
                  }
               }

               remaining = files;
               if(state == null) {
                  break check;
               }

               // remove the old files before writing the current settings
               if(remaining != null) {
                  for(File file : files) {
                     file.delete();
                  }
               }
            }

            this.getModules().values().forEach(this::saveModule);
            if(state == null) {
               this.directory.delete();
               break done;
            }

            files = this.directory.listFiles();
            remaining = files;
         }

         if(remaining != null) {
            if(state != null && files.length == 0) {
               this.directory.delete();
            }
         } else {
            this.directory.delete();
         }
      }

      if(rU.af() == null) {
         Category.setState(new rU[4]);
      }

   }

   public void loadAll() {
      this.getModules().values().forEach(this::loadModule);
   }

   private static void dispatchEvent(IntValue event, Module module) {
      rU[] state = Category.getState();
      Module target = module;
      if(state != null) {
         if(target.getValue() != event.getValue()) {
            return;
         }

         target = module;
      }

      target.toggle();
   }

   private void saveModule(Module module) {
      rU[] state = Category.getState();
      File file = new File(this.directory, module.getName() + strings[0]);
      JsonObject object = new JsonObject();
      module.saveSettings(object);
      boolean empty = object.entrySet().isEmpty();
      if(state != null) {
         if(empty) {
            return;
         }

         try {
            file.createNewFile();
         } catch (IOException e) {
            return;
         }
      }

      try (Writer writer = new FileWriter(file)) {
         writer.write(new GsonBuilder().setPrettyPrinting().create().toJson(object));
      } catch (IOException e) {
         file.delete();
      }
   }

   private void loadModule(Module module) {
      rU[] state = Category.getState();
      File file = new File(this.directory, module.getName() + strings[1]);
      if(!file.exists()) {
         return;
      }

      try (Reader reader = new FileReader(file)) {
         JsonElement element = new JsonParser().parse(reader);
         if(state != null && element.isJsonObject()) {
            module.loadSettings(element.getAsJsonObject());
         }
      } catch (IOException | JsonParseException e) {
         // a file that cannot be read or parsed leaves the module's settings unchanged
      }
   }

   private static Exception passThrough(Exception e) {
      return e;
   }

   static {
      String[] decoded = new String[2];
      java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay ""
      int count = 0;
      String data = "";
      int length = "".length();
      char chunk = '\u0005';
      int offset = -1;

      outer:
      while(true) {
         ++offset;
         char[] chars = data.substring(offset, Math.min(offset + chunk, data.length())).toCharArray();
         int charCount = chars.length;
         int seed = 38;
         int index = 0;

         while(true) {
            if(charCount <= index) {
               decoded[count++] = new String(chars).intern();
               if((offset += chunk) < length) {
                  chunk = data.charAt(offset);
                  break;
               }

               strings = decoded;
               break outer;
            }

            char current = chars[index];
            int key;
            switch(index % 7) {
            case 0:
               key = 55;
               break;
            case 1:
               key = 110;
               break;
            case 2:
               key = 63;
               break;
            case 3:
               key = 121;
               break;
            case 4:
               key = 63;
               break;
            case 5:
               key = 116;
               break;
            default:
               key = 57;
               break;
            }

            chars[index] = (char)(current ^ (seed ^ key));
            ++index;
         }
      }
   }
}
