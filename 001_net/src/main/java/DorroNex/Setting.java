/*
 * The contract for a keyed setting: a string value, an edit hook, and a typed view of the value.
 */
package DorroNex;

public interface Setting {

	void edit();

	String getValue();

	void setValue(String value);

	String getKey();

	Object getTypedValue();
}
