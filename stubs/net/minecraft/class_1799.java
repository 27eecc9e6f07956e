// Stand-in for the game's item stack: an item and a count (before 1.20.5: saved as "id" and a "Count" byte).
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    public class_2561 customName;

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? null : item;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public int method_7947() {
        return count;
    }

    public void method_7934(int amount) {
        if (this != field_8037) {
            count -= amount;
        }
    }

    public boolean method_7938() {
        return customName != null;
    }

    public class_2561 method_7964() {
        return customName != null ? customName : class_2561.method_43470(String.valueOf(item));
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return !method_7960() && tag.values().contains(class_7923.field_41178.method_10221(item));
    }

    public static class_1799 method_7915(class_2487 nbt) {
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(nbt.method_10558("id")));
        return item == null ? field_8037 : new class_1799(item, ((class_2481) nbt.method_10580("Count")).method_10698());
    }

    public class_2487 method_7953(class_2487 nbt) {
        nbt.method_10582("id", String.valueOf(class_7923.field_41178.method_10221(item)));
        nbt.method_10567("Count", (byte) count);
        return nbt;
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
