/*
 * Undoes one earlier registration when disposed, with kind picking which. Kind 0 removes a
 * Runnable from a CallbackHost's handler. Any other kind detaches a listener from the shared
 * FileWatcher registered for a path, then stops and drops that watcher once it has no listeners
 * left.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DisposeAction implements Disposable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeAction(int i, Object obj1, Object obj2) {
        this.kind = i;
        this.first = obj1;
        this.second = obj2;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                CallbackHost host = (CallbackHost) first;
                Runnable runnable = (Runnable) second;
                host.handler.removeCallbacks(runnable);
                return;

            default:
                String filePath = (String) first;
                LambdaDispatcher4 listener = (LambdaDispatcher4) second;
                // The lookup, the removal and the empty check all run under FileWatcher.lock, so
                // code that synchronizes on the same lock never sees a watcher half detached.
                synchronized (FileWatcher.lock) {
                    LinkedHashMap knownLanguages = FileWatcher.watchers;
                    FileWatcher watcher = (FileWatcher) knownLanguages.get(filePath);
                    // No watcher for this path means there is nothing left to detach.
                    if (watcher == null) {
                        return;
                    }
                    watcher.listeners.remove(listener);
                    if (watcher.listeners.isEmpty()) {
                        knownLanguages.remove(filePath);
                        watcher.stopWatching();
                        return;
                    }
                    return;
                }
        }
    }
}
