/*
 * Holds three Number values of one type; each setter takes the first element of an Object array
 * and returns the same instance so calls can chain, while the getters ignore their array argument.
 * A static int array is shared by all instances, and the static initializer gives it one slot if
 * it is still null.
 */
package app.chunk;

import net.minecraft.ArrayUtil2;

public class NumberTriple<T extends Number> {
    private T first;
    private T second;
    private T third;
    private static int[] table;

    static {
        if (getTable() == null) {
            setTable(new int[1]);
        }
    }

    public NumberTriple(T first, T second, T third) {
        int[] table = NumberTriple.getTable();
        this.first = first;
        this.second = second;
        this.third = third;
        // Because the static block fills the table, it is null here only after setTable(null).
        if (table == null) {
            ArrayUtil2.getThird(new int[5]);
        }
    }

    public NumberTriple setFirst(Object[] kraken) {
        // An empty array throws ArrayIndexOutOfBoundsException here and in the other setters.
        first = (T) kraken[0];
        return this;
    }

    public NumberTriple setSecond(Object[] greenpeace) {
        second = (T) greenpeace[0];
        return this;
    }

    public NumberTriple setThird(Object[] bowling) {
        third = (T) bowling[0];
        return this;
    }

    public Number getFirst(Object[] software) {
        return first;
    }

    public Number getSecond(Object[] to) {
        return second;
    }

    public Number getThird(Object[] shmekla) {
        return third;
    }

    public static void setTable(int[] ircc) {
        NumberTriple.table = ircc;
    }

    public static int[] getTable() {
        return table;
    }
}
