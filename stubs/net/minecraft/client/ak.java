// Stand-in for the game's sound ak (obfuscated name) of the 1.8 client 020_unnamed runs in: a sound and its pitch.
package net.minecraft.client;

public class ak {
    public final net.minecraft.vr sound;
    public final float pitch;

    private ak(net.minecraft.vr sound, float pitch) {
        this.sound = sound;
        this.pitch = pitch;
    }

    public static ak a(net.minecraft.vr sound, float pitch) {
        return new ak(sound, pitch);
    }
}
