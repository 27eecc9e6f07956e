/*
 * Orders Object arrays element by element up to the shorter length: SENTINEL sorts after every
 * other value, Comparable elements use compareTo, and others tie only when equal, else order by
 * hashCode. If the shared prefix ties, the longer array comes first.
 */
package unnamed;

import java.util.Comparator;

import net.minecraft.awa;

class ArrayComparator implements Comparator<Object[]> {

    @Override
    public int compare(Object[] o1, Object[] o2) {
        awa[] handlers = Handler.getHandlers();
        for (int index = 0; index < Math.min(o1.length, o2.length); ++index) {
            // With no handlers, any two non-empty arrays compare as equal.
            if (handlers == null) {
                return 0;
            }
            // Example: [SENTINEL] against [x] gives 1, so the SENTINEL side sorts later; two
            // SENTINELs move on to the next index.
            if (o1[index] == Handler.SENTINEL || o2[index] == Handler.SENTINEL) {
                if (o1[index] != Handler.SENTINEL || o2[index] != Handler.SENTINEL) {
                    return o1[index] == Handler.SENTINEL ? 1 : -1;
                }
                continue;
            }

            if (o1[index] instanceof Comparable) {
                int result = ((Comparable) o1[index]).compareTo(o2[index]);
                if (result != 0) {
                    return result;
                }

                if (handlers == null) return result;
                if (handlers == null) return o1[index].equals(o2[index]) ? 0 : Integer.compare(o1[index].hashCode(), o2[index].hashCode());
            } else return o1[index].equals(o2[index]) ? 0 : Integer.compare(o1[index].hashCode(), o2[index].hashCode());
        }
        // Example: [a] against [a, b] yields Integer.compare(2, 1) = 1, putting the longer array
        // first.
        return Integer.compare(o2.length, o1.length);
    }
}
