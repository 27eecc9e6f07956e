/*
 * FloatExpression that always yields the float it was built with and prints it in Float.toString
 * form, such as 0.5.
 */
package net;

public class ConstantFloat implements FloatExpression
{
    private float value;
    
    public ConstantFloat(final float value) {
        this.value = value;
    }
    
    @Override
    public float evaluate() {
        return this.value;
    }
    
    @Override
    public DataType getType() {
        return DataType.FLOAT;
    }
    
    @Override
    public String toString() {
        return new StringBuilder().append(this.value).toString();
    }
}
