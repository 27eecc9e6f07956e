package FenroZa;

import FenroZa.UI.ClientState;
import FenroZa.render.fonts.FontSet;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.K;

/** The client singleton: the game calls start() once it is up; it creates and wires the managers. */
public class Client {
   public static final Client instance = new Client();
   public static final Client manager = instance;
   public static final Client moduleManager = instance;
   public static final Client fonts = instance;
   public static final Client v = instance;
   public static String name = "FenroZa";
   public static String version = "1.0";
   public static String channel = "release";
   public static String build = "1";
   public static String website = "";
   public static FontSet FontSet;
   public static final Config config = new Config();
   public static K game;
   public final float lockValue = 0.1F;
   public final float lockThreshold = 3.0F;
   public final Registry registry = new Registry();
   public final FontManager fontManager = new FontManager();
   private ModuleManager2 modules;
   private ModuleManager commands;
   private ClientState entryManager;

   public void start() {
      if (this.modules != null) {
         // started again in one run: the first start's listeners and modules go
         DorroNex.EventManager.unregister(this.modules);
         DorroNex.EventManager.unregister(this.commands);
         for (Object module : ModuleManager2.getModules()) {
            DorroNex.EventManager.unregister(module);
         }
         ModuleManager2.getModules().clear();
      }
      game = K.N();
      FontSet = new FontSet();
      this.fontManager.font = FontSet.defaultFont;
      this.entryManager = new ClientState();
      ClientState.reset();
      EntryStore.initialize();
      this.commands = new ModuleManager();
      this.commands.register();
      this.modules = new ModuleManager2();
      this.modules.register();
   }

   public ModuleManager2 getModuleManager() {
      return this.modules;
   }

   public ClientState getEntryManager() {
      return this.entryManager;
   }

   public ClientState refresh() {
      return this.entryManager;
   }

   /** Keys the client registers with their values. */
   public static class Registry {
      public final Map<String, String[]> entries = new HashMap<>();

      public void register(String key, String[] values) {
         this.entries.put(key, values);
      }
   }

   public static class FontManager {
      public FontRenderer font;
   }

   /** Saves the client's stored entries. */
   public static class Config {
      public void save() {
         EntryStore.saveList();
         EntryStore.saveCurrentEntry();
      }
   }
}
