/*
 * Serializable event carrying an opening source key, seven boolean filter flags, a className and
 * an optional analyticsPage route. The first constructor is for callers and fills className with
 * the simple class name. The second takes a presence bitmask from a decoder and substitutes a
 * default for every field whose bit is clear. Equality, hashing and toString use only the key and
 * the seven flags.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
class ProductFilters : AbstractEvent {
    companion object {
        /**
         * Per-element serializer table indexed like the descriptor; only slot 9, analyticsPage,
         * has a lazily created serializer. PUBLICATION mode lets concurrent first calls race, and
         * all of them see one published value.
         */
        val childSerializers = arrayOf<Lazy<KSerializer<*>>?>(
            null, null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ApiRoute.serializer() }
        )
    }

    val openingSourceKey: String
    val ignoreWithProfitFilter: Boolean
    val ignorePromoVitsFilter: Boolean
    val ignoreCutPriceFilter: Boolean
    val profitParam: Boolean
    val priceParam: Boolean
    val promoParam: Boolean
    val cutPriceParam: Boolean
    val className: String
    override var analyticsPage: ApiRoute?

    constructor(
        key: String,
        ignoreProfit: Boolean = false,
        ignorePromo: Boolean = false,
        ignoreCutPrice: Boolean = false,
        hasProfit: Boolean,
        hasPrice: Boolean,
        isPromo: Boolean = false,
        isCutPrice: Boolean
    ) {
        openingSourceKey = key
        ignoreWithProfitFilter = ignoreProfit
        ignorePromoVitsFilter = ignorePromo
        ignoreCutPriceFilter = ignoreCutPrice
        profitParam = hasProfit
        priceParam = hasPrice
        promoParam = isPromo
        cutPriceParam = isCutPrice
        className = ProductFilters::class.simpleName ?: "Unknown"
        analyticsPage = null
    }

    constructor(
        bitMask: Int,
        key: String,
        ignoreProfit: Boolean,
        ignorePromo: Boolean,
        ignoreCutPrice: Boolean,
        hasProfit: Boolean,
        hasPrice: Boolean,
        isPromo: Boolean,
        isCutPrice: Boolean,
        name: String,
        page: ApiRoute?
    ) {
        // Bit 1 marks openingSourceKey, the only field without a default; when that bit is clear,
        // construction fails through throwMissingField.
        if (1 != (bitMask and 1)) {
            ActionRowBinder.throwMissingField(bitMask, 1, ProductFiltersSerializer.descriptor)
            throw NullPointerException()
        }
        openingSourceKey = key
        // Each later bit doubles: 2 through 128 for the seven flags, 256 for className and 512 for
        // analyticsPage. For example, mask 33 keeps the key and priceParam and sets the other six
        // flags to false.
        ignoreWithProfitFilter = if ((bitMask and 2) == 0) false else ignoreProfit
        ignorePromoVitsFilter = if ((bitMask and 4) == 0) false else ignorePromo
        ignoreCutPriceFilter = if ((bitMask and 8) == 0) false else ignoreCutPrice
        profitParam = if ((bitMask and 16) == 0) false else hasProfit
        priceParam = if ((bitMask and 32) == 0) false else hasPrice
        promoParam = if ((bitMask and 64) == 0) false else isPromo
        cutPriceParam = if ((bitMask and 128) == 0) false else isCutPrice
        // This className default matches the first constructor, so a decoded object without this
        // element carries the same name a direct construction gives.
        className = if ((bitMask and 256) == 0) {
            val simpleName = ProductFilters::class.simpleName
            simpleName ?: "Unknown"
        } else {
            name
        }
        analyticsPage = if ((bitMask and 512) == 0) null else page
    }

    /**
     * className and analyticsPage are left out, so two filters that differ only in those fields
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductFilters) return false

        if (openingSourceKey != other.openingSourceKey) return false
        if (ignoreWithProfitFilter != other.ignoreWithProfitFilter) return false
        if (ignorePromoVitsFilter != other.ignorePromoVitsFilter) return false
        if (ignoreCutPriceFilter != other.ignoreCutPriceFilter) return false
        if (profitParam != other.profitParam) return false
        if (priceParam != other.priceParam) return false
        if (promoParam != other.promoParam) return false
        if (cutPriceParam != other.cutPriceParam) return false

        return true
    }

    /**
     * Combines the same eight fields as equals with the usual 31 multiplier, so equal objects get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = openingSourceKey.hashCode()
        result = 31 * result + ignoreWithProfitFilter.hashCode()
        result = 31 * result + ignorePromoVitsFilter.hashCode()
        result = 31 * result + ignoreCutPriceFilter.hashCode()
        result = 31 * result + profitParam.hashCode()
        result = 31 * result + priceParam.hashCode()
        result = 31 * result + promoParam.hashCode()
        result = 31 * result + cutPriceParam.hashCode()
        return result
    }

    /**
     * Omits className and analyticsPage, in line with equals.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ProductFilters(openingSourceKey=")
        sb.append(openingSourceKey)
        sb.append(", ignoreWithProfitFilter=")
        sb.append(ignoreWithProfitFilter)
        sb.append(", ignorePromoVitsFilter=")
        sb.append(ignorePromoVitsFilter)
        sb.append(", ignoreCutPriceFilter=")
        sb.append(ignoreCutPriceFilter)
        sb.append(", profitParam=")
        sb.append(profitParam)
        sb.append(", priceParam=")
        sb.append(priceParam)
        sb.append(", promoParam=")
        sb.append(promoParam)
        sb.append(", cutPriceParam=")
        sb.append(cutPriceParam)
        sb.append(")")
        return sb.toString()
    }
}
