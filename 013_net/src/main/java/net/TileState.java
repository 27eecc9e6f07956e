package net;

/** One vertex of a loaded mesh: position, texture coordinates, tangent and normal. */
public class TileState {
    public Vec3 position;
    public MutableVector2 uv;
    public Vec3 tangent;
    public Vec3 normal;

    public TileState(Vec3 position, MutableVector2 uv, Vec3 tangent, Vec3 normal) {
        this.position = position;
        this.uv = uv;
        this.tangent = tangent;
        this.normal = normal;
    }

    public Vec3 getPosition() {
        return position;
    }

    public MutableVector2 getTexCoord() {
        return uv;
    }

    public Vec3 getNormal() {
        return normal;
    }
}
