// Stand-in for the game's item mL (obfuscated name) of the 1.8 client 020_unnamed runs in: items by id.
package net.minecraft;

public class mL {
    /** The items by id. */
    public static final Registry a = new Registry();
    private final String name;

    public mL(String name) {
        this.name = name;
    }

    /** An item of a kind (armour, sword, bow, ...), named by its class. */
    public mL() {
        this.name = getClass().getSimpleName();
    }

    /** The item of an id (made on first use), and the id of an item. */
    public static mL a(int id) {
        return a.items.computeIfAbsent(id, n -> new mL("item." + n));
    }

    public static int a(mL item) {
        return a.c(item);
    }

    /** Its name. */
    public String h() {
        return name;
    }

    /** The item registry: c() an item's id. */
    public static class Registry implements Iterable<mL> {
        private final java.util.Map<Integer, mL> items = new java.util.HashMap<>();
        public java.util.Iterator<mL> iterator() { return items.values().iterator(); }

        public int c(mL item) {
            return items.entrySet().stream().filter(e -> e.getValue() == item).map(java.util.Map.Entry::getKey).findFirst().orElse(-1);
        }
    }
}
