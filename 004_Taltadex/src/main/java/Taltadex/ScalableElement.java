/*
 * Component that adds a scale factor and alternate position and bounds accessors.
 */
package Taltadex;

public interface ScalableElement extends Component {

    double getScale();

    double getX2();

    double getY2();

    java.awt.Rectangle getBounds2();

    void setScale(double scale);


}
