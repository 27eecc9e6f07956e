package unnamed;

/** A formatted chat line: its text followed by its parts. */
public class Shape extends Component {
    public Shape(String tag, String content) {
        super(tag, content);
    }

    public static Shape createShape(String tag, String content, Component... arguments) {
        Shape shape = new Shape(tag, content);
        for (Component argument : arguments) {
            shape.a((net.minecraft.gz) argument);
        }
        return shape;
    }
}
