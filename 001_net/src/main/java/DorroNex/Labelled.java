/*
 * Something that can report a text label.
 */
package DorroNex;

public interface Labelled
{
    String getLabel();
}
