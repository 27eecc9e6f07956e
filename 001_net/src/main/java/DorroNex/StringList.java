/*
 * Splits delimited text into a list of trimmed strings and joins them back with a separator. The
 * split methods append to the items list or to a list passed in, and toString and join rebuild
 * text from items. The separator field is used only by the single-argument constructor,
 * splitBySeparator and toString; reset restores it to a comma.
 */
package DorroNex;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Utility to split a string into a list or the inverse.
 */
public class StringList
{

    private String separator = ",";
    /**
     * Package-visible, so same-package code can touch the list directly.
     */
    List items = new ArrayList();

    public StringList()
    {
    }

    public StringList(String stringlist)
    {
        splitAppend(stringlist, this.separator, items);
    }


    public StringList(String separator, String stringlist)
    {
        this.separator = separator;
        splitAppend(stringlist, separator, items);
    }

    public StringList(String separator, String stringlist, boolean allowEmpty)
    {
        splitInto(separator, stringlist, items, allowEmpty);
    }

    /**
     * Get the internal List instance containing the split (get) and join (set) elements.
     * @return List instance
     */
 public List getItems() {
        // Returns the live list, so changes made through it show up in this StringList.
        return items;
    }

 public String[] toArray() {
      return (String[])items.toArray(new String[items.size()]);
 }


    /**
     * As per {@link StringList#splitAppend(String, String, List)}, but if allowEmpty is set
     * the string is split with a {@link StringTokenizer}, which drops empty entries.
     *
     * @param stringlist
     * @param separator
     * @param list
     * @param allowEmpty
     */
    @SuppressWarnings("unchecked")
	public void splitInto(String stringlist, String separator, List list, boolean allowEmpty)
    {

        if (stringlist == null || separator == null)
            return;

        if (allowEmpty)
        {
            // StringTokenizer treats each character of separator as a delimiter and drops empty
            // tokens, e.g. "a;;b" with ";" gives "a" and "b".
            StringTokenizer st = new StringTokenizer(stringlist, separator);

            do {
                if (st.hasMoreTokens() == false)

                    break;

                list.add(st.nextToken().trim());

            } while (true);
        } else
        {
            splitAppend(stringlist, separator, list);
        }
    }

    /**
     * Splits given stringlist by given separator into given list.
     * @param stringlist
     * @param separator
     * @param list
     */
    @SuppressWarnings("unchecked")
	public void splitAppend(String stringlist, String separator, List list)
    {

        if (stringlist == null || separator == null)
            return;

        int pos   = 0;
        int start = 0;
        do {
            // Matches the whole separator string, so multi-character separators work.
            pos = stringlist.indexOf(separator, start);
            if (pos == -1)
                break;

            list.add(stringlist.substring(start, pos).trim());

            // Advances past the full separator so the next search starts after it.
            start = pos + separator.length();
        } while (true);

        // The text after the last separator is always added, so "a,,b" gives "a", "", "b", a
        // trailing separator gives a trailing empty item, and "" gives one empty item.
        list.add(stringlist.substring(start).trim());
    }

    public void setSeparator(String separator)
    {
        this.separator = separator;
    }

    @SuppressWarnings("unchecked")
	public void insertAt(int pos, String value)
    {
        // Null values are ignored and others are trimmed, matching what splitting produces.
        if (value != null)
            this.items.add(pos, value.trim());
    }

    @SuppressWarnings("unchecked")
	public void add(String val)
    {
        if (val != null)
            this.items.add(val.trim());
    }

    @SuppressWarnings("unchecked")
	public void addAll(StringList others)
    {
        this.items.addAll(others.items);
    }

    public void splitBySeparator(String stringlist)
    {
        splitAppend(stringlist, separator, items);
    }

    public void split(String stringlist, String separator)
    {
        splitAppend(stringlist, separator, items);
    }

    public void splitOrEmpty(String stringlist, String separator, boolean allowEmtpy)
    {
        splitInto(stringlist, separator, items, allowEmtpy);
    }

    public String get(int pos)
    {
        return (String) this.items.get(pos);
    }

    public int size()
    {
        return this.items.size();
    }

    public String toString()
    {
        return join(separator);
    }

    public String join(String separator)
    {
        StringBuffer sbf = new StringBuffer();

        for (int pos = 0; pos < items.size(); pos++)
        {
            // The separator goes only between items, so one item gives no separator and an empty
            // list gives "".
            if (pos == 0)
                sbf.append(items.get(pos));
            else
            {
                sbf.append(separator);
                sbf.append(items.get(pos));
            }
        }

        return sbf.toString();
    }

    public void clear()
    {
        items.clear();
    }

    public void reset()
    {
        // Unlike clear, this also restores the default comma separator.
        separator = ",";
        items.clear();
    }
}// end class StringList
