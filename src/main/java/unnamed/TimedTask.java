/*
 * Abstract task with mutable repeating and delayMillis fields; subclasses supply schedule and
 * cancel.
 */
package unnamed;

public abstract class TimedTask extends TaskBase {
    public boolean repeating;
    public long delayMillis;

    public abstract void schedule();

    public abstract void cancel();
}
