// Sprite: 013's name for the mod's own animated texture (AnimatedTexture), with the names its loader calls.
package net;

import java.util.Properties;

public class Sprite extends AnimatedTexture {
    public Sprite(String name, byte[] frameData, String source, net.minecraft.EN texture, int x, int y, int width,
                  int height, Properties props) {
        super(name, frameData, source, texture, x, y, width, height, props);
    }

    public void update() {
        upload();
    }

    public boolean isActive() {
        return isReady();
    }
}
