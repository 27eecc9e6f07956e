package Taltadex;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds a list of child modules that share one {@link RendererFactory}.
 */
public abstract class ChildContainer implements ItemList
{
    public final List items = new CopyOnWriteArrayList<>();
    private RendererFactory b;
    
    public void addChild(final Module2 child)
    {
        child.setRendererFactory(b);
        items.add(0, child);
    }
    
    @Override
    public Module2[] getItems()
    {
        return (Module2[]) items.toArray(new Module2[items.size()]);
    }
    
    @Override
    public void addItem(final Module2 child)
    {
        if (items.remove(child)) {
            items.add(0, child);
        }
    }
    
    public RendererFactory getContext()
    {
        return b;
    }
    
    public void setContext(final RendererFactory context)
    {
        final int debug = ChildContainer.debugFlag;
        this.b = context;
        
        for (final Module2 child : (List<Module2>) items) {
            child.setRendererFactory(context);
            if (debug != 0) {
                return;
            }
        }
        
        this.onContextSet();
    }
    
    /**
     * Executed after the RendererFactory has been set. Each value in {@link #getItems()} have already had its RendererFactory set.
     */
    protected abstract void onContextSet();
    
    @Override
    public void clearItems()
    {
        final int debug = ChildContainer.debugFlag;
        final Module2[] children = this.getItems();
        int i = children.length - 1;
        
        while (true) {
            if (i >= 0) {
                final Module2 child = children[i];
                
                if (!(child instanceof DraggableWindow)) {
                    child.close();
                }
                if (debug == 0) {
                    --i;
                    continue;
                }
            }
            
            return;
        }
    }
    
    public void updateEnabled()
    {
        final int debug = ChildContainer.debugFlag;
        final Module2[] children = this.getItems();
        int i = children.length - 1;
        
        while (true) {
            if (i >= 0) {
                final Module2 child = children[i];
                
                if (child.shouldClose()) {
                    child.close();
                }
                if (debug == 0) {
                    --i;
                    continue;
                }
            }
            return;
        }
    }
    
    public void onDispose()
    {
        final int debug = ChildContainer.debugFlag;
        final Module2[] children = this.getItems();
        int i = children.length - 1;
        
        while (i >= 0) {
            final Module2 child = children[i];
            
            child.repaint();
            
            if (debug == 0) {
                --i;
                continue;
            }
            return;
        }
        ScreenBoundsHelper.clampToScreen();
    }
    
    public static int debugFlag;
}
