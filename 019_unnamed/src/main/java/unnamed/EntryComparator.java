package unnamed;

import java.util.Comparator;

import net.minecraft.rU;

class EntryComparator implements Comparator {
    @Override
    public int compare(Object o, Object o1) {
        rU[] guard = StateGuard.getMappings();
        DataEntry first = (DataEntry) o;
        DataEntry second = (DataEntry) o1;

        if (guard != null) {
            return first.group != second.group ? second.rank - first.rank : first.name.compareTo(second.name);
        }

        // group ascending, rank descending, then name, then title
        return first.group != second.group ? first.group - second.group : (first.rank != second.rank ? second.rank - first.rank : ((first.name.equals(second.name) ? 1 : 0) == 0 ? first.name.compareTo(second.name) : first.title.compareTo(second.title)));
    }
}
