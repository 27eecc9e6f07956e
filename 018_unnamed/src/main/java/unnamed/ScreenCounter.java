package unnamed;

/** A counter that ScaleSliderScreen keeps. */
public class ScreenCounter {
    public static int value;
}
