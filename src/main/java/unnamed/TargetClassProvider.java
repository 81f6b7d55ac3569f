/*
 * Provider that reports which Class it targets.
 */
package unnamed;

public interface TargetClassProvider extends BaseProvider {
    Class getTargetClass();
}
