package renronor;

/** A game that a game container runs: set up once, then updated and drawn each pass of the loop. */
public interface GameOptions {
    void init(GameDisplay display) throws GameException;

    void update(GameDisplay display, int delta) throws GameException;

    void render(GameDisplay display) throws GameException;
}
