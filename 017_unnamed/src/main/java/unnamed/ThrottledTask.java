/*
 * Base for tasks that expire a fixed number of milliseconds after creation. The constructor stamps
 * the time from System.nanoTime in milliseconds, and isExpired reports whether at least interval
 * milliseconds have passed since then. Subclasses supply execute and finish.
 */
package unnamed;

import net.minecraft.awa;

public abstract class ThrottledTask {
   private final int interval;
   private long time;

   protected ThrottledTask(int interval) {
      ListenerRegistry.getProviders();
      this.interval = interval;
      this.time = System.nanoTime() / 1000000L;
      if (awa.aA()) {
         ListenerRegistry.setProviders(new awa[4]);
      }

   }

   public final boolean isExpired() {
      awa[] providers = ListenerRegistry.getProviders();
      boolean expired = System.nanoTime() / 1000000L - this.time >= this.interval;
      if (providers != null) {
         awa.f(awa.aA());
      }

      return expired;
   }

   public abstract void execute();

   public abstract void finish();
}
