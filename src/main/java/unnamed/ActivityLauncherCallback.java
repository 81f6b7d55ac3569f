/*
 * Forwards each accepted input to the launcher currently stored in the shared holder, or reports
 * an error while that launcher is still null; closing this callback always throws.
 */
package unnamed;

public final class ActivityLauncherCallback extends ValueCallback {
    public final LauncherHolder launcherHolder;

    public ActivityLauncherCallback(LauncherHolder launcherHolder) {
        this.launcherHolder = launcherHolder;
    }

    @Override
    public final void accept(Object input) {
        // Read on every call, so a launcher assigned to the holder after construction is still
        // used.
        LauncherRef launcher = this.launcherHolder.launcher;
        if (launcher != null) {
            launcher.launch(input);
        } else {
            ErrorReporter.report("Launcher has not been initialized");
        }
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
