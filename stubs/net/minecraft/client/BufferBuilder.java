// Stand-in for the game's vertex buffer builder under the name part 002_app's TextInputField gives it; WorldRenderer is it.
package net.minecraft.client;

public abstract class BufferBuilder {
    public abstract void begin(int mode, DefaultVertexFormats format);

    public abstract WorldRenderer pos(double x, double y, double z);
}
