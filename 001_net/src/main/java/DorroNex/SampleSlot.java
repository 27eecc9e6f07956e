// SampleSlot: a pattern of a SoundTrack, which creates it and keeps it in its table; no caller reads a member of it.
package DorroNex;

public class SampleSlot {
}
