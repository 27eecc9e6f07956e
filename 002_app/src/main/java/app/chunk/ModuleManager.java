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
         do {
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
         } while(index < chars.length);
         errorMessage = new String(chars).intern();

         // Decode the table of 8-byte big-endian values used by decodeInt
         long key = 7764108627275509238L;
         long[] table = new long[43];
         int slot = 0;
         String data = "";
         int dataLength = "".length();
         int offset = 0;
         do {
            int start = offset;
            offset += 8;
            byte[] bytes = data.substring(start, offset).getBytes("");
            long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                    | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                    | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
            table[slot++] = value ^ key;
         } while(offset < dataLength);

         data = "";
         dataLength = "".length();
         offset = 0;
         do {
            int start = offset;
            offset += 8;
            byte[] bytes = data.substring(start, offset).getBytes("");
            long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                    | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                    | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
            table[slot++] = value ^ key;
         } while(offset < dataLength);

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
      Module[] group = new Module[decodeInt(15003, 4127781035443618916L)];
      group[0] = new EventManager();
      group[1] = new KeepSprintModule();
      group[2] = new TeamUtils();
      group[3] = new NoRecoil();
      group[4] = new ExtraModuleAd();
      group[5] = new RageBot();
      group[decodeInt(26354, 2330628565178112008L)] = new AimAssist();
      group[decodeInt(29127, 1895656626132864811L)] = new AutoThrow();
      group[decodeInt(20323, 9077412504702185878L)] = new ExtraModuleAe();
      group[decodeInt(29914, 8700588114061871624L)] = new ExtraModuleAf();
      group[decodeInt(17990, 2270833555434076344L)] = new ArmorBreakerModule();
      this.registerAll(new Object[]{group});
      group = new Module[decodeInt(6404, 1320322735749146597L)];
      group[0] = new Sprint();
      group[1] = new ExtraModuleC();
      group[2] = new BlinkModule();
      group[3] = new ChestAura();
      group[4] = new NoSlow();
      group[5] = new FlyModule();
      group[decodeInt(21986, 6205420949115857682L)] = new StuckModule();
      group[decodeInt(7981, 6332179156737466836L)] = new AutoStuckModule();
      group[decodeInt(17994, 7767882850018850980L)] = new FastWebModule();
      group[decodeInt(20223, 1444024808377446428L)] = new NoLiquidModule();
      group[decodeInt(13703, 925676000374098806L)] = new SpiderModule();
      group[decodeInt(23179, 6309630891218297944L)] = new CollisionSpeed();
      group[decodeInt(21315, 6709302415704911260L)] = new SpeedModule();
      group[decodeInt(31611, 1751052262465095074L)] = new ExtraModuleA();
      group[decodeInt(19858, 2001495272014050149L)] = new ExtraModuleB();
      this.registerAll(new Object[]{group});
      group = new Module[decodeInt(9310, 249562037557566080L)];
      group[0] = new ClickGuiModule();
      group[1] = new ExtraModuleD();
      group[2] = new ExtraModuleAg();
      group[3] = new NameTagRenderer();
      group[4] = new PlayerTagsModule();
      group[5] = new InventoryMove();
      group[decodeInt(21986, 6205420949115857682L)] = new ProjectileRenderer();
      group[decodeInt(7981, 6332179156737466836L)] = new NoHurtCamModule();
      group[decodeInt(17994, 7767882850018850980L)] = new ExtraModuleE();
      group[decodeInt(20223, 1444024808377446428L)] = new ExtraModuleF();
      group[decodeInt(13703, 925676000374098806L)] = new ExtraModuleG();
      group[decodeInt(23179, 6309630891218297944L)] = new ExtraModuleH();
      group[decodeInt(7876, 2833334441182535735L)] = new NoTitleModule();
      group[decodeInt(29264, 5166307780459711674L)] = new ExtraModuleI();
      group[decodeInt(25053, 7209455740267585292L)] = new ExtraModuleJ();
      group[decodeInt(4678, 2699575863475776675L)] = new ExtraModuleK();
      group[decodeInt(15318, 8865429810391975178L)] = new ExtraModuleL();
      group[decodeInt(12155, 4940668200987464096L)] = new ExtraModuleM();
      group[decodeInt(6406, 4312029797916223467L)] = new ExtraModuleN();
      group[decodeInt(11269, 9017782715223282403L)] = new ExtraModuleO();
      group[decodeInt(29842, 2773455391094164042L)] = new ExtraModuleP();
      group[decodeInt(21746, 5306834502638266895L)] = new BedEsp();
      group[decodeInt(31291, 5370714662953403593L)] = new DamageParticleModule();
      group[decodeInt(22830, 1267381465305081806L)] = new NoRenderModule();
      this.registerAll(new Object[]{group});
      group = new Module[decodeInt(956, 5492316458165943639L)];
      group[0] = new AutoArmor();
      group[1] = new ExtraModuleQ();
      group[2] = new TargetFilter();
      group[3] = new PlayerUtil();
      group[4] = new FastPlace();
      group[5] = new AutoTool();
      group[decodeInt(21986, 6205420949115857682L)] = new ExtraModuleR();
      group[decodeInt(7981, 6332179156737466836L)] = new NameFilter();
      group[decodeInt(17994, 7767882850018850980L)] = new ExtraModuleS();
      group[decodeInt(20223, 1444024808377446428L)] = new ExtraModuleT();
      group[decodeInt(13703, 925676000374098806L)] = new NoJumpDelayModule();
      group[decodeInt(23179, 6309630891218297944L)] = new ExtraModuleU();
      group[decodeInt(7876, 2833334441182535735L)] = new BlockTracker();
      group[decodeInt(29264, 5166307780459711674L)] = new AntiFireball();
      group[decodeInt(25053, 7209455740267585292L)] = new ExtraModuleV();
      group[decodeInt(4678, 2699575863475776675L)] = new Offhand();
      group[decodeInt(22397, 6463425548769520005L)] = new ExtraModuleW();
      group[decodeInt(25266, 6452970389083053129L)] = new ExtraModuleX();
      group[decodeInt(18397, 8244758593906604346L)] = new ExtraModuleY();
      group[decodeInt(29865, 5805045230418184819L)] = new TimeBalanceAbuse();
      group[decodeInt(16051, 8069300987016413275L)] = new WallShopModule();
      group[decodeInt(13200, 6915183994804997478L)] = new FastThrow();
      group[decodeInt(3061, 8824614288877761809L)] = new ExtraModuleZ();
      group[decodeInt(25506, 2649982900618452318L)] = new NoSmoothCameraModule();
      group[decodeInt(28990, 1599311272914898897L)] = new ExtraModuleAa();
      group[decodeInt(31375, 7110925979700347986L)] = new AutoReport();
      group[decodeInt(6104, 6228366170628860218L)] = new ExtraModuleAb();
      group[decodeInt(6809, 6776807578519643245L)] = new FiremanAbility();
      group[decodeInt(9705, 3657101325844060928L)] = new ExtraModuleAc();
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
}
