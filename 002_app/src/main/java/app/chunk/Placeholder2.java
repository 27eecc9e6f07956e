/*
 * Holds no state; only its public no-argument constructor is defined.
 */
package app.chunk;

public class Placeholder2 {
    public Placeholder2() {
    }
}
