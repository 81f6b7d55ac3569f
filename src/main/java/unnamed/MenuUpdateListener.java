/*
 * Callback that receives the MenuBuilder whose contents changed.
 */
package unnamed;

public interface MenuUpdateListener {
    void onMenuUpdated(MenuBuilder menuBuilder);
}
