/*
 * Builds a camera pipe handle from a config by wrapping a config-backed component and a
 * context-based module in a PipeComponent, inside a trace section.
 */
package unnamed;

import android.os.Trace;

public abstract class CameraPipeFactory {
    public static final LockObject lock = new LockObject(0);

    public static final CameraPipeHandle createCameraPipe(CameraPipeConfig config) {
        PipeComponent tracingGraph;
        try {
            Trace.beginSection("CameraPipe");
            ComponentLambda nonCachingGraph = new ComponentLambda(24, config);
            ConfigModule graph = new ConfigModule(config.context);
            tracingGraph = new PipeComponent(nonCachingGraph, graph);
        } finally {
            // endSection sits in finally so the trace section closes even when building a
            // component throws.
            Trace.endSection();
        }
        return new CameraPipeHandle(tracingGraph);
    }
}
