// Stand-in for the game's world: block states and block entities by position, and what it showed
// (particles, sounds) and dropped. Its tick runs the block-entity tickers and the blocks' display ticks.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_4538 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819();
    private final Map<class_2338, class_2680> states = new LinkedHashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_2394> particles = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<class_1799> drops = new ArrayList<>();
    public int droppedExperience;

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public boolean method_8608() {
        return field_9236;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public void method_8544(class_2338 pos) {
        blockEntities.remove(pos);
    }

    /**
     * The flags are ignored here, and neither neighbour updates nor the new block's added callback
     * happen, as they do in the game's world.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state) {
            return false;
        }
        states.put(pos, state);
        old.method_26204().method_9536(old, this, pos, state, false);
        class_2586 blockEntity = blockEntities.get(pos);
        if (blockEntity != null) {
            blockEntity.method_31664(state);
        } else if (state.method_26204() instanceof class_2343 provider) {
            blockEntity = provider.method_10123(pos, state);
            blockEntity.method_31662(this);
            blockEntities.put(pos, blockEntity);
        }
        return true;
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(particle);
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_45446(class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        sounds.add(sound);
    }

    /**
     * Does nothing here, where the game's world passes the event on to its game-event listeners.
     */
    public void method_33596(class_1297 entity, class_5712 event, class_2338 pos) {
    }

    /**
     * Runs display ticks for every stored block on each call, whether the world is client or
     * server, where the game's client runs them only for random blocks near the player.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (Map.Entry<class_2338, class_2680> entry : new ArrayList<>(states.entrySet())) {
            class_2338 pos = entry.getKey();
            class_2680 state = method_8320(pos);
            class_2586 blockEntity = blockEntities.get(pos);
            if (blockEntity != null && state.method_26204() instanceof class_2343 provider) {
                class_5558 ticker = provider.method_31645(this, state, blockEntity.method_11017());
                if (ticker != null) {
                    ticker.method_31703(this, pos, state, blockEntity);
                }
            }
            state = method_8320(pos);
            state.method_26204().method_9496(state, this, pos, field_9229);
        }
    }
}
