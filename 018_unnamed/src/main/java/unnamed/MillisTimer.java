package unnamed;

public class MillisTimer 
{
    private long lastTime = -1L;
    
    public boolean hasElapsed(final float milis) 
    {
        return currentTime() - lastTime >= milis;
    }
    
    public void reset() 
    {
        lastTime = currentTime();
    }
    
    public short ticksFor(final float tps)
    {
    	return (short)(1000.0F / tps);
    }

    public long elapsed() 
    {
        return currentTime() - lastTime;
    }


    protected long currentTime() 
    {
        return System.currentTimeMillis();
    }
}
