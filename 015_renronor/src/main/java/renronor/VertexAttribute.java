/*
 * Holds one vertex attribute's index, offset and format as public mutable fields; the constructor
 * leaves size at 0.
 */
package renronor;

public class VertexAttribute {
    public int index;
    public int offset;
    public net.minecraft.client.ez.a format;
    public int size;

    public VertexAttribute(int index, int offset, net.minecraft.client.ez.a format) {
        this.index = index;
        this.offset = offset;
        this.format = format;
    }
}
