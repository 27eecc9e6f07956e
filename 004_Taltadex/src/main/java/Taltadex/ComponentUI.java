package Taltadex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/** How a theme draws one kind of component, measures it and hands it the clicks on it. */
public interface ComponentUI {
    void render(Component component);

    Rectangle getBounds(ChildContainer2 container);

    Dimension getSize(Component component);

    Color getBackground(Component component);

    Color getForeground(Component component);

    Rectangle[] getHitboxes(Component component);

    default Dimension getPreferredSize(Component component) {
        return getSize(component);
    }

    default Rectangle[] getInteractableRegions(Component component) {
        return getHitboxes(component);
    }

    void handleClick(Component component, Point point, int button);

    void drag(Component component);
}
