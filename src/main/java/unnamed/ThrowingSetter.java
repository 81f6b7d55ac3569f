/*
 * Setter action whose accept throws the exception from Utils.classCastFor for the target. At class
 * load it creates the single INSTANCE and registers a chain of Codec nodes.
 */
package unnamed;

public final class ThrowingSetter implements BiConsumerAction {
   public static final ThrowingSetter INSTANCE;

   @Override
   public final void accept(Object target, Object value) {
      throw Utils.classCastFor(target);
   }

   static {
      INSTANCE = new ThrowingSetter();
      ChainNode node = ChainBuilder.link(Codec.class, new Ordinal(1));
      ChainBuilder.register(ChainBuilder.link(Codec.class, ChainBuilder.withIndex(node, 2)));
   }
}
