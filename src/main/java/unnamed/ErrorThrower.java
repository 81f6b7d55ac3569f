/*
 * BiConsumerAction singleton whose accept never returns normally. It throws whatever
 * Utils.classCastFor builds from the first argument and ignores the second.
 */
package unnamed;

public final class ErrorThrower implements BiConsumerAction {
   public static final ErrorThrower INSTANCE = new ErrorThrower();

   static {
      Class<Codec> first = Codec.class;
      Class<Codec> second = Codec.class;
      Class<Codec> third = Codec.class;
      // During class initialization, appends Codec.class four times through ChainBuilder with
      // indices 1 to 4; the built result is not stored.
      ChainBuilder.build(ChainBuilder.append(Codec.class, ChainBuilder.withIndex(ChainBuilder.append(third, ChainBuilder.withIndex(ChainBuilder.append(second, ChainBuilder.withIndex(ChainBuilder.append(first, new Ordinal(1)), 2)), 3)), 4)));
   }

   @Override
   public final void accept(Object value, Object unused) {
      throw Utils.classCastFor(value);
   }
}
