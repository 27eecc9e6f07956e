/*
 * Orders CycleOption values by name ignoring case; any argument that is not a CycleOption throws
 * ClassCastException.
 */
package net;

import java.util.Comparator;

class NameComparator implements Comparator {

    public int compareNames(CycleOption a, CycleOption b) {
        return a.getName().compareToIgnoreCase(b.getName());
    }

    @Override
    public int compare(Object a, Object b) {
        return this.compareNames((CycleOption) a, (CycleOption) b);
    }
}
