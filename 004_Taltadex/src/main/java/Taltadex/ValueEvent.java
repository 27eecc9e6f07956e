package Taltadex;

import java.awt.Color;

/** A number the user sets with a slider, between a least and a greatest value; its listeners hear each change. */
public interface ValueEvent extends Component {
    String getName();

    double getValue();

    double getMin();

    double getMax();

    ValueType getType();

    boolean isLocked();

    String getDescription();

    void setValue(double value);

    void setLocked(boolean locked);

    default ValueType getValueType() {
        return getType();
    }

    default Color getBorderColor() {
        return getForeground();
    }

    default Color getFillColor() {
        return GlUtil.getColor();
    }
}
