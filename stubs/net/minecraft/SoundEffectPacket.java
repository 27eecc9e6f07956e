// Stand-in for the game's sound packet (part 002_app): a sound's name and where it plays.
package net.minecraft;

public class SoundEffectPacket {
    private final String soundName;
    private final double x;
    private final double y;
    private final double z;

    public SoundEffectPacket(String soundName, double x, double y, double z) {
        this.soundName = soundName;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public String getSoundName() {
        return soundName;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }
}
