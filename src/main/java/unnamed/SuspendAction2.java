/*
 * Extends LifecycleCallbacks with one method, process, which takes an l63 target and any object.
 */
package unnamed;

public interface SuspendAction2 extends LifecycleCallbacks {
    Object process(l63 target, Object obj);
}
