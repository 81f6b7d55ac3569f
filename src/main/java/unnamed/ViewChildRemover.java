/*
 * When a child detaches, removes it from the owner view's list and unregisters this observer from
 * it.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class ViewChildRemover extends ViewChildObserver {
    public final ChildHost owner;
    public final GroupChildMap childrenByGroup;

    public ViewChildRemover(ChildHost childHost, GroupChildMap groupChildMap) {
        this.owner = childHost;
        this.childrenByGroup = groupChildMap;
    }

    @Override
    public final void detach(ChildView childView) {
        ViewGroup view = this.owner.view;
        ((ArrayList) this.childrenByGroup.get(view)).remove(childView);
        childView.removeObserver(this);
    }
}
