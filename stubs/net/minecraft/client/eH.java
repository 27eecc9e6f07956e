// Stand-in for the game's face baker eH (obfuscated name) of part 015_renronor: a(...) makes the quad of a model face.
package net.minecraft.client;

public class eH {
    public eJ a(float[] from, float[] to, eF face, ed sprite, net.minecraft.x side, e rotation, Object partRotation, boolean uvLocked, boolean shade) {
        eJ quad = new eJ();
        quad.sprite = sprite;
        quad.side = side;
        return quad;
    }
}
