/*
 * Abstract base for handlers that each consume a JsonStream, with static factories for a cache
 * handler, an arguments builder and a chained composite, plus a replaceable static awa array.
 */
package unnamed;

import net.minecraft.awa;

import org.checkerframework.checker.nullness.qual.NonNull;

public abstract class Handler {
   public static final Object SENTINEL = new Object();
   /** In a transformation's path, each element or entry (the sentinel). */
   static final Object wildcard = SENTINEL;
   private static awa[] handlers = new awa[5];

   public abstract void handle(@NonNull JsonStream reader);

   @NonNull
   public static CacheHandler createCacheHandler() {
      return new CacheHandler();
   }

   @NonNull
   public static ArgumentsBuilder createArgumentsBuilder() {
      return new ArgumentsBuilder();
   }

   @NonNull
   public static Handler chain(Handler... handlers) {
      return new CompositeVisitor(handlers);
   }

   public static void setHandlers(awa[] value) {
      handlers = value;
   }

   public static awa[] getHandlers() {
      return handlers;
   }
}
