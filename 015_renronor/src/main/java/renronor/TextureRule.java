package renronor;

/** A rule of an item-texture file: the item's tag at a path (its steps joined by dots) must read as the given value. */
public class TextureRule {
    private final String[] path;
    private final String value;

    public TextureRule(String path, String value) {
        this.path = path.split("\\.");
        this.value = value;
    }

    /** Whether the item's tags hold the value at the path. */
    public boolean a(net.minecraft.i8 tags) {
        Object node = tags;
        for (String step : path) {
            if (!(node instanceof net.minecraft.i8)) {
                return false;
            }
            node = ((net.minecraft.i8) node).get(step);
        }
        return node != null && String.valueOf(node).equals(value);
    }
}
