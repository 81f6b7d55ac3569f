/*
 * Adapts a set-valued kotlinx.serialization collection serializer whose behaviour is picked by
 * kind. Kind 0 builds into a HashSet, and any other kind builds into a LinkedHashSet that keeps
 * insertion order. The descriptor is built once in the constructor around the element descriptor.
 * Decoding creates a builder, inserts elements one by one, and returns that same set as the
 * result.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class SetSerializerAdapter extends CollectionSerializerBase {
    public final int kind;
    /**
     * Despite its name, this holds the SetDescriptor built from the element serializer's
     * descriptor, which getDescriptor returns for every kind.
     */
    public final CollectionDescriptor elementSerializer;

    public SetSerializerAdapter(KSerializer elementSerializer, int kind) {
        super(elementSerializer);
        this.kind = kind;
        // Kind 1 passes 1 to SetDescriptor, and every other kind, including 0, passes 0.
        // requireNonNull throws if the element descriptor is null.
        switch (kind) {
            case 1:
                Object x = Objects.requireNonNull(elementSerializer.getDescriptor());
                this.elementSerializer = new SetDescriptor((SerialDescriptor) x, 1);
                break;
            default:
                Object y = Objects.requireNonNull(elementSerializer.getDescriptor());
                this.elementSerializer = new SetDescriptor((SerialDescriptor) y, 0);
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        switch (this.kind) {
            case 1:
                return (SetDescriptor) this.elementSerializer;
            default:
                return (SetDescriptor) this.elementSerializer;
        }
    }

    @Override
    public Object builder() {
        // Only kind 0 gets an unordered HashSet; every other kind keeps insertion order.
        switch (this.kind) {
            case 0:
                return new HashSet();
            default:
                return new LinkedHashSet();
        }
    }

    @Override
    public int builderSize(Object container) {
        // The cast must match the builder. A LinkedHashSet passed with kind 0 still casts, because
        // LinkedHashSet extends HashSet. A plain HashSet passed with any other kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                HashSet collection = (HashSet) container;
                collection.getClass();
                return collection.size();
            }
            default: {
                LinkedHashSet collection = (LinkedHashSet) container;
                collection.getClass();
                return collection.size();
            }
        }
    }

    @Override
    public Object toBuilder(Object container) {
        switch (this.kind) {
            case 1:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public Object toResult(Object container) {
        // The builder set itself is returned as the result, with no copy.
        switch (this.kind) {
            case 0: {
                HashSet collection = (HashSet) container;
                collection.getClass();
                return collection;
            }
            default: {
                LinkedHashSet collection = (LinkedHashSet) container;
                collection.getClass();
                return collection;
            }
        }
    }

    @Override
    public void insert(int index, Object builder, Object element) {
        // index is ignored, and because a set keeps one copy, add drops a duplicate element.
        switch (this.kind) {
            case 0:
                HashSet collection = (HashSet) builder;
                collection.getClass();
                collection.add(element);
                return;
            default:
                AbstractCollection collection2 = (LinkedHashSet) builder;
                collection2.getClass();
                collection2.add(element);
                return;
        }
    }
}
