// Stand-in for the host platform's XPortalDataService annotation: the roles a data service needs.
package com.inet.xportal.web.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface XPortalDataService {
    String[] roles() default {};

    String description() default "";
}
