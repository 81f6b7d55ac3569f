/*
 * Stateless singleton event for the EDIT_USER_INFO route. Equality depends only on the type, so
 * every instance equals INSTANCE and shares one constant hash. The serializer comes from a lazy
 * value built with LazyFactory in PUBLICATION mode and is read through it on each serializer()
 * call.
 */
package unnamed;

@Serializable
public final class ChangePhoneNumberEvent extends AbstractEvent {
   public static final ChangePhoneNumberEvent INSTANCE = new ChangePhoneNumberEvent();
   public static final ApiRoute type;
   public static final LazyValue lazySerializer;

   static {
      ClassReferences.forClass(ChangePhoneNumberEvent.class).getSimpleName();
      type = ApiRoute.EDIT_USER_INFO;
      lazySerializer = LazyFactory.create(LazyMode.PUBLICATION, new RouteDescriptorFactory(22));
   }

   @Override
   public ApiRoute getType() {
      return type;
   }

   @Override
   public String toString() {
      return "ChangePhoneNumber";
   }

   @Override
   public boolean equals(Object other) {
      // Any ChangePhoneNumberEvent counts as equal, which keeps this consistent with the constant
      // hashCode.
      return this == other?true:(!(other instanceof ChangePhoneNumberEvent)?false:true);
   }

   @Override
   public int hashCode() {
      return 2130922536;
   }

   public KSerializer serializer() {
      return (KSerializer)lazySerializer.getValue();
   }
}
