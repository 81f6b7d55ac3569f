/*
 * Hosts the barcode scanner screen. onCreate enables system bar styling, creates a single-thread
 * executor, and builds a ScannerPresenter from the ScreenDependencies held by the service locator.
 * It then sets the composed scanner content. onDestroy tears everything down in a fixed order: it
 * marks the activity destroyed, detaches the camera callbacks and cancels or releases the capture
 * session, then closes the camera. After that it clears the controller, shuts down the executor
 * and closes the presenter, and only then calls super.
 */
package ru.renrevia.barcodescanner;

import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.CameraController;
import unnamed.CameraFactory;
import unnamed.CameraSession;
import unnamed.CameraSurface;
import unnamed.CameraUseCases;
import unnamed.CaptureRequest;
import unnamed.ColorScheme;
import unnamed.ComposeActivity;
import unnamed.ComposeHost;
import unnamed.DispatcherProvider;
import unnamed.ScannerConfig;
import unnamed.ScannerContent;
import unnamed.ScannerPresenter;
import unnamed.ScopeFactory;
import unnamed.ScreenDependencies;
import unnamed.ScrimColor;
import unnamed.ServiceLocator;
import unnamed.SystemBarStyle;
import unnamed.SystemBars;
import unnamed.ThreadChecker;

public final class BarcodeScannerActivity extends ComposeActivity {
    /**
     * Created in onCreate and shut down in onDestroy.
     */
    public ExecutorService executor;
    public ScannerPresenter scannerPresenter;
    public CameraController cameraController;
    /**
     * Neither flag is read in this class. destroyed is set at the start of onDestroy.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final AtomicBoolean destroyed = new AtomicBoolean(false);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SystemBars.enable(this,
                new SystemBarStyle(0, 0, 2, new ScrimColor(24)),
                new SystemBarStyle(0, 0, 2, new ScrimColor(24)));
        super.onCreate(savedInstanceState);
        this.executor = Executors.newSingleThreadExecutor();
        ScannerConfig config = new ScannerConfig(0);
        ServiceLocator sl = ServiceLocator.getDefault();
        ScreenDependencies deps = (ScreenDependencies) sl.get(ScreenDependencies.class);
        CameraFactory factory = (CameraFactory) deps.source.create(config);
        // The UI executor comes from the dependencies' sink, while the camera factory is made from
        // the source using the same config.
        Executor uiExecutor = (Executor) deps.sink.value.get();
        this.scannerPresenter = new ScannerPresenter(config, factory, uiExecutor, ScopeFactory.create(DispatcherProvider.main()));
        ScannerContent content = new ScannerContent(this, 1);
        ComposeHost.setComposeContent(this, new ColorScheme(content, true, 1436212247));
    }

    @Override
    public final void onDestroy() {
        this.destroyed.set(true);
        CameraUseCases controller = this.cameraController;
        if (controller != null) {
            ThreadChecker.check();
            // Result and error callbacks are cleared first, so no result is delivered while the
            // session is being torn down.
            controller.onResult = null;
            controller.onError = null;
            CameraSession session = controller.session;
            // The capture request, pending state and callback change together under the session
            // lock, so no other thread sees a half-cleared session.
            synchronized (session.lock) {
                CaptureRequest activeCapture = session.request;
                if (activeCapture != null) {
                    activeCapture.cancel(null, null);
                }
                if (session.pending != null) {
                    // State is set to 2 only when something is pending, right before that pending
                    // work is released.
                    session.state = 2;
                    session.release();
                }
                session.callback = null;
                session.pending = null;
            }
        }
        CameraController cameraController = this.cameraController;
        if (cameraController != null) {
            ThreadChecker.check();
            cameraController.previewCallback = null;
            cameraController.frameListener = null;
            CameraSurface holder = cameraController.surface;
            if (holder != null) {
                // Closes the camera through the surface's holder. When no surface was attached,
                // nothing is closed here.
                holder.holder.camera.close();
            }
        }

        this.cameraController = null;
        ExecutorService executor = this.executor;
        if (executor != null) {
            // shutdown lets already queued tasks finish but accepts no new ones. It does not wait
            // for them.
            executor.shutdown();
        }
        ScannerPresenter presenter = this.scannerPresenter;
        if (presenter != null) {
            presenter.close();
        }
        this.scannerPresenter = null;
        // The parent's onDestroy runs last, after all scanner resources are released.
        super.onDestroy();
    }
}
