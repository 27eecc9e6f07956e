/*
 * Declares one method that hands a reflective Field back to its caller.
 */
package net;

import java.lang.reflect.Field;

public interface FieldProvider {
    Field getField();
}
