/*
 * Exposes data through two untyped views, a Map and a List.
 */
package DorroNex;

import java.util.List;
import java.util.Map;

public interface DataSource
{

    Map getMap();

    List getList();
}
