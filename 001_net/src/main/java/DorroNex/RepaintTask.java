package DorroNex;

/** A later pass of a GameCanvas's game, as ShowWindowTask runs the first. */
class RepaintTask extends ShowWindowTask {
   RepaintTask(GameCanvas canvas) {
      super(canvas);
   }
}
