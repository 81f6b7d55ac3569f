/*
 * Holds the outputs of a camera stream and rejects, at construction, any list whose outputs do not
 * all share one format.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CameraStreamConfig {
    public final List outputs;

    public CameraStreamConfig(List outputs) {
        outputs.getClass();
        this.outputs = outputs;
        StreamOutput first = (StreamOutput)CollectionsKt.H(outputs);
        Iterable iterable = (Iterable)outputs;
        // The loop is skipped for an empty collection. Otherwise each output's format must equal
        // that of first, and the first mismatch goes to ErrorReporter.fail.
        if (!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
            for (StreamOutput output : (Iterable<StreamOutput>)iterable) {
                if (output.format != first.format) {
                    ErrorReporter.fail("All outputs must have the same format!");
                    throw null;
                }
            }
        }
    }

    @Override
    public String toString() {
        // Prints the outputs list, and imageSourceConfig is always written as null.
        return StringBuilders.appendAndBuild(new StringBuilder("CameraStream.Config(outputs="), this.outputs, ", imageSourceConfig=null)");
    }
}
