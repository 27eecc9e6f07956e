/*
 * Named float exposed as an expression. Reads and writes both go through the FloatAccessor against
 * the same dO source, and toString gives the name.
 */
package net;

import net.minecraft.client.dO;

public class FloatProperty implements FloatExpression
{
    private String name;
    private dO source;
    private FloatAccessor binding;
    
    public FloatProperty(final String name, final dO source, final FloatAccessor binding) {
        this.name = name;
        this.source = source;
        this.binding = binding;
    }
    
    @Override
    public DataType getType() {
        return DataType.FLOAT;
    }
    
    @Override
    public float evaluate() {
        return this.readValue();
    }
    
    public float readValue() {
        return this.binding.get(this.source);
    }
    
    /**
     * Stores the value through the accessor; PropertyBinding.sync writes here.
     */
    public void writeValue(final float n) {
        this.binding.set(this.source, n);
    }
    
    @Override
    public String toString() {
        return this.name;
    }
}
