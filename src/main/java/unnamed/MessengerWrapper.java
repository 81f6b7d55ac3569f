/*
 * Parcelable wrapper around a Messenger built for a binder. Equality and hash code both come from
 * that binder, and only the binder is written to a parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerWrapper implements Parcelable {
   public static final Parcelable.Creator<MessengerWrapper> CREATOR = new IndexedCreator(19);
   public final Messenger messenger;

   public MessengerWrapper(IBinder target) {
      super();
      this.messenger = new Messenger(target);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else {
         // An object that is not a MessengerWrapper fails the cast and is reported as unequal
         // instead of throwing.
         try {
            boolean same = this.messenger.getBinder().equals(((MessengerWrapper) other).messenger.getBinder());
            return same;
         } catch (ClassCastException e) {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.messenger.getBinder().hashCode();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeStrongBinder(this.messenger.getBinder());
   }
}
