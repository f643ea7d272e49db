// Stand-in for the service platform's own annotation, which no registry serves (see README).
package com.dortanex.infrastructure.jini.space.component.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a parameter whose entry is taken from the space.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Take {
	String bind() default "";

	String id() default "";
}
