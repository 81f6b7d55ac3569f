/*
 * Runnable whose behaviour depends on mode. Mode 0 hands a mode-1 copy of itself to a new
 * executor. Any other mode schedules a ContextCallback through BackgroundModifiers. Running mode 0
 * therefore moves the scheduling call off the calling thread.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextTask implements Runnable {
    public final int mode;
    public final Context context;

    public ContextTask(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                Context context = this.context;
                // Core size 0, maximum 1 and an unbounded queue: tasks wait in the queue and run
                // on at most one worker thread, which is created when needed.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                threadPoolExecutor.execute(new ContextTask(context, 1));
                return;
            default:
                BackgroundModifiers.schedule(this.context, new ContextCallback(1), BackgroundModifiers.DEFAULT_FLAG, false);
                return;
        }
    }
}
