// GuiConfig: the mod's own settings holder that ClickGuiScreen makes once and shares; nothing in the part reads a
// member of it.
package net;

public final class GuiConfig {
}
