/*
 * Parcelable value object that identifies a component by two ints, a name, an optional detail and
 * tag, a kind, a list of entries and an optional parent of the same type. The constructor turns
 * the given list into a frozen list, so entries does not follow later changes to a plain caller
 * list. equals compares every field, including entries and parent. hashCode uses only id, name,
 * detail and tag, so objects that are equal still hash alike. writeToParcel writes each field
 * under its own field number.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class ComponentIdentifier extends BaseParcelable {
   public static final Parcelable.Creator<ComponentIdentifier> CREATOR = new ParcelableCreator(29);
   public final int id;
   public final int subId;
   public final String name;
   public final String detail;
   public final String tag;
   public final int kind;
   public final FrozenList entries;
   public final ComponentIdentifier parent;

   static {
      android.os.Process.myUid();
      android.os.Process.myPid();
   }

   public ComponentIdentifier(int id, int subId, String name, String detail, String tag, int kind, List list, ComponentIdentifier parent) {
      super(0);
      this.id = id;
      this.subId = subId;
      this.name = name;
      this.detail = detail;
      this.tag = tag;
      this.kind = kind;
      ListBuilder defaultBuilder = FrozenList.DEFAULT_BUILDER;
      FrozenList frozen;
      // An immutable collection is kept as it is, unless it is a partial view. A partial view is
      // copied into a new array-backed list so that the stored list holds only its own elements.
      if (list instanceof ImmutableCollectionBase) {
         frozen = (FrozenList) (ImmutableCollectionBase) list;
         if (frozen.isPartialView()) {
            Object[] elements = frozen.toArray(ImmutableCollectionBase.EMPTY_ARRAY);
            int length = elements.length;
            // A zero-length copy uses the shared EMPTY list instead of allocating a new one.
            if (length == 0) {
               frozen = ArrayBackedList.EMPTY;
            } else {
               frozen = new ArrayBackedList(length, elements);
            }
         }
      } else {
         Object[] elements = list.toArray();
         int length = elements.length;
         // A plain list is copied to an array, and each element is checked for null. For example,
         // a null at position 2 fails with a message built from "at index " and 2.
         for (int i = 0; i < length; i++) {
            if (elements[i] == null) {
               NullChecks.fail(HashHelpers.withIndex(i, "at index "));
               throw null;
            }
         }
         if (length == 0) {
            frozen = ArrayBackedList.EMPTY;
         } else {
            frozen = new ArrayBackedList(length, elements);
         }
      }
      this.entries = frozen;
      this.parent = parent;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ComponentIdentifier) {
         ComponentIdentifier identifier = (ComponentIdentifier) other;
         // name is compared with equals directly, so it must be non-null. detail, tag and parent
         // go through a null-tolerant comparison.
         if (this.id == identifier.id && this.subId == identifier.subId && this.kind == identifier.kind && this.name.equals(identifier.name) && ObjectChecks.areEqual(this.detail, identifier.detail) && ObjectChecks.areEqual(this.tag, identifier.tag)
            && ObjectChecks.areEqual(this.parent, identifier.parent) && this.entries.equals(identifier.entries)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Only four fields are hashed. Objects that are equal share all four, so the hash stays
      // consistent with equals. Arrays.hashCode accepts a null detail or tag.
      Object[] values = new Object[4];
      values[0] = this.id;
      String detail = this.detail;
      String tag = this.tag;
      values[1] = this.name;
      values[2] = detail;
      values[3] = tag;
      return Arrays.hashCode(values);
   }

   @Override
   public final String toString() {
      String name = this.name;
      // The builder is sized as name length plus 18, plus the detail length when detail is
      // present. Example: name "abc" and detail "abcdef" give 3 + 18 + 6 = 27.
      int capacity = name.length() + 18;
      String detail = this.detail;
      int size = detail != null ? capacity + detail.length() : capacity;
      StringBuilder builder = new StringBuilder(size);
      builder.append(this.id);
      builder.append("/");
      builder.append(name);
      if (detail != null) {
         builder.append("[");
         // When detail begins with name, only the rest of detail is shown. Example: id 5, name
         // "abc" and detail "abcdef" print as "5/abc[def]".
         if (detail.startsWith(name)) {
            builder.append(detail, name.length(), detail.length());
         } else {
            builder.append(detail);
         }
         builder.append("]");
      }

      String tag = this.tag;
      if (tag != null) {
         builder.append("/");
         // The tag text itself is never printed, only its hash code in hexadecimal.
         builder.append(Integer.toHexString(tag.hashCode()));
      }

      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Fields go out under numbers 1 to 8. Each int field gets an explicit header of size 4
      // before its writeInt call. The object is closed with the position returned here.
      int start = ParcelWriter.beginObject(parcel, 20293);
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.id);
      ParcelWriter.writeHeader(parcel, 2, 4);
      parcel.writeInt(this.subId);
      ParcelWriter.writeString(parcel, 3, this.name);
      ParcelWriter.writeString(parcel, 4, this.detail);
      ParcelWriter.writeHeader(parcel, 5, 4);
      parcel.writeInt(this.kind);
      ParcelWriter.writeString(parcel, 6, this.tag);
      ParcelWriter.writeParcelable(parcel, 7, this.parent, flags);
      ParcelWriter.writeList(parcel, 8, this.entries);
      ParcelWriter.finishObject(parcel, start);
   }
}
