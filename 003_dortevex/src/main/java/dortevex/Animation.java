package dortevex;

import java.util.Optional;

public interface Animation
{
    void reset();
    
    void start();
    
    void stop();
    
    int getFrameCount();
    
    Object getTarget();
    
    Optional getParent();
    
    Optional getNext();
    
    Callback getCallback();
    
    Owner getOwner();
    
    /** What the row shows: its Source, Module or Setting. */
    Object getData();
    
    /** The list of the row's own rows. */
    Optional getContainer();
    
    void add(final Animation[] children);
    
    void setChildren(final Animation[] children);
    
    int getX();
    
    int getY();
    
    int getWidth();
    
    int getHeight();
    
    void setX(final int x);
    
    void setHeight(final int height);
    
    /**
     * Only x and height have single setters. Changing y or width requires setBounds, which sets
     * all four at once.
     */
    void setBounds(final int x, final int y, final int width, final int height);
}
