// Stand-in for the workbench host, which is not part of this project.
package nu.galsalin.swing.desktop.worker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventQueuePolicy {

    Policy value();
}
