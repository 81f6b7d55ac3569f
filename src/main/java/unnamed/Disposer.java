/*
 * Carries out one cleanup, chosen by kind, on a single target cast to the type that kind expects.
 * The kinds clear callback or listener slots, dismiss a dialog and notify its listener, unlink
 * registered nodes and deactivate tokens. Others stop a controller, close a shared resource, end
 * an action mode, unregister a launcher or shut down an executor. Any kind outside 0–9 cancels the
 * target as a job. A target of the wrong type for its kind fails with ClassCastException.
 */
package unnamed;

import android.view.ActionMode;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class Disposer implements DisposeAction {
    public final int kind;
    public final Object target;

    public Disposer(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        final int kind = this.kind;
        // Set to 1 after the first interrupt while waiting for the executor.
        int interrupted = 0;
        final Object target = this.target;
        switch (kind) {
            default: {
                ((CancellableJob)target).cancel(null);
                return;
            }
            case 8: {
                ((CallbackSlot)target).callback = null;
                return;
            }
            case 7: {
                final DialogHandle dialog = (DialogHandle)target;
                dialog.dismiss();
                dialog.listener.notifyDismissed();
                return;
            }
            case 6: {
                final RegisteredNode node = (RegisteredNode)target;
                // Marks the node disposed and zeroes its count before removing it from its
                // registry. Then it detaches the following node and drops the link.
                node.disposed = true;
                node.count = 0;
                node.registry.nodes.remove(node);
                final RegisteredNode next = node.next;
                if (next != null) {
                    next.detach();
                }
                node.next = null;
                return;
            }
            case 5: {
                final TokenOwner owner = (TokenOwner)target;
                // Deactivates the current token, if any, and clears it so the owner holds none.
                final ActiveToken token = owner.token;
                if (token != null) {
                    token.active = false;
                }
                owner.token = null;
                return;
            }
            case 4: {
                ((ListenerSlot)target).listener = null;
                return;
            }
            case 3: {
                ((Controller)target).stop();
                return;
            }
            case 2: {
                // The holder's resource may be absent; only a present one is closed.
                final SharedResource resource = (SharedResource)((ResourceHolder)target).resource.getValue();
                if (resource != null) {
                    resource.close();
                }
                return;
            }
            case 1: {
                final ActionModeHost host = (ActionModeHost)target;
                final ToolbarState state = host.toolbarState;
                // Releases the menu callback and resets the toolbar state, then finishes any
                // active action mode and forgets it.
                final MenuCallback callback = state.menuCallback;
                if (callback != null) {
                    callback.release();
                }
                state.reset();
                final ActionMode mode = host.actionMode;
                if (mode != null) {
                    mode.finish();
                }
                host.actionMode = null;
                return;
            }
            case 0: {
                final ActivityLauncher launcher = ((LauncherHolder)target).launcher;
                if (launcher != null) {
                    launcher.unregister();
                    return;
                }
                // An uninitialised launcher is reported as an error, not passed over.
                ErrorReporter.fail("Launcher has not been initialized");
                return;
            }
            case 9: {
                final CloseableExecutor executor = (CloseableExecutor)target;
                // AutoCloseable executors close themselves; plain ExecutorServices are shut down
                // and awaited below.
                if (executor instanceof AutoCloseable) {
                    executor.close();
                    return;
                }
                if ((Object)executor instanceof ExecutorService) {
                    final ExecutorService executorService = (ExecutorService)(Object)executor;
                    // The common pool is left running and not waited on.
                    if (executorService == ForkJoinPool.commonPool()) {
                        return;
                    }
                    boolean terminated = executorService.isTerminated();
                    if (terminated) {
                        return;
                    }
                    executorService.shutdown();
                    // Waits in one-day steps until termination. The first interrupt forces
                    // shutdownNow; later ones just retry the wait.
                    while (!terminated) {
                        try {
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        }
                        catch (InterruptedException e) {
                            if (interrupted == 0) {
                                executorService.shutdownNow();
                                interrupted = 1;
                            }
                        }
                    }
                    if (interrupted != 0) {
                        // Restores the interrupt status that was caught during the wait.
                        Thread.currentThread().interrupt();
                    }
                }
                else {
                    // Any other executor type is reported through the error helper.
                    ErrorMessages.fail();
                }
                return;
            }
        }
    }
}
