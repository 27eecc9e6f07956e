package dortevex;

import java.util.ArrayList;
import java.util.List;

/**
 * A component on a Screen that holds other components.
 */
public class Container extends Component {
    protected final Screen parent;
    protected final List<Component> children = new ArrayList<>();

    public Container(Screen parent, double x, double y, double width, double height) {
        super((int) x, (int) y, (int) width, (int) height);
        this.parent = parent;
    }
}
