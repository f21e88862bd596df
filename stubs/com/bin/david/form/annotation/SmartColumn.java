// Stand-in for SmartTable's com.bin.david.form.annotation.SmartColumn (library not served): a
// bean field's column (order, title, fixed).
package com.bin.david.form.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface SmartColumn {
    int id() default 0;

    String name() default "";

    boolean fixed() default false;
}
