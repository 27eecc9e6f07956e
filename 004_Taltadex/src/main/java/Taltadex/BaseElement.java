package Taltadex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A component that holds others: each child is placed by the layout manager inside the area the theme's renderer
 * leaves for content, is drawn after the container and gets the clicks that fall on it.
 */
public abstract class BaseElement extends AbstractComponent implements ChildContainer2 {
    private final List<Component> children = new ArrayList<>();
    private final Map<Component, Tag[]> tags = new HashMap<>();
    private LayoutManager layout = new GridLayout(1, 0);

    public void add(Component child, Tag... childTags) {
        child.setBorder(this);
        child.setFont(getFont());
        children.add(child);
        tags.put(child, childTags);
        if (child instanceof AbstractComponent) {
            ((AbstractComponent) child).onAttach();
        }
        child.invalidate();
    }

    public void remove(Component child) {
        children.remove(child);
        tags.remove(child);
        child.setBorder(null);
    }

    @Override
    public void setFont(RendererFactory theme) {
        super.setFont(theme);
        for (Component child : children) {
            child.setFont(theme);
        }
    }

    @Override
    public Component[] getChildren() {
        return children.toArray(new Component[0]);
    }

    @Override
    public Tag[] getChildLayouts(Component child) {
        Tag[] childTags = tags.get(child);
        return childTags == null ? new Tag[0] : childTags;
    }

    public Tag[] getTags(Component child) {
        return getChildLayouts(child);
    }

    public Tag[] getConstraints(Component child) {
        return getChildLayouts(child);
    }

    @Override
    public LayoutManager getLayout() {
        return layout;
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setLayout(LayoutManager layout) {
        this.layout = layout;
    }

    @Override
    public boolean isDraggable(Component child) {
        return false;
    }

    @Override
    public boolean isDropTarget(Component child) {
        return false;
    }

    @Override
    public void onLayoutChanged() {
        layoutChildren();
    }

    public Rectangle getArea() {
        return getBounds();
    }

    public Color getBackgroundColor() {
        return getBackground();
    }

    /** Places the children, at their preferred sizes, in the content area. */
    public void layoutChildren() {
        Component[] all = getChildren();
        Rectangle[] places = new Rectangle[all.length];
        Tag[][] allTags = new Tag[all.length][];
        for (int i = 0; i < all.length; i++) {
            Dimension size = all[i].getFont().getRenderer(all[i]).getSize(all[i]);
            places[i] = new Rectangle(0, 0, size.width, size.height);
            allTags[i] = getChildLayouts(all[i]);
        }
        layout.layoutElements(getFont().getRenderer(this).getBounds(this), places, allTags);
        for (int i = 0; i < all.length; i++) {
            all[i].setX(places[i].x);
            all[i].setY(places[i].y);
            all[i].setWidth(places[i].width);
            all[i].setHeight(places[i].height);
            if (all[i] instanceof BaseElement) {
                ((BaseElement) all[i]).layoutChildren();
            }
        }
    }

    @Override
    public void repaint() {
        super.repaint();
        for (Component child : children) {
            child.repaint();
        }
    }

    @Override
    public void onRender() {
        super.onRender();
        for (Component child : getChildren()) {
            if (child instanceof AbstractComponent) {
                ((AbstractComponent) child).render();
            }
        }
    }

    /** A press at (x, y) relative to the container: the child under it gets it, else the container. */
    public void mouseClicked(int x, int y, int button) {
        Point point = new Point(x, y);
        for (Component child : getChildren()) {
            Point local = new Point(x - child.getX(), y - child.getY());
            if (child.isVisible() && hits(child, local)) {
                child.getFont().getRenderer(child).handleClick(child, local, button);
                if (child instanceof BaseElement) {
                    ((BaseElement) child).mouseClicked(local.x, local.y, button);
                }
                return;
            }
        }
        if (hits(this, point)) {
            getFont().getRenderer(this).handleClick(this, point, button);
        }
    }

    /** A release: the container's renderer lets go of what it was dragging. */
    public void mouseReleased(int x, int y, int button) {
        getFont().getRenderer(this).drag(this);
    }

    private static boolean hits(Component component, Point point) {
        for (Rectangle box : component.getFont().getRenderer(component).getHitboxes(component)) {
            if (box.contains(point)) {
                return true;
            }
        }
        return false;
    }
}
