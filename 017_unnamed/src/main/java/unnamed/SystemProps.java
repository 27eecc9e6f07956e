package unnamed;

/** The graphics code's static helpers under the name most of its files use: GameAccess. */
public class SystemProps extends GameAccess {
    private SystemProps() {
    }
}
