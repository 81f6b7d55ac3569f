/*
 * Handles camera image-capture notifications for the torch through a lazily created
 * TorchController. It also records, once when the class loads, whether the quirk where the torch
 * closes after image capture is registered. The constructor null-checks all four arguments, stores
 * the coordinator, and defers building the controller until it is first needed.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;

public final class TorchQuirkController implements QuirkController {
    public final Coordinator coordinator;
    public final LazyState lazyController;
    public static final boolean hasTorchQuirk;

    public TorchQuirkController(ProviderPair torchControl, Coordinator backend, Config executor, Scheduler scheduledExecutor) {
        torchControl.getClass();
        backend.getClass();
        executor.getClass();
        scheduledExecutor.getClass();

        this.coordinator = backend;
        LazyFactory.lazy((new TorchStateDelegate(torchControl, 1)));
        this.lazyController = LazyFactory.lazy(new LazyInit(6, this));
        return;
    }

    @Override
    public final void onImageCaptured(int result) {
        ((TorchController) lazyController.getValue()).getClass();
        return;
    }

    static {
        // Evaluated once, during class initialisation.
        Class clazz = TorchIsClosedAfterImageCapturingQuirk.class;
        QuirkRegistry reg = QuirkRegistry.get();
        hasTorchQuirk = reg.getQuirk(clazz) != null;
    }
}
