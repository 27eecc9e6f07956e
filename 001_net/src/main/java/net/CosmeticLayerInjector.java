/*
 * Attaches a cosmetic layer to each hB value found in a map, and draws the player's cosmetics
 * whenever that layer's a method is called. attachLayers walks the map, builds one
 * CosmeticLayerInjector around each hB value and passes it to that renderer's a method; it logs a
 * message through r_.c if none was found. At draw time, doRender returns at once unless r_.aU() is
 * true. Otherwise it passes the model from renderer.a_4() to CosmeticCache.render between ff
 * calls.
 */
package net;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.ff;
import net.minecraft.client.hB;
import net.minecraft.client.ia;
import net.minecraft.client.k5;
import net.minecraft.jC;
import net.minecraft.r_;

public class CosmeticLayerInjector implements ia {

    /**
     * The renderer this layer was attached to; its a_4() supplies the model passed to
     * CosmeticCache.render.
     */
    private hB renderer = null;

    /**
     * Logged by attachLayers when the map held no hB value; decoded by the block below, which
     * combines one seed with seven position-based masks.
     */
    private static final String missingRendererMessage;
    static
    {
        char[] chars = "".toCharArray();
        int seed = 124;
        for(int idx = 0; idx < chars.length; ++idx)
        {
            int mask;
            switch(idx%7)
            {
                case 0:
                    mask = 117;
                    break;
                case 1:
                    mask = 65;
                    break;
                case 2:
                    mask = 113;
                    break;
                case 3:
                    mask = 121;
                    break;
                case 4:
                    mask = 121;
                    break;
                case 5:
                    mask = 49;
                    break;
                default:
                    mask = 112;
                    break;
            }
            chars[idx] = (char)(chars[idx]^(seed^mask));
        }
        missingRendererMessage = (new String(chars)).intern();
    }

    public CosmeticLayerInjector(hB renderer) {
        this.renderer = renderer;
    }

    @Override
    public void a(jC entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float headYaw, float headPitch, float scale) {
        // Only entity, scale and partialTicks go on: scale becomes doRender's rotation and
        // partialTicks becomes p, which CosmeticCache.render then receives as partialTicks and
        // tickDelta.
        this.doRender(entity, scale, partialTicks);
    }

    protected void doRender(jC entity, float rotation, float p) {
        String key = CosmeticRenderer.getKey();

        if(!r_.aU()) {
            return;
        }

        // With no key set, only k5 entities reach this block, so the cast below cannot fail on
        // that path.
        if(key != null || entity instanceof k5) {
            k5 player = (k5)entity;
            ff.c(1.0F, 1.0F, 1.0F, 1.0F);
            ff.A();
            ff.o();
            CosmeticCache.render(this.renderer.a_4(), player, rotation, p);
            ff.p();
        }

    }

    @Override
    public boolean a() {
        return false;
    }

    public static void attachLayers(Map renderMap) {
        String key = CosmeticRenderer.getKey();
        Set entries = renderMap.keySet();
        boolean found = false;
        Iterator iterator = entries.iterator();

        // With no key set, this is a plain walk over every map key, looking up each value.
        while(key != null || iterator.hasNext()) {
            Object layers = renderMap.get(iterator.next());
            boolean isRenderer = layers instanceof hB;

            if(key != null) {
                // with a key set, nothing is attached and the loop spins on anything that is not a renderer
                while(!isRenderer) {
                    isRenderer = found;
                }

                continue;
            }

            if(isRenderer) {
                hB renderer = (hB)layers;
                renderer.a(new CosmeticLayerInjector(renderer));
                found = true;
            }
        }

        // found is set only by an hB value, so an empty map also logs the message.
        if(!found) {
            r_.c(missingRendererMessage);
        }

    }
}
