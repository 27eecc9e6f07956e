package Taltadex;

/** A module the item list makes room for; onlyMatching and breakFlag are its option and a guard value. */
public class Nuker extends Module {
    public static boolean onlyMatching;
    public static int breakFlag;

    public Nuker() {
        super("Nuker", new String[0], Category.BUILD, true, false);
    }
}
