package Taltadex;

/**
 * Adds a scale factor, a second x and y position and a second set of bounds on top of Element.
 */
public interface ScalableElement extends Element {

    double getScale();

    double getX2();

    double getY2();

    Bounds getBounds2();

    void setScale(double scale);


}
