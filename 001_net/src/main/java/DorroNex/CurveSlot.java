// CurveSlot: a sample slot of an instrument (CurveSettings), which creates it and keeps it in its table; no caller reads a member of it.
package DorroNex;

public class CurveSlot {
}
