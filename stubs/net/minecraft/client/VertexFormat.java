// Stand-in for the game's vertex format under the name 002's GeometryStackHelper gives it; 013's _Z is one.
package net.minecraft.client;

public interface VertexFormat {
    int getVertexSize();

    boolean hasNormal();

    boolean hasElement(int index);

    int getNormalOffset();

    int getElementOffset(int index);
}
