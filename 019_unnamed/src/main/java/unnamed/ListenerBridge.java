/*
 * Forwards each jB event received through aX's b callback to PathCrypto.handle.
 */
package unnamed;

import net.minecraft.client.jB;

class ListenerBridge implements net.minecraft.client.aX {
   @Override
   public void b(jB event) {
      PathCrypto.handle(event);
   }
}
