// Stand-in for the host platform's XPortalPageRequest annotation: the uri a data service answers.
package com.inet.xportal.web.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface XPortalPageRequest {
    String uri();

    boolean inherit() default false;

    boolean transaction() default false;

    String result() default "";
}
