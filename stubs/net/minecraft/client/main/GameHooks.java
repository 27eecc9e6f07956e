// Stand-in for the patched game's hook points: what the stand-in launcher calls on each part's stand-in game.
package net.minecraft.client.main;

public interface GameHooks {
    default void tick() {
    }

    default void frame() {
    }

    default void key(int keyCode) {
    }

    default void chat(String line) {
    }

    default void stop() {
    }
}
