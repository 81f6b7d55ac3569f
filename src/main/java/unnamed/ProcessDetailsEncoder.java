/*
 * Stateless encoder that writes a ProcessDetails object's process name, pid, importance and
 * default-process flag as four named fields, in that order, into the given encoder context.
 */
package unnamed;

import java.io.IOException;

public final class ProcessDetailsEncoder implements BiConsumerAction {
    public static final ProcessDetailsEncoder INSTANCE = new ProcessDetailsEncoder();
    public static final FieldDescriptor PROCESS_NAME = FieldDescriptor.of("processName");
    public static final FieldDescriptor PID = FieldDescriptor.of("pid");
    public static final FieldDescriptor IMPORTANCE = FieldDescriptor.of("importance");
    public static final FieldDescriptor DEFAULT_PROCESS = FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProcessDetails processDetails = (ProcessDetails) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(PROCESS_NAME, processDetails.processName);
        objectEncoderContext.add(PID, processDetails.pid);
        objectEncoderContext.add(IMPORTANCE, processDetails.importance);
        objectEncoderContext.add(DEFAULT_PROCESS, processDetails.isDefaultProcess);
    }
}
