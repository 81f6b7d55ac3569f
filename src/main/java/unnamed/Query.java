/*
 * Runs a query by passing a ResultCallback bound to this query to the subclass's submit, then
 * returning the result's value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Query {
    public final Function1 block;

    public Query(Function1 function1) {
        this.block = function1;
    }

    public abstract QueryResult submit(Function1 function1);

    public final Object execute() {
        return submit(new ResultCallback(this, 0)).value;
    }
}
