package unnamed;

import java.util.Map;

/** An NBT compound: its tags by name. */
public final class CompoundTag extends Tag {
    private final Map<String, Tag> value;

    public CompoundTag(String name, Map<String, Tag> value) {
        super(name);
        this.value = value;
    }

    @Override
    public Map<String, Tag> getValue() {
        return value;
    }
}
