/*
 * Event carrying one mutable double, left at 0.0 until setValue runs.
 */
package unnamed;

public class DoubleHolder implements Event {

    double value;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
