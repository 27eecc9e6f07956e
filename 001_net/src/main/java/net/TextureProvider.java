/*
 * Declares a getter for a DorroNex.Context, plus an a3-to-a3 transform and an int-returning a3
 * operation.
 */
package net;

public interface TextureProvider {
    public DorroNex.Context getTexture();

    public net.minecraft.a3 transform(net.minecraft.a3 input);

    public int getValue(net.minecraft.a3 input, int value);
}
