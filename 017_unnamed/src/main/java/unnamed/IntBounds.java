package unnamed;

public class IntBounds
{
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    
    protected IntBounds() {
    }
}
