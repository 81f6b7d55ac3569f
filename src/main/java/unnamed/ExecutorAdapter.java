/*
 * Adapts a ComposeOwner to Executor by posting each command, wrapped in an ActionReference, to the
 * owner's out-of-frame executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final ComposeOwner owner;

    public ExecutorAdapter(ComposeOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void execute(Runnable command) {
        ComposeOwner outOfFrameExecutor = this.owner.getOutOfFrameExecutor();
        // When the owner has no out-of-frame executor, the command does not run.
        if (outOfFrameExecutor != null) {
            outOfFrameExecutor.post(new ActionReference(command));
        }
    }
}
