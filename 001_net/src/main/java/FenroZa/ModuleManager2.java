package FenroZa;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.minecraft.jx;

import org.lwjgl.input.Keyboard;

public class ModuleManager2 implements Initializable {

   public static List<Module> modules;
   private boolean firstUpdate = true;
   public static net.minecraft.client.K minecraft;
   private static final String[] strings;


    @Override
   public void register() {
      modules.add(new PrimaryModule());
      modules.add(new ExtraModule());
      modules.add(new ColorModule());
      modules.add(new AddonModule());
      modules.add(new UtilityModule());
      modules.add(new HotbarCount());
      modules.add(new TargetHud());
      modules.add(new ItemDisplay());
      modules.add(new PlaceholderModule());
      modules.add(new Tracers());
      modules.add(new ClickGuiModule());
      modules.add(new HudModule());
      modules.add(new CustomTextModule());
      modules.add(new MiscModule());
      modules.add(new ArmorHud());
      modules.add(new ChatFilter());
      modules.add(new TargetDistance());
      modules.add(new OptionModule());
      String[] names = ModuleManager.getNames();
      modules.add(new Settings());
      modules.add(new TimeSetter());
      modules.add(new Speed());
      modules.add(new CrosshairModule());
      modules.add(new FeatureModule());
      modules.add(new AutoJoin());
      modules.add(new ToggleModule());
      modules.add(new TextOverlayModule());
      modules.add(new PluginModule());
      modules.add(new ScrollModule());
      modules.add(new HotkeyModule());
      modules.add(new HitboxESP());
      modules.add(new ModuleSettings());
      modules.add(new RenderToggles());
      modules.add(new NameProtect());
      modules.add(new AutoReply());
      this.loadConfig();
      Collections.sort(modules, new ModuleNameComparator(this));
      DorroNex.EventManager.register(this);
      if(names == null) {
         jx.b(new jx[5]);
      }
   }

   public static List getModules() {
      return modules;
   }

   public Module getModule(Class moduleClass) {
      Iterator iterator = modules.iterator();

      Module module;
      do {
         if(!iterator.hasNext()) {
            return null;
         }

         module = (Module)iterator.next();
      } while(module.getClass() != moduleClass);

      return module;
   }

   public static Module getModuleByName(String name) {
      String[] names = ModuleManager.getNames();
      Iterator iterator = modules.iterator();

      // without the name table the first module is returned unchecked
      if(names == null) {
         return (Module)iterator.next();
      }

      while(iterator.hasNext()) {
         Module module = (Module)iterator.next();
         if(module.getName().equalsIgnoreCase(name)) {
            return module;
         }
      }

      return null;
   }

   public List getModulesByCategory(Category category) {
      ArrayList list = new ArrayList();
      Iterator iterator = modules.iterator();

      while(iterator.hasNext()) {
         Module module = (Module)iterator.next();
         if(module.getCategory() != category) {
            continue;
         }

         list.add(module);
      }

      return list;
   }

   @DorroNex.EventHandler
   public void onKeyEvent(IntHolder event) {
      String[] names = ModuleManager.getNames();
      // with the name table present, lock values other than the expected ones stall here for good
      boolean mismatch = Client.instance.lockValue != 0.1F;
      if(names != null && !mismatch) {
         mismatch = Client.instance.lockThreshold != 3.0F;
      }

      if(mismatch) {
         while(names != null) {
         }
      }

      Iterator iterator = modules.iterator();
      boolean checkNext = names != null;

      while(true) {
         if(checkNext && !iterator.hasNext()) {
            if(names != null) {
               return;
            }

            // without the name table this keeps spinning once the modules are exhausted
            continue;
         }

         Module module = (Module)iterator.next();
         checkNext = true;
         if(names != null && module.getKeyCode() != event.getValue()) {
            continue;
         }

         boolean enabled = module.isEnabled();
         if(names != null) {
            enabled = !enabled;
         }

         module.setEnabled(enabled);
      }
   }

   @DorroNex.EventHandler
   public void onStartup(ScreenRegistrar event) {
      String[] names = ModuleManager.getNames();
      if(names != null && !this.firstUpdate) {
         return;
      }

      this.firstUpdate = false;
      Iterator iterator = modules.iterator();
      boolean checkNext = names != null;

      while(!checkNext || iterator.hasNext()) {
         Module module = (Module)iterator.next();
         checkNext = true;
         if(names != null && !module.changed) {
            continue;
         }

         module.setEnabled(true);
      }
   }

