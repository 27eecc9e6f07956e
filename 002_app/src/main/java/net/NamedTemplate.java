/*
 * CycleOption passing prefix twice, with a one-element array holding null.
 */
package net;

public class NamedTemplate extends CycleOption {
    public NamedTemplate(String prefix) {
        super(prefix, prefix, null, new String[]{null}, null, null);
    }
}
