package unnamed;

/** Posted by the game with the motion its player is about to move by; handlers may scale it. */
public class MotionEvent2 {
    public double x;
    public double y;
    public double z;

    public MotionEvent2(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
