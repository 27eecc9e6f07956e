package renronor;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Panel;
import java.awt.TextArea;
import java.io.PrintWriter;
import java.io.StringWriter;

/** A panel that runs a game in a canvas on a thread of its own, and shows the error in its place when the game fails. */
public class GameContainer extends Panel {
    final GameDisplay game;
    final Canvas canvas;

    public GameContainer(GameOptions options) throws GameException {
        setLayout(new BorderLayout());
        GameCanvas gameCanvas = new GameCanvas(options);
        canvas = gameCanvas;
        game = gameCanvas.display;
        add(canvas, BorderLayout.CENTER);
    }

    /** Starts the game's loop. */
    public Thread start() {
        Thread thread = new LoadThread(this);
        thread.start();
        return thread;
    }

    /** Shows the error that stopped the game. */
    class ErrorPanel extends Panel {
        ErrorPanel(Exception e) {
            setLayout(new BorderLayout());
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            TextArea text = new TextArea(trace.toString());
            text.setEditable(false);
            add(text, BorderLayout.CENTER);
        }
    }
}
