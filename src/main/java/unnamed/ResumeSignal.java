/*
 * Stores the value given to resumeWith into the shared ResultHolder, then throws a ResumeException
 * carrying this signal. Both label paths do the same, so the method never returns normally.
 */
package unnamed;

public final class ResumeSignal implements AuthService {
    public final int label;
    public final ResultHolder resultHolder;

    public ResumeSignal(ResultHolder resultHolder, int label) {
        this.label = label;
        this.resultHolder = resultHolder;
    }

    @Override
    public final Object resumeWith(Object value, CoroutineFrame frame) {
        if (label == 0) {
            resultHolder.result = value;
            throw new ResumeException(this);
        }
        resultHolder.result = value;
        throw new ResumeException(this);
    }
}
