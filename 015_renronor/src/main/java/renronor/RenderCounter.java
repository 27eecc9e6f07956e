package renronor;

/** The count of boxes drawn, that the box drawer reads and writes back. */
public class RenderCounter {
    private static int count;

    public static int getCount() {
        return count;
    }

    public static void setCount(int value) {
        count = value;
    }
}
