/*
 * Event carrying a float set only by the constructor and read through getValue.
 */
package unnamed;

public class FloatHolder implements Event {

    private float value;

    public FloatHolder(float f) {
        this.value = f;
    }

    public float getValue() {
        return value;
    }
}
