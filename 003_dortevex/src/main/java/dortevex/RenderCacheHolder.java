/*
 * Holds a render cache and lazily builds one object from it, which is reused until the cache is
 * replaced.
 */
package dortevex;

import net.minecraft.client.B;
import net.minecraft.client.bH;

public class RenderCacheHolder {

    private bH renderCache;
    private B cached;

    public bH getRenderCache() {
        return renderCache;
    }

    public void setRenderCache(bH renderCache) {
        this.renderCache = renderCache;
        // Clearing forces the next non-skipped getOrCreate call to rebuild from the new cache.
        cached = null;
    }

    public B getOrCreate() {
        // While skipping, the current value is returned as is, even if null.
        if (Platform.shouldSkip()) {
            return cached;
        }
        if (cached == null) {
            cached = new B(renderCache, (net.minecraft.iv) null, 0x0);
        }
        return cached;
    }

}
