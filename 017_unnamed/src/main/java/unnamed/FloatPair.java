package unnamed;

/**
 * This class is used for two float values
 */
public class FloatPair implements Event {

    /**
     * The first float value
     */
    private float first;

    /**
     * The second float value
     */
    private float second;

    /**
     * Constructor for the FloatPair class
     *
     * @param first  the first float value
     * @param second the second float value
     */
    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }

    /**
     * @return the first float value
     */
    public float getFirst() {
        return first;
    }

    /**
     * @param first the first float value
     */
    public void setFirst(float first) {
        this.first = first;
    }

    /**
     * @return the second float value
     */
    public float getSecond() {
        return second;
    }

    /**
     * @param second the second float value
     */
    public void setSecond(float second) {
        this.second = second;
    }

}
