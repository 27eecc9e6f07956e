package Taltadex;

/** Whether sprinting is held back, or forced while moving (nothing in the client sets either). */
public class SprintControl {
    public static boolean blocked;
    public static boolean forced;
}
