/*
 * Adapts a HostActivity to the container and owner interfaces by forwarding each lookup to that
 * activity. Views, back dispatcher, state registry, value store, result registry and container all
 * come from screen, which is also kept as context and owner. The adapter adds only a Handler and a
 * fresh ChildManager.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

public final class ActivityScopeAdapter extends HostContainer implements StoreOwner, BackDispatcherOwner, ResultRegistryOwner, StateRegistryOwner, AttachListener {
    public final HostActivity screen;
    public final HostActivity context;
    public final HostActivity owner;
    public final Handler handler;
    public final ChildManager childManager;

    public ActivityScopeAdapter(HostActivity screen) {
        super(0);
        this.screen = screen;
        // The no-argument Handler binds to the calling thread's Looper, so the adapter must be
        // built on a thread that has one, such as the main thread.
        Handler handler = new Handler();
        this.context = screen;
        this.owner = screen;
        this.handler = handler;
        this.childManager = new ChildManager();
    }

    @Override
    public final View findView(int id) {
        return this.screen.findViewById(id);
    }

    @Override
    public final boolean hasDecorView() {
        Window window = this.screen.getWindow();
        // peekDecorView does not create the decor view, so this is false until the window has
        // built it.
        return window != null && window.peekDecorView() != null;
    }

    @Override
    public final BackDispatcher getBackDispatcher() {
        return this.screen.getBackDispatcher();
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final StateRegistry getStateRegistry() {
        return this.screen.stateRegistry;
    }

    @Override
    public final ValueStore getStore() {
        return this.screen.getStore();
    }

    @Override
    public final ResultRegistry getResultRegistry() {
        return (ResultRegistry) this.screen.resultHolder.registry;
    }

    @Override
    public final HostContainer getContainer() {
        return this.screen.container;
    }
}
