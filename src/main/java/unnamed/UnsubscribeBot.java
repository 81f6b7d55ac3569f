/*
 * Serializable event asking to unsubscribe from a bot. It holds the bot route, a display name that
 * defaults to the class's simple name (or "Unknown" when that is null), and optional extras. One
 * constructor is for direct use. The other rebuilds an instance from a bit mask of which
 * properties were present. Equality, hash and text form depend only on bot.
 */
package unnamed;

@Serializable2
public final class UnsubscribeBot extends AbstractEvent {

   public final String displayName;
   public final BotRoute bot;
   public ApiRoute extras;
   public static final UnsubscribeBotCompanion Companion = new UnsubscribeBotCompanion();
   /**
    * Holds three lazily created serializer slots, with the second left null. PUBLICATION mode is
    * passed to each lazy value.
    */
   public static final LazyValue[] $childSerializers = new LazyValue[]{LazyFactory.create(LazyInitMode.PUBLICATION, new SerializerFactory(9)), (LazyValue)null, LazyFactory.create(LazyInitMode.PUBLICATION, new SerializerFactory(10))};


   public UnsubscribeBot(BotRoute bot) {
      this.bot = bot;
      String name = ClassReferences.kotlinClass(UnsubscribeBot.class).getSimpleName();
      if(name == null) {
         name = "Unknown";
      }

      displayName = name;
      this.extras = null;
   }

   /**
    * Mask bits: 1 means bot is present (required), 2 means displayName and 4 means extras.
    * Example: a mask of 5 keeps bot and extras and uses the class-name default for displayName.
    */
   public UnsubscribeBot(int seenMask, BotRoute bot, String displayName, ApiRoute extras) {
      if(1 != (seenMask & 1)) {
         ActionRowBinder.reportMissingFields(seenMask, 1, UnsubscribeBotSerializer.INSTANCE.getDescriptor());
         // throw null raises a NullPointerException, so a missing bot never yields an instance
         // even if reportMissingFields returns.
         throw null;
      } else {
         this.bot = bot;
         if((seenMask & 2) == 0) {
            String name = ClassReferences.kotlinClass(UnsubscribeBot.class).getSimpleName();
            if(name == null) {
               name = "Unknown";
            }

            this.displayName = name;
         } else {
            this.displayName = displayName;
         }

         if((seenMask & 4) == 0) {
            this.extras = null;
         } else {
            this.extras = extras;
         }
      }
   }

   @Override
   public ApiRoute getExtras() {
      return this.extras;
   }

   public boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other instanceof UnsubscribeBot) {
            // Bots are compared by reference, and displayName and extras play no part in equality.
            if(bot == ((UnsubscribeBot)other).bot) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   public int hashCode() {
      // Uses only bot, which matches equals.
      return bot.hashCode();
   }

   public String toString() {
      return "UnsubscribeBot(bot=" + bot + ")";
   }
}
