/*
 * An empty class with only a no-argument constructor and no state.
 */
package renronor;

public class Marker
{
	public Marker() {
		
	}
}
