package app.chunk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lombok.Generated;

import net.minecraft.u90edu660eu6770_yf;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import tech.NavenLoader.Naven;

public class ModuleManager {
    @Generated
   private static final Logger LOGGER = LogManager.getLogger(ModuleManager.class);
   private final List<Module> modules = new ArrayList<>();
   private final Map<Class<? extends Module>, Module> modulesByClass = new HashMap<>();
   private final Map<String, Module> modulesByName;
   // Control-flow flag: null during normal operation
   private static String controlKey;
   private static final String errorMessage;
   private static final long[] keyTable;
   private static final Integer[] intCache;

   static {
      try {
         if(getControlKey() != null) {
            setControlKey("");
         }

         // XOR-decode the log message
         char[] chars = "".toCharArray();
         int index = 0;
         while (index < chars.length) {
            int mask;
            switch(index % 7) {
               case 0:
                  mask = 105;
                  break;
               case 1:
                  mask = 119;
                  break;
               case 2:
                  mask = 13;
                  break;
               case 3:
                  mask = 44;
                  break;
               case 4:
                  mask = 83;
                  break;
               case 5:
                  mask = 104;
                  break;
               default:
                  mask = 22;
                  break;
            }
            chars[index] = (char)(chars[index] ^ (100 ^ mask));
            index++;
         }
         errorMessage = new String(chars).intern();

         // Decode the table of 8-byte big-endian values used by decodeInt
         long key = 7764108627275509238L;
         long[] table = new long[43];
         int slot = 0;
         String data = "";
         int dataLength = "".length();
         int offset = 0;
         while (offset < dataLength) {
            int start = offset;
            offset += 8;
            byte[] bytes = data.substring(start, offset).getBytes("");
            long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                    | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                    | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
            table[slot++] = value ^ key;
         }

         data = "";
         dataLength = "".length();
         offset = 0;
         while (offset < dataLength) {
            int start = offset;
            offset += 8;
            byte[] bytes = data.substring(start, offset).getBytes("");
            long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                    | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                    | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
            table[slot++] = value ^ key;
         }

         keyTable = table;
         intCache = new Integer[43];
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public ModuleManager() {
      super();
      try {
         String flag = getControlKey();
         this.modulesByName = new HashMap<>();

         try {
            this.registerModules(new Object[0]);
            this.modules.sort((first, second) -> first.getName().compareToIgnoreCase(second.getName()));
         } catch (Exception e) {
            LOGGER.error(errorMessage, e);
            throw new RuntimeException(e);
         }

         try {
            Naven.getInstance().getEventManager().register(new Object[]{this});
            if(u90edu660eu6770_yf.郭明杰_z_3() == null) {
               setControlKey("");
            }

         } catch (Exception e) {
            throw passThrough(e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private void registerModules(Object[] args) {
      Module[] group = new Module[11];
      group[0] = new EventManager();
      group[1] = new KeepSprintModule();
      group[2] = new TeamUtils();
      group[3] = new NoRecoil();
      group[4] = new ExtraModuleAd();
      group[5] = new RageBot();
      group[6] = new AimAssist();
      group[7] = new AutoThrow();
      group[8] = new ExtraModuleAe();
      group[9] = new ExtraModuleAf();
      group[10] = new ArmorBreakerModule();
      this.registerAll(new Object[]{group});
      group = new Module[15];
      group[0] = new Sprint();
      group[1] = new ExtraModuleC();
      group[2] = new BlinkModule();
      group[3] = new ChestAura();
      group[4] = new NoSlow();
      group[5] = new FlyModule();
      group[6] = new StuckModule();
      group[7] = new AutoStuckModule();
      group[8] = new FastWebModule();
      group[9] = new NoLiquidModule();
      group[10] = new SpiderModule();
      group[11] = new CollisionSpeed();
      group[12] = new SpeedModule();
      group[13] = new ExtraModuleA();
      group[14] = new ExtraModuleB();
      this.registerAll(new Object[]{group});
      group = new Module[24];
      group[0] = new ClickGuiModule();
      group[1] = new ExtraModuleD();
      group[2] = new ExtraModuleAg();
      group[3] = new NameTagRenderer();
      group[4] = new PlayerTagsModule();
      group[5] = new InventoryMove();
      group[6] = new ProjectileRenderer();
      group[7] = new NoHurtCamModule();
      group[8] = new ExtraModuleE();
      group[9] = new ExtraModuleF();
      group[10] = new ExtraModuleG();
      group[11] = new ExtraModuleH();
      group[12] = new NoTitleModule();
      group[13] = new ExtraModuleI();
      group[14] = new ExtraModuleJ();
      group[15] = new ExtraModuleK();
      group[16] = new ExtraModuleL();
      group[17] = new ExtraModuleM();
      group[18] = new ExtraModuleN();
      group[19] = new ExtraModuleO();
      group[20] = new ExtraModuleP();
      group[21] = new BedEsp();
      group[22] = new DamageParticleModule();
      group[23] = new NoRenderModule();
      this.registerAll(new Object[]{group});
      group = new Module[29];
      group[0] = new AutoArmor();
      group[1] = new ExtraModuleQ();
      group[2] = new TargetFilter();
      group[3] = new PlayerUtil();
      group[4] = new FastPlace();
      group[5] = new AutoTool();
      group[6] = new ExtraModuleR();
      group[7] = new NameFilter();
      group[8] = new ExtraModuleS();
      group[9] = new ExtraModuleT();
      group[10] = new NoJumpDelayModule();
      group[11] = new ExtraModuleU();
      group[12] = new BlockTracker();
      group[13] = new AntiFireball();
      group[14] = new ExtraModuleV();
      group[15] = new Offhand();
      group[16] = new ExtraModuleW();
      group[17] = new ExtraModuleX();
      group[18] = new ExtraModuleY();
      group[19] = new TimeBalanceAbuse();
      group[20] = new WallShopModule();
      group[21] = new FastThrow();
      group[22] = new ExtraModuleZ();
      group[23] = new NoSmoothCameraModule();
      group[24] = new ExtraModuleAa();
      group[25] = new AutoReport();
      group[26] = new ExtraModuleAb();
      group[27] = new FiremanAbility();
      group[28] = new ExtraModuleAc();
      this.registerAll(new Object[]{group});
      // modules the list above doesn't name: looked up by HackerCommand.java:57 (ModuleBase), AutoThrow.java:100
      // (ScaffoldModule), ModuleValuesIO.java:59 (ComponentsModule); their handlers run only when registered:
      // HoleHelper.java:19-41, FreeLook.java:31-46, TimeChangerModule.java:55-64
      group = new Module[6];
      group[0] = new ModuleBase();
      group[1] = new ScaffoldModule();
      group[2] = new HoleHelper();
      group[3] = new ComponentsModule();
      group[4] = new FreeLook();
      group[5] = new TimeChangerModule();
      this.registerAll(new Object[]{group});
   }

   private void registerAll(Object... args) {
      Module[] group = (Module[])args[0];
      int length = group.length;
      String flag = getControlKey();

      for(int index = 0; index < length; ++index) {
         Module module = group[index];
         this.register(new Object[]{module});
         if(flag != null) {
            break;
         }
      }

   }

   private void register(Object[] args) {
      Module module = (Module)args[0];
      module.initialize(new Object[0]);
      this.modules.add(module);
      this.modulesByClass.put(module.getClass(), module);
      this.modulesByName.put(module.getName().toLowerCase(), module);
   }

   public List getModulesByCategory(Object[] args) {
      try {
         Category category = (Category)args[0];
         String flag = getControlKey();
         List result = new ArrayList<>();
         Iterator iterator = this.modules.iterator();

         do {
            if(!iterator.hasNext()) {
               return result;
            }

            Module module = (Module)iterator.next();

            try {
               if(module.getCategory(new Object[0]) == category) {
                  result.add(module);
               }
            } catch (RuntimeException e) {
               throw passThrough(e);
            }
         } while(flag == null);

         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public Module getModuleByClass(Object[] args) {
      try {
         Class clazz = (Class)args[0];
         String flag = getControlKey();
         Module module = this.modulesByClass.get(clazz);

         try {
            if(flag != null) {
               return module;
            }

            if(module != null) {
               return module;
            }
         } catch (RuntimeException e) {
            throw passThrough(e);
         }

         try {
            throw new ModuleNotFoundException();
         } catch (RuntimeException e) {
            throw passThrough(e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public Module getModuleByName(Object[] args) {
      try {
         String name = (String)args[0];
         String flag = getControlKey();
         Module module = this.modulesByName.get(name.toLowerCase());

         try {
            if(flag != null) {
               return module;
            }

            if(module != null) {
               return module;
            }
         } catch (RuntimeException e) {
            throw passThrough(e);
         }

         try {
            throw new ModuleNotFoundException();
         } catch (RuntimeException e) {
            throw passThrough(e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @EventHandler
   public void onEvent(Config event) {
      try {
         String flag = getControlKey();
         if(event.isPressed(new Object[0])) {
            Iterator iterator = this.modules.iterator();

            do {
               if(!iterator.hasNext()) {
                  return;
               }

               Module module = (Module)iterator.next();

               try {
                  if(flag == null && module.getKey(new Object[0]) != event.getKey(new Object[0])) {
                     continue;
                  }
               } catch (RuntimeException e) {
                  throw passThrough(e);
               }

               module.toggle(new Object[0]);
            } while(flag == null);

         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @EventHandler
   public void onMotionUpdate(MotionEvent event) {
      try {
         String flag = getControlKey();
         int button;
         try {
            if(flag != null) {
               button = event.isState(new Object[0]) ? 1 : 0;
            } else {
               if(event.isState(new Object[0])) {
                  return;
               }

               button = event.getButton(new Object[0]);
            }
         } catch (RuntimeException e) {
            throw passThrough(e);
         }

         // Only buttons 3 and 4 toggle modules
         int expected = 3;
         if(flag == null && button != expected) {
            button = event.getButton(new Object[0]);
            expected = 4;
         }

         if(button != expected) {
            return;
         }

         for(Module module : this.modules) {
            try {
               if(flag != null || module.getKey(new Object[0]) == -event.getButton(new Object[0])) {
                  module.toggle(new Object[0]);
               }
            } catch (RuntimeException e) {
               throw passThrough(e);
            }

            if(flag != null) {
               break;
            }
         }

      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Generated
   public List getModules(Object[] args) {
      return this.modules;
   }

   public static void setControlKey(String key) {
      controlKey = key;
   }

   public static String getControlKey() {
      return controlKey;
   }

   private static Exception passThrough(Exception e) {
      return e;
   }

   // Lazily decodes and caches an int from the key table
   private static int decodeInt(int id, long key) {
      int index = id ^ (int)(key & 0x7fffL) ^ 0x3efb;
      if(intCache[index] == null) {
         intCache[index] = (int)(keyTable[index] ^ key);
      }
      return intCache[index];
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public Module getModule(Object[] args) {
      return this.getModuleByClass(args);
   }

   @SuppressWarnings("unchecked")
   public <T extends Module> T getModuleByClass(Class<T> type) {
      return (T) this.getModuleByClass(new Object[]{type});
   }
}
