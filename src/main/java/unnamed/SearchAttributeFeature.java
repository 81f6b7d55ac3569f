/*
 * Pairs an AttributeType with a GoodVendorSearchAttribute and exposes a key derived from both as
 * its name. For example, type FOO with attribute name x gives the class display name followed by
 * _FOO_x. Equality and hashing use only type and info.
 */
package unnamed;

public final class SearchAttributeFeature extends NamedItem {
    public final AttributeType type;
    public final GoodVendorSearchAttribute info;
    public final String key;

    public SearchAttributeFeature(AttributeType type, GoodVendorSearchAttribute info) {
        this.type = type;
        this.info = info;
        // Built once here; a null type or info makes this line throw NullPointerException.
        this.key = ClassReferences.of(SearchAttributeFeature.class).displayName() + "_" + type.name() + "_" + info.name;
    }

    @Override
    public final String getName() {
        return this.key;
    }

    public final GoodVendorSearchAttribute getInfo() {
        return this.info;
    }

    public final AttributeType getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SearchAttributeFeature)) {
            return false;
        }
        SearchAttributeFeature other = (SearchAttributeFeature) obj;
        // type is compared by reference, while info is compared with equals.
        if (this.type != other.type) {
            return false;
        }

        return this.info.equals(other.info);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * type hash + info hash, using the same two fields as equals so equal
        // instances hash alike.
        int result = this.type.hashCode() * 31;
        return this.info.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SearchAttributeFeature(type=" + this.type + ", info=" + this.info + ")";
    }
}
