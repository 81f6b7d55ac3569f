/*
 * Singleton function object that maps a player to its buffered position, or to 0 when the player
 * does not report command 16 as available. The constructor arguments only describe the referenced
 * function to the base class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BufferedPositionMsFunction extends FunctionReferenceBase implements Function1 {
   public static final BufferedPositionMsFunction INSTANCE = new BufferedPositionMsFunction(1, PageComposables.class, "getBufferedPositionMsOrDefault", "getBufferedPositionMsOrDefault(Landroidx/media3/common/Player;)J", 1);

   @Override
   public final Object invoke(Object playerArg) {
      PlayerApi player = (PlayerApi) playerArg;
      ProfileState2 state = (ProfileState2) player;
      // Example: if the command is unavailable the result is 0L; otherwise it is
      // getBufferedPosition(), boxed as a Long.
      return state.isCommandAvailable(16) ? state.getBufferedPosition() : 0L;
   }

   public BufferedPositionMsFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
