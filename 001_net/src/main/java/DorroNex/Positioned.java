/*
 * Declares a contract for objects that accept a position as two float coordinates.
 */
package DorroNex;

public interface Positioned {
    void setPosition(float x, float y);
}
