/*
 * Passes each jd value it receives straight to PathUtils2.handle.
 */
package net;

import net.minecraft.client.jd;
import net.minecraft.client.je;

class ForwardingListener implements je {
    @Override
    public void b(jd value) {
        PathUtils2.handle(value);
    }
}
