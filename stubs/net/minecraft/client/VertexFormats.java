// Stand-in for the game's vertex formats under the name part 002_app's TextInputField gives them.
package net.minecraft.client;

public class VertexFormats {
    public static final DefaultVertexFormats POSITION = DefaultVertexFormats.POSITION;
}
