/*
 * Listener interface that receives each Event through its single onEvent method.
 */
package unnamed;

public interface EventListener extends BaseListener {

    void onEvent(Event event);

}
