package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.bv;
import net.minecraft.cd;
import net.minecraft.ck;
import net.minecraft.client.K;
import net.minecraft.client.ie;
import net.minecraft.ub;
import net.minecraft.vG;

public class BlockEsp extends Module {
   // XOR-obfuscated literals, decoded when the class loads
   private static final String[] STRINGS = new String[]{
      decode(""), decode(""), decode(""), decode(""), decode(""),
      decode(""), decode(""), decode(""), decode("")
   };
   public static final BlockList<Integer> registry = new BlockList<>();
   private final ElapsedTimer cacheTimer = new ElapsedTimer();
   private DoubleSetting sizeSetting = new DoubleSetting(this, STRINGS[5], STRINGS[6], 2.0, 0.1, 10.0);
   private DoubleSetting rangeSetting = new DoubleSetting(this, STRINGS[1], STRINGS[2], 100.0, 0.0, 400.0);
   private DoubleSetting maxCountSetting = new DoubleSetting(this, STRINGS[4], STRINGS[3], 500.0, 0.0, 1500.0);
   public final ArrayList<bv> targetBlocks = new ArrayList<>();
   private final List<Integer[]> positions = new CopyOnWriteArrayList<>();
   private boolean enabled2 = true;
   private int tickCounter = 0;

   public BlockEsp() {
      super(STRINGS[8], 0, Category.RENDER, STRINGS[7], true, false, true);
      this.setKeyState(52, true);
      this.setKeyState(56, true);
      this.setKeyState(54, true);
      this.setKeyState(146, true);
      this.setKeyState(146, true);
      this.setKeyState(138, true);
      this.setKeyState(130, true);
   }

   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      for (int i = 0; i < chars.length; ++i) {
         int key;
         switch (i % 5) {
            case 0:
               key = 10;
               break;
            case 1:
               key = 29;
               break;
            case 2:
               key = 66;
               break;
            case 3:
               key = 79;
               break;
            default:
               key = 67;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
      }
      return new String(chars).intern();
   }

   @Override
   public void onEnable() {
      if (K.M().v != null) {
         mc.w.h();
      }

      for(int i = 0; i < this.getKeyStates().length; ++i) {
         if (this.getKeyStates()[i] && !this.targetBlocks.contains(bv.a(i))) {
            bv block = bv.a(i);
            ModCore.getInstance().sendChatError(STRINGS[0] + block.B());
            this.targetBlocks.add(block);
            this.positions.clear();
         }
      }

   }

   private boolean containsPosition(double x, double y, double z) {
      Iterator<Integer[]> iterator = this.positions.iterator();

      Integer[] loc;
      do {
         if (!iterator.hasNext()) {
            return false;
         }

         loc = iterator.next();
      } while(loc[0] != x || loc[1] != y || loc[2] != z);

      return true;
   }

   @Subscribe
   public void onRender(FinalFloatHolder event) {
      int flag = EntityTargetModule.counter;
      Iterator<Integer[]> iterator = this.positions.iterator();

      Integer[] loc;
      double presetx;
      double presety;
      double presetz;
      do {
         if (!iterator.hasNext()) {
            return;
         }

         loc = iterator.next();
         bv block = K.M().v.b(new vG(loc[0], loc[1], loc[2])).c();
         if (mc.A.e(loc[0], loc[1], loc[2]) > (int)this.rangeSetting.getValue() || !this.targetBlocks.contains(block)) {
            this.positions.remove(loc);
            if (flag == 0) {
               continue;
            }
         }

         float r = this.getColor(bv.a(block))[0];
         float g = this.getColor(bv.a(block))[1];
         float b = this.getColor(bv.a(block))[2];
         presetx = loc[0] - ie.e;
         presety = loc[1] - ie.f;
         presetz = loc[2] - ie.g;
         if (ModCore.getBlockAt(new vG(loc[0], loc[1], loc[2])) instanceof cd) {
            K.M();
            ub tileentity = (ub)K.M().v.a(new vG(loc[0], loc[1], loc[2]));
            BoxRenderer2.drawEntityBounds(tileentity, r, g, b);
            if (flag == 0) {
               continue;
            }
         }

         if (ModCore.getBlockAt(new vG(loc[0], loc[1], loc[2])) instanceof ck) {
            BoxRenderer2.drawBlockBox(presetx, presety, presetz, r, g, b, true);
            if (flag == 0) {
               continue;
            }
         }

         BoxRenderer2.drawBlockBox(presetx, presety, presetz, r, g, b, false);
      } while(flag == 0);

   }

   @Subscribe
   public void onBlockEvent(BlockEvent b) {
      if (!this.targetBlocks.isEmpty()) {
         BlockEvent event = b;
         int posX = event.getX();
         int posY = event.getY();
         int posZ = event.getZ();
         if (K.M().v != null) {
            bv block = K.M().v.b(new vG(posX, posY, posZ)).c();
            if (!this.containsPosition(posX, posY, posZ) && this.targetBlocks.contains(block) && this.positions.size() < (int)this.maxCountSetting.getValue()) {
               this.positions.add(new Integer[]{posX, posY, posZ});
            }

         }
      }
   }

   private float[] getColor(int blocktype) {
      switch (blocktype) {
         case 14:
            return new float[]{1.0F, 0.8F, 0.0F};
         case 15:
            return new float[]{0.6F, 0.6F, 0.6F};
         case 16:
            return new float[]{0.1F, 0.1F, 0.1F};
         case 32:
            return new float[]{0.75F, 0.75F, 0.75F};
         case 41:
            return new float[]{1.0F, 0.8F, 0.0F};
         case 42:
            return new float[]{0.6F, 0.6F, 0.6F};
         case 46:
            return new float[]{0.9F, 0.0F, 0.0F};
         case 52:
            return new float[]{1.0F, 0.9F, 0.0F};
         case 54:
            return new float[]{1.0F, 0.0F, 0.0F};
         case 56:
            return new float[]{0.0F, 0.9F, 0.9F};
         case 57:
            return new float[]{0.0F, 0.9F, 0.9F};
         case 61:
            return new float[]{0.75F, 0.75F, 0.75F};
         case 62:
            return new float[]{0.75F, 0.75F, 0.75F};
         case 117:
            return new float[]{0.75F, 0.25F, 0.0F};
         case 129:
            return new float[]{0.0F, 0.9F, 0.0F};
         case 130:
            return new float[]{1.0F, 0.0F, 0.5F};
         case 133:
            return new float[]{0.0F, 0.9F, 0.0F};
         case 146:
            return new float[]{1.0F, 0.0F, 0.0F};
         case 154:
            return new float[]{0.75F, 0.75F, 0.75F};
         case 158:
            return new float[]{0.5F, 0.5F, 0.5F};
         case 173:
            return new float[]{0.1F, 0.1F, 0.1F};
         case 379:
            return new float[]{0.75F, 0.25F, 0.0F};
         default:
            return new float[]{1.0F, 1.0F, 1.0F};
      }
   }

   @Override
   public void onDisable() {
      if (K.M().v != null) {
         mc.w.h();
      }

   }
}
