/*
 * Holds an owner, element type and count, and prebuilds one ReflectField per index so that
 * getElement is only an array read.
 */
package net;

public class TypedElementArray {
    private ClassRef owner;
    private Class type;
    private int count;
    private ReflectField[] elements;

    public TypedElementArray(ClassRef ownerRef, Class type, int count) {
        this.owner = ownerRef;
        this.type = type;
        this.count = count;

        // Elements are built only when the owner exists and type is non-null; otherwise the array
        // stays null and every getElement call returns null.
        if (this.owner.exists() && type != null) {
            this.elements = new ReflectField[count];
            for (int i = 0; i < this.elements.length; i++) {
                this.elements[i] = new ReflectField(this.owner, type, i);
            }
        }
    }

    public ClassRef getOwner() {
        return this.owner;
    }

    public Class getType() {
        return this.type;
    }

    public int getCount() {
        return this.count;
    }

    public ReflectField getElement(int index) {
        // Negative indexes are turned away here only when KeyTable.getTable() is non-null; indexes
        // at or past the length yield null.
        if(KeyTable.getTable() != null) {
            if(index < 0) return null;
        }
        return this.elements != null && index < this.elements.length ? this.elements[index] : null;
    }
}
