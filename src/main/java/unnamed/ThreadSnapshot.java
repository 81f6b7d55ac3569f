/*
 * Value object describing a thread by its name, importance and list of frames. It has field-wise
 * equals and hashCode, and a toString that lists all three fields.
 */
package unnamed;

import java.util.List;

public final class ThreadSnapshot extends ThreadDescriptor {
    public final String name;
    public final int importance;
    public final List frames;

    public ThreadSnapshot(String name, List frames, int importance) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ThreadDescriptor)) {
            return false;
        }
        ThreadSnapshot threadSnapshot = (ThreadSnapshot) ((ThreadDescriptor) obj);
        return this.name.equals(threadSnapshot.name) && this.importance == threadSnapshot.importance && this.frames.equals(threadSnapshot.frames);
    }

    @Override
    public final int hashCode() {
        // Mixes name, then importance, then frames with XOR and multiplier 1000003, using the same
        // three fields as equals so the two stay consistent.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.importance) * 1000003) ^ this.frames.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as Thread{name=main, importance=4, frames=[]}.
        StringBuilder sb = new StringBuilder("Thread{name=");
        sb.append(this.name);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", frames=");
        sb.append(this.frames);
        sb.append("}");
        return sb.toString();
    }
}
