package unnamed;

/** A widget of the settings GUI's panels (CollapsiblePanel); BaseScreen2 holds what every widget does. */
public class BaseScreen extends BaseScreen2 {
    public static boolean flag;
    public static boolean controlFlag;
    public static boolean flowFlag;
    public static boolean fallThrough;
}
