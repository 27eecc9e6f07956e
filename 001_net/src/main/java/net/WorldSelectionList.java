// WorldSelectionList: the screen that ToggleCallback (its yes/no answer) belongs to; which screen it is, no line of
// the tree tells, and nothing makes the callback, so its members wait on it.
package net;

public class WorldSelectionList {
}
