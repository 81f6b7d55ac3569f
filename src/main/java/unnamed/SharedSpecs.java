/*
 * Holds two shared spec instances, created once when the class loads.
 */
package unnamed;

public abstract class SharedSpecs {
    public static final RequestExecutor defaultAnimationSpec = new RequestExecutor(29);
    public static final EventSender defaultShapeSpec = new EventSender(5);
}
