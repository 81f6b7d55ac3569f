/*
 * A filter list item for one attribute model, carrying two display flags and two string keys built
 * from the class name. The attribute key adds the model id, so there is one key per id, while the
 * type key is identical for every instance. equals and hashCode compare the model and both flags,
 * not the derived keys.
 */
package unnamed;

public final class AttributeFilterVT extends FilterViewItem {
    public final String attributeKey;
    public final boolean isAnyTagUsed;
    public final boolean isShowAllBtn;
    public final Attribute model;
    public final String typeKey;

    public AttributeFilterVT(Attribute model, boolean isAnyTagUsed, boolean isShowAllBtn) {
        this.model = model;
        this.isAnyTagUsed = isAnyTagUsed;
        this.isShowAllBtn = isShowAllBtn;
        // Built as class name, underscore, model id; e.g. id 7 gives "<class name>_7".
        this.attributeKey = MiscUtils.concatThree(ClassReferences.forClass(AttributeFilterVT.class).getName(), "_", model.id);
        // Identical for every instance, so it tells the item's type apart, not the item itself.
        this.typeKey = Utils.joinTwo(ClassReferences.forClass(AttributeFilterVT.class).getName(), "_type");
    }

    @Override // unnamed.FilterViewItem
    public final String getAttributeKey() {
        return this.attributeKey;
    }

    @Override // unnamed.FilterViewItem
    public final String getTypeKey() {
        return this.typeKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttributeFilterVT)) {
            return false;
        }
        AttributeFilterVT otherFilter = (AttributeFilterVT) other;
        return this.model.equals(otherFilter.model) && this.isAnyTagUsed == otherFilter.isAnyTagUsed && this.isShowAllBtn == otherFilter.isShowAllBtn;
    }

    @Override
    public final int hashCode() {
        // Mixes the model hash times 31 with both flags; it uses the same three fields as equals,
        // so equal items hash alike.
        return Boolean.hashCode(this.isShowAllBtn) + BooleanHashing.hashBoolean(this.model.hashCode() * 31, 31, this.isAnyTagUsed);
    }

    @Override
    public final String toString() {
        return Utils.appendBoolAndString(new StringBuilder("AttributeFilterVT(model=").append(this.model).append(", isAnyTagUsed=").append(this.isAnyTagUsed).append(", isShowAllBtn="), this.isShowAllBtn, ")");
    }
}
