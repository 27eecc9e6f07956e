/*
 * Holds a resource's id, name, property map and raw bytes, all set by the constructor, plus a
 * class-wide jx array reached through static accessors.
 */
package net;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.jx;

public class ResourceInfo
{
    private int id = 0;
    private String name = null;
    private Map properties = new LinkedHashMap();
    private byte[] data = null;

    public ResourceInfo(int id, String name, Map properties, byte[] data)
    {
        this.id = id;
        this.name = name;
        this.properties = properties;
        this.data = data;
    }

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public Map getProperties()
    {
        return properties;
    }

    /**
     * Casts the value to String, so a non-String value throws ClassCastException; a missing key
     * returns null.
     */
    public String getProperty(String key)
    {
        return (String) properties.get( key );
    }

    public byte[] getData()
    {
        return data;
    }

    public static void setSharedArray(jx[] sharedArray)
    {
        ResourceInfo.sharedArray = sharedArray;
    }

    public static jx[] getSharedArray()
    {
        return sharedArray;
    }

    /**
     * The field below has no initializer, so the two-slot array created here remains.
     */
    static
    {
        if (getSharedArray() == null)
        {
            setSharedArray( new jx[ 2 ] );
        }
    }

    private static jx[] sharedArray;
}
