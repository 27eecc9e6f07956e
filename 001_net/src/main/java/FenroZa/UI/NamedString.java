/*
 * Holds a name and a value in two public mutable fields; the constructor takes the name first.
 */
package FenroZa.UI;

public class NamedString {
    public NamedString(String name, String value) {
        this.value = value;
        this.name = name;
    }
    public String value;
    public String name;
}
