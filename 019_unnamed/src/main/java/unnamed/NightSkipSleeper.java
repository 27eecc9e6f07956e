package unnamed;

import net.minecraft.hZ;
import net.minecraft.iA;
import net.minecraft.k_;
import net.minecraft.lZ;
import net.minecraft.rU;
import net.minecraft.wk;

public class NightSkipSleeper extends wk {

   private lZ world;


   public NightSkipSleeper(lZ world, iA client, hZ entity, int dimension, net.minecraft.bB handler) {
      super(world, client, entity, dimension, handler);
      this.world = world;
   }

   @Override
   public void B() {
      rU[] flags = ReflectiveMethod.getMappings();
      super.B();
      boolean checked = this.b.at();
      if(flags == null) {
         if(!checked) {
            this.scheduleTimeSkip();
         }

         checked = this.b.C;
      }

      if(flags == null) {
         if(!checked) {
            return;
         }

         checked = false;
      }

      this.b.C = checked;
      ChunkScanner.scanChunks(this.b.ax(), this);
   }

   @Override
   protected void N() {
      if(ReflectiveMethod.getMappings() == null) {
         if(!this.b.bd()) {
            this.wakeUp();
         }

         super.N();
      }
   }

   private void wakeUp() {
      rU[] flags = ReflectiveMethod.getMappings();
      if(flags == null) {
         if(!this.b_2.E()) {
            if(!this.b_2.u()) {
               return;
            }
         }

         this.b_2.g(0);
         this.b_2.g(false);
         this.i(0.0F);
         this.b_2.b(0);
      }

      this.b_2.e(false);
      this.k(0.0F);
      this.world.i().a(new k_(2, 0.0F));
      this.world.i().a(new k_(7, 0.0F));
      this.world.i().a(new k_(8, 0.0F));
   }

   private void scheduleTimeSkip() {
      rU[] flags = ReflectiveMethod.getMappings();
      if(flags == null) {
         if(this.b_2.x().d() != 1) {
            return;
         }
      }

      long time = this.O();
      long timeOfDay = time % 24000L;
      int state = this.b.aj() ? 1 : 0;
      if(flags == null) {
         if(state != 0) {
            if(timeOfDay <= 1000L) {
               this.b(time - timeOfDay + 1001L);
            }

            if(timeOfDay >= 11000L) {
               this.b(time - timeOfDay + 24001L);
            }
         }

         if(!this.b.f()) {
            return;
         }

         if(timeOfDay <= 14000L) {
            this.b(time - timeOfDay + 14001L);
         }

         state = Long.compare(timeOfDay, 22000L);
      }

      if(state >= 0) {
         this.b(time - timeOfDay + 24000L + 14001L);
      }

   }
}
