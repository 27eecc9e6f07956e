package dortevex;

import java.util.Collections;
import java.util.Iterator;
import java.util.Optional;

import net.minecraft.client.a4;
import net.minecraft.client.bC;

/**
 * A row of the tab GUI: a tab (a Source), a module, or one of a module's settings. It stands in its
 * parent's list of rows (callback) and holds its own rows (container); what it shows is its value.
 */
public abstract class BoolValue implements Animation {
    public static final a4 fontRenderer = bC.a_13().J, textFont = fontRenderer;
    protected final Owner owner;
    /** What the row shows, under both names its kinds read it by. */
    protected final Object value, setting;
    /** The module the row belongs to (its own, or its parent's), whose state it is drawn in. */
    protected final Module state;
    private final Animation parent;
    private final Callback callback;
    private Callback container;
    private int x, y, width, height;
    private boolean running;

    protected BoolValue(Owner owner, Object value, Animation parent, Callback callback, Callback container) {
        this.owner = owner;
        this.value = this.setting = value;
        this.parent = parent;
        this.state = value instanceof Module ? (Module) value : parent == null || !(parent.getData() instanceof Module) ? null : (Module) parent.getData();
        this.callback = callback;
        this.container = container == null ? new Callback() : container;
    }

    public abstract void onClick();

    public abstract void render();

    /** The width the row's content needs. */
    public int getPreferredWidth() {
        return getWidth();
    }

    public void reset() {
        running = false;
        container.reset();
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public int getFrameCount() {
        return container.size();
    }

    public Object getTarget() {
        return value;
    }

    public Object getData() {
        return value;
    }

    public Optional getParent() {
        return Optional.ofNullable(parent);
    }

    /** The row after this one in its parent's list. */
    public Optional getNext() {
        Iterator rows = callback == null ? Collections.emptyIterator() : callback.iterator();
        while (rows.hasNext()) {
            if (rows.next() == this) return Optional.ofNullable(rows.hasNext() ? rows.next() : null);
        }
        return Optional.empty();
    }

    public Callback getCallback() {
        return callback;
    }

    public Optional getContainer() {
        return Optional.of(container);
    }

    public Owner getOwner() {
        return owner;
    }

    public void setChildren(Animation[] children) {
        container = new Callback();
        add(children);
    }

    public void add(Animation[] children) {
        for (Animation child : children) {
            container.add(child);
        }
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
