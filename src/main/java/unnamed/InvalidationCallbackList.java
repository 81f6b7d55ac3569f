/*
 * Remote callback list owned by a Room invalidation service. When the process behind a registered
 * callback dies, its Integer cookie is removed from the service's b collection.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        ((InvalidationCallback) callback).getClass();
        // A null cookie throws NullPointerException here, before anything is removed.
        cookie.getClass();
        this.service.b.remove((Integer) cookie);
    }
}
