// Stand-in for a block class whose placed blocks part 002_app's block tracker keeps.
package net.minecraft;

public class SecondTrackedBlock extends Block {
}
