package unnamed;

import java.util.List;

/** An NBT list: the type of its tags and the tags. */
public final class ListTag extends Tag {
    private final Class<? extends Tag> type;
    private final List<Tag> value;

    public ListTag(String name, Class<? extends Tag> type, List<Tag> value) {
        super(name);
        this.type = type;
        this.value = value;
    }

    @Override
    public List<Tag> getValue() {
        return value;
    }
}