   private void loadConfig() {
      String[] names = ModuleManager.getNames();
      List keyLines = EntryStore.readLines(strings[0]);
      Iterator iterator = keyLines.iterator();
      boolean checkNext = names != null;

      while(true) {
         if(checkNext && !iterator.hasNext()) {
            if(names != null) {
               break;
            }

            // without the name table this waits for a ClickGui key and then fails on the exhausted iterator
            while(Client.instance.getModuleManager().getModule(ClickGuiModule.class).getKeyCode() == 0) {
            }
         }

         String line = (String)iterator.next();
         String moduleName = line.split("")[0];
         String keyName = line.split("")[1];
         Module module = getModuleByName(moduleName);
         checkNext = true;
         if(module == null && names != null) {
            continue;
         }

         module.setKeyCode(Keyboard.getKeyIndex(keyName.toUpperCase()));
      }

      // default keys for modules that are still unbound
      if(Client.instance.getModuleManager().getModule(ClickGuiModule.class).getKeyCode() == 0) {
         Client.instance.getModuleManager().getModule(ClickGuiModule.class).setKeyCode(Keyboard.getKeyIndex(strings[2]));
      }

      if(Client.instance.getModuleManager().getModule(HotkeyModule.class).getKeyCode() == 0) {
         Client.instance.getModuleManager().getModule(HotkeyModule.class).setKeyCode(Keyboard.getKeyIndex(strings[5]));
      }

      Iterator changedNames = EntryStore.readLines(strings[6]).iterator();
      while(changedNames.hasNext()) {
         Module module = getModuleByName((String)changedNames.next());
         if(module == null) {
            continue;
         }

         module.markChanged();
      }

      Iterator settingLines = EntryStore.readLines(strings[3]).iterator();
      while(settingLines.hasNext()) {
         String line = (String)settingLines.next();
         String moduleName = line.split("")[0];
         String settingName = line.split("")[1];
         Module module = getModuleByName(moduleName);
         if(module == null) {
            continue;
         }

         Iterator settings = module.getComponents().iterator();
         while(settings.hasNext()) {
            Setting setting = (Setting)settings.next();
            if(!setting.getDescription().equalsIgnoreCase(settingName)) {
               continue;
            }

            if(setting instanceof BooleanSetting) {
               setting.setValue(Boolean.valueOf(Boolean.parseBoolean(line.split("")[2])));
            } else if(setting instanceof NumberSetting) {
               setting.setValue(Double.valueOf(Double.parseDouble(line.split("")[2])));
            } else {
               ((EnumSetting)setting).selectByName(line.split("")[2]);
            }
         }
      }

      Iterator savedNames = EntryStore.readLines(strings[1]).iterator();
      while(savedNames.hasNext()) {
         String savedName = (String)savedNames.next();
         FriendCommand.entries.add(savedName);
      }

      List textLines = EntryStore.readLines(strings[4]);
      if(textLines.isEmpty()) {
         return;
      }

      CustomTextModule.text = (String)textLines.get(0);
   }

   static {
      // the strings are stored xor-encoded in two packed blocks of length-prefixed segments
      String[] decoded = new String[7]; java.util.Arrays.fill(decoded, ""); 
      int count = 0;
      String packed = "";
      int packedLength = "".length();
      char segmentLength = '\t';
      int position = -1;
      int key = 32;
      boolean lastBlock = false;

      while (!packed.isEmpty()) {
         ++position;
         char[] chars = packed.substring(position, position + segmentLength).toCharArray();

         for(int index = 0; index < chars.length; ++index) {
            int mask;
            switch(index % 7) {
            case 0:
               mask = 49;
               break;
            case 1:
               mask = 84;
               break;
            case 2:
               mask = 71;
               break;
            case 3:
               mask = 50;
               break;
            case 4:
               mask = 39;
               break;
            case 5:
               mask = 58;
               break;
            default:
               mask = 26;
            }

            chars[index] = (char)(chars[index] ^ (key ^ mask));
         }

         decoded[count++] = new String(chars).intern();
         if((position += segmentLength) < packedLength) {
            segmentLength = packed.charAt(position);
            continue;
         }

         if(lastBlock) {
            break;
         }

         packed = "";
         packedLength = "".length();
         segmentLength = '\u0005';
         position = -1;
         key = 101;
         lastBlock = true;
      }

      strings = decoded;
      modules = new ArrayList<>();
      minecraft = net.minecraft.client.K.N();
   }

}
