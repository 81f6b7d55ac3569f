/*
 * A stop handler bound to a SessionController: whatever the mode, stop detaches the controller and
 * then tells its listener that it stopped.
 */
package unnamed;

public final class ModeRunnable implements Stoppable {
    public final int mode;
    public final SessionController owner;

    public ModeRunnable(SessionController controller, int i) {
        this.mode = i;
        this.owner = controller;
    }

    @Override
    public final void stop() {
        int i = this.mode;
        SessionController controller = this.owner;
        switch (i) {
            case 0:
                // Detach runs first, so the listener is called only after the controller is
                // detached.
                controller.detach();
                controller.listener.onStopped();
                return;
            default:
                controller.detach();
                controller.listener.onStopped();
                return;
        }
    }
}
