package unnamed;

import java.util.ArrayList;

/** A list of blocks: block ids to look for, or the blocks found. */
public class BlockList<T> extends ArrayList<T> {
}
