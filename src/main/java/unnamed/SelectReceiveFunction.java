/*
 * Function reference to ChannelImpl.processResultSelectReceive with arity 3, shared as one
 * instance. invoke returns the select result unchanged unless it is the ChannelSymbols.CLOSED
 * marker. In that case it throws the channel's receive exception as-is.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SelectReceiveFunction extends FunctionReferenceBase implements ComposableFunction3 {
   public static final SelectReceiveFunction SELECT_RECEIVE = new SelectReceiveFunction(3, ChannelImpl.class, "processResultSelectReceive", "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

   public SelectReceiveFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object receiver, Object ignored, Object result) {
      ChannelImpl channel = (ChannelImpl)receiver;
      AtomicLongFieldUpdater updater = ChannelImpl.counterUpdater;
      channel.getClass();
      if (result == ChannelSymbols.CLOSED) {
         // sneakyThrow itself throws, so the outer throw is never reached; a checked exception
         // leaves unwrapped.
         throw sneakyThrow(channel.receiveException());
      }
      return result;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast does no runtime check and the original throwable propagates
      // unchanged.
      throw (T) thrown;
   }
}
