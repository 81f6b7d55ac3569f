/*
 * Keyed item that holds a category, items, a title, a weight and an enabled flag. Its event name
 * and key are computed once in the constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class TaggedEvent extends KeyedItem {
   public final String eventKey;
   public final String eventName;
   public final FlexSetProgressModel category;
   public final ArrayList items;
   public final String title;
   public final double weight;
   public final boolean enabled;

   public TaggedEvent(FlexSetProgressModel category, ArrayList items, String title, double weight, boolean enabled) {
      super();
      this.category = category;
      this.items = items;
      this.title = title;
      this.weight = weight;
      this.enabled = enabled;
      // Key is the class name plus the category uid; name is the class name alone
      this.eventKey = StringConcat.concat(ClassReferences.forClass(TaggedEvent.class).getSimpleName(), "_", this.category.uid);
      this.eventName = String.valueOf(ClassReferences.forClass(TaggedEvent.class).getSimpleName());
   }

   @Override
   public final String getEventName() {
      return this.eventName;
   }

   @Override
   public final String getEventKey() {
      return this.eventKey;
   }
}
