/*
 * Runs a background loop that, while the Minecraft client keeps running, calls the shared
 * TaskRunner and then sleeps for a fixed interval. The flag read once at start decides whether the
 * runner is called at all.
 */
package app.chunk;

import net.minecraft.client.Minecraft;

public class TickThread extends Thread {
   private static final long sleepMillis = 0x4417689c7c9814d3L ^ 0x4417689c7c9833c3L;

   public void run() {
      // The flag is read only here, so later changes don't affect this thread.
      int flag = TaskRunner.getFlag();
      Minecraft mc = Minecraft.getInstance();
      int enabled = flag;
      TaskRunner runner = TaskRunner.instance;

      while (true) {
         if (!mc.running) {
            break;
         }

         boolean interrupted = this.isInterrupted();

         tick: {
            if (enabled != 0) {
               // An interrupt seen before a run ends the thread.
               if (interrupted) {
                  break;
               }

               interrupted = runner.runCatchException(new Object[0]);
            }

            try {
               Thread.sleep(sleepMillis);
               if (enabled == 0) {
                  continue;
               }
               // Leaving the labelled block just loops again, the same as the continue above.
               break tick;
            } catch (InterruptedException e) {
            }

            // Reached only when the sleep is interrupted, which ends the thread.
            return;
         }
      }
   }

   private static InterruptedException passThrough(InterruptedException exception) {
      return exception;
   }
}
