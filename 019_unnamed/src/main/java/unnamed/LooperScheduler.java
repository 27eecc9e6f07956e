/*
 * Binds scheduling to one Android Looper, checking whether the caller is on its thread and
 * building posters tied to it.
 */
package unnamed;

import android.os.Looper;

public class LooperScheduler implements SchedulerFactory {
   private final Looper looper;

   public LooperScheduler(Looper looper) {
      this.looper = looper;
   }

   @Override
   public boolean isCurrentThread() {
      return this.looper == Looper.myLooper();
   }

   @Override
   public Poster createScheduler(Block action) {
      return new LooperHandler(action, this.looper, 10);
   }
}
