// Stand-in for the game's NBTTagList: a list of tags.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    public final List<NBTBase> tags = new ArrayList<>();

    public int tagCount() {
        return tags.size();
    }

    public NBTBase get(int index) {
        return tags.get(index);
    }
}
