/*
 * Base for named entries that resolve required names to dO values. Subclasses supply the context,
 * the resolution, the required names and the Binding. This class keeps the target class, name,
 * priority and optional aliases, and offers a class-wide String array.
 */
package net;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.c2;
import net.minecraft.client.dO;

public abstract class RegistryEntry
{
    private Class targetClass;
    private String name;
    private float priority;
    private String[] aliases;

    /**
     * This constructor leaves aliases null.
     */
    public RegistryEntry(Class targetClass, String name, float priority)
    {
        this.targetClass = targetClass;
        this.name = name;
        this.priority = priority;
    }

    public RegistryEntry(Class targetClass, String name, float priority, String[] aliases)
    {
        this.targetClass = targetClass;
        this.name = name;
        this.priority = priority;
        this.aliases = aliases;
    }

    public Class getTargetClass()
    {
        return targetClass;
    }

    public String getName()
    {
        return name;
    }

    public String[] getAliases()
    {
        return aliases;
    }

    public float getPriority()
    {
        return priority;
    }

    public abstract c2 createContext();

    public abstract dO resolve(c2 context, String name);

    public abstract String[] getRequiredNames();

    public abstract Binding createBinding(c2 context, float partialTick);

    /**
     * Resolves each required name against the single given context and keeps only non-null
     * results, in required-name order. For example, three names with one unresolved give a
     * two-element array.
     */
    public dO[] resolveAll(c2 context)
    {
        String[] requiredNames = getRequiredNames();
        List buffer = new ArrayList();

        for( int loopIndex = 0; loopIndex < requiredNames.length; ++loopIndex )
        {
            String reqName = requiredNames[ loopIndex ];
            dO resolved = resolve( context, reqName );

            if( resolved != null )
            {
                buffer.add( resolved );
            }
        }

        return (dO[]) buffer.toArray( new dO[ buffer.size() ] );
    }

    public static void setSharedNames(String[] sharedNames)
    {
        RegistryEntry.sharedNames = sharedNames;
    }

    public static String[] getSharedNames()
    {
        return sharedNames;
    }

    /**
     * Runs before the field declaration below; because that declaration has no initializer, the
     * four-slot array set here is kept.
     */
    static
    {
        if (getSharedNames() == null)
        {
            setSharedNames( new String[ 4 ] );
        }
    }

    private static String[] sharedNames;
}
