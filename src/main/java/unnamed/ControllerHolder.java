/*
 * Holds one Controller, fixed at construction, and exposes it through getController.
 */
package unnamed;

public final class ControllerHolder extends HolderBase {
    public final Controller controller;

    public ControllerHolder(Controller controller) {
        this.controller = controller;
    }

    public final Controller getController() {
        return this.controller;
    }
}
