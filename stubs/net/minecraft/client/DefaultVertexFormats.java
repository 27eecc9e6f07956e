// Stand-in for the game's vertex formats under their MCP names (part 002_app): what each vertex carries.
package net.minecraft.client;

public enum DefaultVertexFormats {
    POSITION, POSITION_TEX, POSITION_COLOR
}
