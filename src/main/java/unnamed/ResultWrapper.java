/*
 * Wraps one ResultHolder3, fixed at construction and readable through getResult or the public
 * field.
 */
package unnamed;

public final class ResultWrapper extends ParentBase {
    public final ResultHolder3 result;

    public ResultWrapper(ResultHolder3 resultHolder3) {
        this.result = resultHolder3;
    }

    public final ResultHolder3 getResult() {
        return this.result;
    }
}
