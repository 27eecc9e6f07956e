package Taltadex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The base of the click GUI's components: a place and size relative to the parent, visible and enabled flags, the
 * theme (whose renderer draws the component and takes its clicks) and the listeners.
 */
public abstract class AbstractComponent implements Component {
    protected final Rectangle bounds = new Rectangle();
    protected boolean enabled = true;
    private boolean visible = true;
    private ChildContainer2 parent;
    private RendererFactory theme;
    /** The theme's renderer of this component. */
    protected ComponentUI delegate;
    private Color background;
    private Color foreground;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void setFont(RendererFactory theme) {
        this.theme = theme;
        delegate = theme == null ? null : theme.getRenderer(this);
    }

    @Override
    public RendererFactory getFont() {
        return theme;
    }

    public RendererFactory getTheme() {
        return getFont();
    }

    public void setTheme(RendererFactory theme) {
        setFont(theme);
    }

    /** Takes the size the theme's renderer asks for. */
    @Override
    public void invalidate() {
        if (delegate != null) {
            Dimension size = delegate.getSize(this);
            setWidth(size.width);
            setHeight(size.height);
        }
    }

    /** Each frame: the component brings its state up to date. */
    @Override
    public void repaint() {
        update();
    }

    public void update() {
    }

    /** Once the component is added to its parent. */
    public void onAttach() {
    }

    public void render() {
        if (isVisible()) {
            onRender();
        }
    }

    public void onRender() {
        if (delegate != null) {
            delegate.render(this);
        }
    }

    @Override
    public int getX() {
        return bounds.x;
    }

    @Override
    public int getY() {
        return bounds.y;
    }

    @Override
    public int getWidth() {
        return bounds.width;
    }

    @Override
    public int getHeight() {
        return bounds.height;
    }

    @Override
    public void setWidth(int width) {
        bounds.width = width;
    }

    @Override
    public void setHeight(int height) {
        bounds.height = height;
    }

    @Override
    public void setY(int y) {
        bounds.y = y;
    }

    @Override
    public void setX(int x) {
        bounds.x = x;
    }

    @Override
    public Dimension getSize() {
        return bounds.getSize();
    }

    @Override
    public Rectangle getBounds() {
        return new Rectangle(bounds);
    }

    @Override
    public ChildContainer2 getParent() {
        return parent;
    }

    @Override
    public Color getBackground() {
        return background != null || delegate == null ? background : delegate.getBackground(this);
    }

    @Override
    public Color getForeground() {
        return foreground != null || delegate == null ? foreground : delegate.getForeground(this);
    }

    /** Sets the parent. */
    @Override
    public void setBorder(ChildContainer2 parent) {
        this.parent = parent;
    }

    /** The place; the third value is unused. */
    @Override
    public void setLocation(int x, int y, int unused) {
        setX(x);
        setY(y);
    }

    /** The size; the third value is unused. */
    @Override
    public void setBounds(int width, int height, int unused) {
        setWidth(width);
        setHeight(height);
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public Listener[] getListeners() {
        return listeners.toArray(new Listener[0]);
    }
}
