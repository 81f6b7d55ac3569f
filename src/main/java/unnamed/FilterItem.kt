/*
 * A list row for one filter model. Its key is built from the model's name, and its typeKey is the
 * same for every FilterItem. Equality and hashing depend on both model and isLast.
 */
package unnamed

public class FilterItem(
    val model: DialogState,
    val isLast: Boolean,
) : ListItem() {
    override val key: String = FilterItem::class.simpleName + "_${model.name}"

    override val typeKey: String = FilterItem::class.simpleName + "_type"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterItem) return false

        if (model != other.model) return false
        if (isLast != other.isLast) return false

        return true
    }

    override fun hashCode(): Int {
        // Two items with the same model but different isLast values are unequal and usually hash
        // differently.
        return model.hashCode() * 31 + isLast.hashCode()
    }

    override fun toString(): String {
        return "FilterItem(model=$model, isLast=$isLast)"
    }
}
