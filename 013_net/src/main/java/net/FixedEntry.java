package net;

import net.minecraft.client.kB;

/** The options screen's other kind of button, whose tooltip WidgetLayout reads from its hidden resource name;
 * nothing in the first commit makes one. */
public class FixedEntry extends kB {
}
