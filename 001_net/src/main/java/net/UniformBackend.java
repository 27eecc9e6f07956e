// UniformBackend: the mod's own kinds of a shader pack's custom uniform (a binding prints it as "<kind> <name>"):
// each makes its uniform and sets it from the value of its expression (a number, or an array of 2, 3 or 4 numbers).
package net;

public enum UniformBackend {
    FLOAT, INT, VEC2, VEC3, VEC4;

    public UniformBase create(String name) {
        switch (this) {
            case FLOAT: return new FloatUniform(name);
            case INT: return new IntUniform(name);
            case VEC2: return new Vec2fUniform(name);
            case VEC3: return new Vec3fUniform(name);
            default: return new Vec4fUniform(name);
        }
    }

    public void apply(Expression value, UniformBase uniform) {
        if (this == FLOAT) {
            ((FloatUniform) uniform).setValue(((FloatExpression) value).evaluate());
        } else if (this == INT) {
            ((IntUniform) uniform).setValue((int) ((FloatExpression) value).evaluate());
        } else {
            float[] v = ((FloatArrayExpression) value).evaluate();
            if (this == VEC2) {
                ((Vec2fUniform) uniform).setVec2(v[0], v[1]);
            } else if (this == VEC3) {
                ((Vec3fUniform) uniform).setVec3(v[0], v[1], v[2]);
            } else {
                ((Vec4fUniform) uniform).setVec4(v[0], v[1], v[2], v[3]);
            }
        }
    }
}
