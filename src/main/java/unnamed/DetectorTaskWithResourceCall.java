/*
 * Runs a task's resource load for one input as a Callable and wraps the load in a trace section.
 * The section is begun before the load and closed afterwards, on success and on failure alike. If
 * closing fails during a failed load, that close error is attached to the load's exception, and
 * the load's exception is the one thrown.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class DetectorTaskWithResourceCall implements Callable {
    public final TaskHolder task;
    public final TaskInput input;

    public DetectorTaskWithResourceCall(TaskHolder task, TaskInput input) {
        this.task = task;
        this.input = input;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws TaskException {
        ResourceTask task = this.task;
        TaskInput input = this.input;
        HashMap sections = TraceSection.sections;
        TraceEnvironment.check();
        int traceLevel = TraceFlags.level;
        TraceEnvironment.check();
        TraceSection section;
        // Named sections are only used when the flag parses as true, which the empty string never does
        if (!Boolean.parseBoolean("")) {
            section = NoOpTraceSection.INSTANCE;
        } else {
            HashMap allSections = TraceSection.sections;
            if (allSections.get("detectorTaskWithResource#run") == null) {
                allSections.put("detectorTaskWithResource#run", new TraceSection("detectorTaskWithResource#run"));
            }
            section = (TraceSection) allSections.get("detectorTaskWithResource#run");
        }
        section.begin();
        List list;
        try {
            list = task.resource.load(input);
        } catch (Throwable th) {
            // The section is closed before rethrowing so that a failed load does not leave it
            // open.
            try {
                section.close();
            } catch (Throwable th2) {
                try {
                    Object[] args = {th2};
                    Class[] parameterTypes = {Throwable.class};
                    // Throwable.addSuppressed is called through reflection to attach the close
                    // error. If the reflective call itself fails, that failure is ignored so the
                    // original exception still propagates.
                    Throwable.class.getDeclaredMethod("addSuppressed", parameterTypes).invoke(th, args);
                } catch (Exception unused) {
                }
            }
            throw th;
        }
        section.close();
        return list;
    }
}
