package Taltadex;

/** While on, the radar shows only the players whose armour differs from the player's (the other team). */
public class MinerLevelModule extends Module {
    public MinerLevelModule() {
        super("MinerLevelModule", new String[0], Category.MINERLEVEL, true, false);
    }
}
