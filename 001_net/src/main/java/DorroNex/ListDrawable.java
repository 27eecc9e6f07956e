/*
 * A Drawable whose items are held as a raw List through a setter and getter.
 */
package DorroNex;

import java.util.List;

public interface ListDrawable extends Drawable {
	void setItems(List l);
	List getItems();
}
