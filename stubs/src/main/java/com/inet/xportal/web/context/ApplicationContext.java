// Stand-in for the host platform's ApplicationContext annotation: names a bean by its context.
package com.inet.xportal.web.context;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.PARAMETER })
public @interface ApplicationContext {
    String context();
}
