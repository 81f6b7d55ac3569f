/*
 * Routes a host activity event by index: index 0 takes a Configuration and any other index takes
 * an Intent. In both cases the activity controller is marked as state not saved.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

public final class TargetConsumer implements EventConsumer {

    public final int index;
    public final HostActivity target;

    public TargetConsumer(HostActivity tx, int i) {
        this.index = i;
        this.target = tx;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        HostActivity tx = this.target;
        // Each cast checks that obj matches the expected type for the index and throws
        // ClassCastException for a non-null object of the other type.
        switch (i) {
            case 0:
                Configuration configuration = (Configuration) obj;
                tx.controller.markStateNotSaved();
                break;
            default:
                Intent intent = (Intent) obj;
                tx.controller.markStateNotSaved();
                break;
        }
    }
}
