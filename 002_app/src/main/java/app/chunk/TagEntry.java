package app.chunk;

import java.util.List;

/** A player's tags and where on the screen they are drawn. */
public class TagEntry {
    private final double[] position;
    private final List<String> tags;

    public TagEntry(double[] position, List<String> tags) {
        this.position = position;
        this.tags = tags;
    }

    public double[] getPosition(Object[] args) {
        return position;
    }

    public List<String> getTags(Object[] args) {
        return tags;
    }
}
