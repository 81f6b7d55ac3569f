/*
 * Single-method callback that receives an UpdateEvent; a lambda can implement it.
 */
package unnamed;

public interface UpdateListener {

    void onUpdate(final UpdateEvent event);

}
