package unnamed;

/**
 * Suspended-call state for ChannelOwner.load; the fields carry load's values between resumptions.
 */
public final class ResultContinuation4 extends ContinuationBase {
    public ResultCollector collector;
    public String key;
    public Object savedState;
    public Object result;
    public int label;
    public final ChannelOwner owner;

    public ResultContinuation4(ChannelOwner channelOwner, ContinuationBase continuation) {
        super(continuation);
        this.owner = channelOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended load.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
