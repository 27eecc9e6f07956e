package Taltadex;

import java.awt.Dimension;
import java.awt.Rectangle;

/** Places a container's children (their boxes, with their tags) in the container's area. */
public interface LayoutManager {
    void layoutElements(Rectangle area, Rectangle[] boxes, Tag[][] tags);

    Dimension computePreferredSize(Rectangle[] boxes, Tag[][] tags);
}
