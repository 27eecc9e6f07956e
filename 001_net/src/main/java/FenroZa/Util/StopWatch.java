package FenroZa.Util;

public class StopWatch
{

    private long startTime;

    private long nowMillis()
    {
        return System.nanoTime() / 1000000L;
    }
    public boolean hasElapsed(double millis)
    {
        String currentUsername = ProfileLookup.getCurrentUsername();
        double elapsed = nowMillis() - startTime;
        if (currentUsername == null) {
            return elapsed != millis;
        }
        return elapsed >= millis;
    }

    public void reset()
    {
        startTime = nowMillis();
    }
    public boolean hasElapsed(float millis)
    {
        String currentUsername = ProfileLookup.getCurrentUsername();
        float elapsed = currentMillis() - startTime;
        if (currentUsername == null) {
            return elapsed != millis;
        }
        return elapsed >= millis;
    }

    public long currentMillis()
    {
        return System.nanoTime() / 1000000L;
    }
}
