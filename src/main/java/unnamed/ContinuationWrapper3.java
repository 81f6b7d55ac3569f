/*
 * Continuation that stores the value it is resumed with, sets the top bit of resultFlags, and
 * passes itself back to the owner's resumeWith so the owner can continue. Only that bit is set,
 * and the other flag bits keep their values.
 */
package unnamed;

public final class ContinuationWrapper3 extends Continuation {
	public Object result;
	public int resultFlags;
	public final SuspendOwner owner;
	public Snapshot savedFirst;
	public Snapshot savedSecond;

	public ContinuationWrapper3(SuspendOwner suspendOwner, Continuation continuation) {
		super(continuation);
		this.owner = suspendOwner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.resultFlags |= Integer.MIN_VALUE;
		return this.owner.resumeWith(this);
	}
}
