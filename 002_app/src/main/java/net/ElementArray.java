/*
 * Holds a fixed-length array of ReflectField entries, one per index, each built from the same
 * factory and type. The array is filled only when the factory is resolved and a type is given.
 * Otherwise it stays null, and lookups through getElement return null.
 */
package net;

public class ElementArray {
    private final ClassRef factory;
    private final Class type;
    private int count;
    private ReflectField[] elements;

    public ElementArray(ClassRef arrayFactory, Class arrayType, int length) {
        this.factory = arrayFactory;
        this.type = arrayType;
        // When the factory is unresolved or the type is null, elements stays null and no
        // ReflectField is created.
        if (arrayFactory.isResolved() && arrayType != null) {
            this.elements = new ReflectField[length];

            for (int i = 0; i < this.elements.length; i++) {
                this.elements[i] = new ReflectField(arrayFactory, arrayType, i);
            }
        }
    }

    public ClassRef getFactory() {
        return this.factory;
    }

    public Class getType() {
        return this.type;
    }

    public int getCount() {
        return this.count;
    }

    public ReflectField getElement(int index) {
        // An index at or past the array length, or any index when elements is null, yields null
        // instead of an exception.
        return ReflectField.getMarker() == null && index < 0 ? null : (this.elements != null && index < this.elements.length ? this.elements[index] : null);
    }
}
