/*
 * Declares paired get and set accessors for a target Class and a t3 model.
 */
package net;

import net.minecraft.t3;

public interface Binding
{
    Class getTargetClass();

    void setTargetClass(Class targetClass);

    t3 getModel();

    void setModel(t3 model);
}
