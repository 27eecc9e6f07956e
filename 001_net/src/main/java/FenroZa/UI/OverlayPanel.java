/*
 * Class with no members, holding no state or behaviour.
 */
package FenroZa.UI;

public class OverlayPanel {
}
