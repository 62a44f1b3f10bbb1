/*
 * Kept at runtime for reading by reflection; def is a String, so any default is written as text.
 */
package net.duohuo.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 从 Intent 读取的参数: name 为空时用字段名, def 是缺省值
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Extra {
	String name() default "";

	String def() default "";
}
