package net;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Priority {
   PriorityLevel value() default PriorityLevel.NORMAL;
}
