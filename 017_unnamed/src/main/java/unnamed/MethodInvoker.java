/*
 * Holds a target object, a reflected Method and a byte priority, fixed at construction and exposed
 * by getters.
 */
package unnamed;

import java.lang.reflect.Method;

import net.minecraft.awa;

final class MethodInvoker
{
    private final Object target;
    private final Method method;
    private final byte priority;
    
    public MethodInvoker(Object target, Method method, byte priority)
    {
        int level = FlowGuard.getLevel();
        this.target = target;
        this.method = method;
        this.priority = priority;
        // Only a FlowGuard level of 0 triggers this extra call; the fields are set either way.
        if (level == 0)
        {
            awa.f(awa.m());
        }
    }
    
    public Object getTarget()
    {
        return target;
    }
    
    public Method getMethod()
    {
        return method;
    }
    
    public byte getPriority()
    {
        return priority;
    }
}
