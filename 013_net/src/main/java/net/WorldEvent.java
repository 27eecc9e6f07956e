package net;

import net.minecraft.Qk;

public final class WorldEvent extends Event2 {
   private final Qk world;

   public WorldEvent(Qk world) {
      this.world = world;
   }

   public Qk getWorld() {
      return this.world;
   }
}
