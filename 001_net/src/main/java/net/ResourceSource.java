/*
 * VariableLookup that also finds dO resources and FloatProperty objects by name.
 */
package net;

import net.minecraft.client.dO;

public interface ResourceSource extends VariableLookup
{
    dO findResource(final String name);
    
    FloatProperty findProperty(final String name);
}
