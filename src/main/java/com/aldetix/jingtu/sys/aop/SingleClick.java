package com.aldetix.jingtu.sys.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

//表示该注解只能放置到方法上
@Target(ElementType.METHOD)
//表示在运行期间，该注解一直有效
@Retention(RetentionPolicy.RUNTIME)
public @interface SingleClick {
    /**
     * 默认是500
     */
    long value() default 500;
}
