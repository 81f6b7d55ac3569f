/*
 * Coroutine continuation for SelectionController.select: on resumption it stores the result, sets
 * the sign bit of label and calls select again with itself.
 */
package unnamed;

public final class SelectionContinuation extends ContinuationImpl
{
	public SelectionController savedController;
	public int[] savedValues;
	public Object result;
	public int label;
	public final SelectionController controller;

	public SelectionContinuation(final SelectionController controller, final Continuation completion)
	{
		this.controller = controller;
		super(completion);
	}

	@Override
	public final Object invokeSuspend(final Object result)
	{
		this.result = result;
		// The OR leaves the lower bits of label unchanged and sets only the sign bit.
		this.label |= Integer.MIN_VALUE;

		// Re-enters the suspending call with this continuation
		return this.controller.select(null, this);
	}
}
