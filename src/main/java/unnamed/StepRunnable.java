/*
 * Runnable that starts or stops the worker of its owner's target: kind 0 calls start, and any
 * other kind calls stop. The target is cast to StepState, so a target of any other type throws
 * ClassCastException.
 */
package unnamed;

public final class StepRunnable implements Runnable {
    public final StepOwner owner;
    public final int kind;

    public StepRunnable(StepOwner stepOwner, int kind) {
        this.kind = kind;
        this.owner = stepOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        StepOwner stepOwner = this.owner;
        switch (i) {
            case 0:
                ((StepState) stepOwner.target).worker.start();
                return;
            default:
                ((StepState) stepOwner.target).worker.stop();
                return;
        }
    }
}
