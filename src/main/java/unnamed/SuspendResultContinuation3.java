/*
 * On resume, stores the value and sets the sign bit of label while keeping its other bits, then
 * calls body.loadItem(null, this). A COROUTINE_SUSPENDED answer is returned unchanged, and any
 * other value is wrapped in a Result.
 */
package unnamed;

public final class SuspendResultContinuation3 extends bk2 {
    public Object result;
    public int label;
    public final SearchRepository body;

    public SuspendResultContinuation3(SearchRepository searchRepository, bk2 continuation) {
        super(continuation);
        this.body = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        this.label = i | Integer.MIN_VALUE;
        Object objLoadItem = this.body.loadItem(null, this);
        return objLoadItem == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadItem
                : new Result(objLoadItem);
    }
}
