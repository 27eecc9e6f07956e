// Stand-in for a block class whose placed blocks part 002_app's block tracker keeps (fire's base here).
package net.minecraft;

public class FourthTrackedBlock extends Block {
}
