/*
 * Event whose float is fixed at construction and exposed as a public final field and through
 * getValue.
 */
package unnamed;

public final class FinalFloatHolder implements Event {

    public FinalFloatHolder(float value) {
        this.value = value;
    }

    public final float value;

    public float getValue() {
        return this.value;
    }

}
