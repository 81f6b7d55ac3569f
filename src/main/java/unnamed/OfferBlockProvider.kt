/*
 * A BlockProvider whose behaviour is chosen by an integer kind fixed at construction: 0 builds
 * review items, 1 price offer items, 2 an order-list progress entry, and any other value a vendor
 * summary. maxItems, buildItems and isVisible all switch on the same kind, and each branch casts
 * its input to the type it expects: OrdersListDataContainer for kind 2, BlockInput otherwise.
 * Companion helpers turn price entries into OfferDetails and decide whether a note block appears.
 */
package unnamed

class OfferBlockProvider(
    kind: Int,
) : BlockProvider {
    private val kind: Int = kind

    /**
     * Caps are 150 for reviews, 30 for prices, 60 for the order list and 70 for every other kind.
     */
    override val maxItems: Int get() = when (kind) {
        1 -> 30
        2 -> 60
        0 -> 150
        else -> 70
    }

    /**
     * An input of the wrong type for the kind throws ClassCastException, so the kind and its input
     * must be paired.
     */
    override fun buildItems(input: Any): List<Any?> = when (kind) {

        2 -> {
            input as OrdersListDataContainer
            listOf(ProgressEntry)
        }

        0 -> {
            val entry = input as BlockInput
            val good = entry.detail.good
            val totalReviewCount = good?.reviewsCount ?: 0
            val reviewFormat = good?.reviewType ?: ReviewType.RvTpNone

            // Reviews plus a real format give the full list, zero reviews with a format give
            // title, note and info, and any other case, including a missing good or RvTpNone,
            // gives one SimpleItem.
            when {
                totalReviewCount > 0 && reviewFormat != ReviewType.RvTpNone -> {
                    val goodId = good?.id ?: ""
                    val header = entry.header
                    val footer = entry.footer
                    // Math.rint rounds halves to even, so 7 positive of 8 reviews gives 87.5 and
                    // then 88, while 1 of 8 gives 12.5 and then 12; a zero count yields 0 instead
                    // of dividing.
                    val stats = PercentStats(
                        total = good?.reviewsCount ?: 0,
                        positive = good?.positiveReviewsCount ?: 0,
                        positivePct = if ((good?.reviewsCount ?: 0) == 0) 0
                            else (Math.rint((good?.positiveReviewsCount ?: 0).toDouble() / (good?.reviewsCount ?: 0).toDouble() * 100).toInt()),
                        negative = good?.negativeReviewsCount ?: 0,
                        negativePct = if ((good?.reviewsCount ?: 0) == 0) 0
                            else (Math.rint((good?.negativeReviewsCount ?: 0).toDouble() / (good?.reviewsCount ?: 0).toDouble() * 100).toInt()),
                    )
                    val headerBlock = ReviewGeneralInfoParams(goodId, header, footer, stats)
                    val note = buildNoteBlock(entry)
                    val mapped = entry.items
                    val isClaims = good?.claimsOrganization == null
                    // Only the last review gets true as its second argument, and an empty items
                    // list adds no review entries.
                    val reviewItems = mapped.mapIndexed { idx, r ->
                        ReviewEntry(r.toReviewModel(), idx == mapped.lastIndex)
                    }
                    val footerItem = listOf(ItemAnchor(good?.id ?: "", isClaims))
                    // The order is header, then the note (dropped when null), then the reviews,
                    // then the anchor.
                    listOf(headerBlock) + listOfNotNull(note) + reviewItems + footerItem
                }
                totalReviewCount == 0 && reviewFormat != ReviewType.RvTpNone -> {
                    val isClaims = good?.claimsOrganization == null
                    val note = buildNoteBlock(entry)
                    // Here the note is passed as is, so the list can hold null between the title
                    // and the info item.
                    listOf(TitleItem(good?.id ?: ""), note, InfoItem(good?.id ?: "", isClaims))
                }
                else -> {
                    val isClaims = good?.claimsOrganization == null
                    listOf(SimpleItem(good?.id ?: "", isClaims))
                }
            }
        }

        1 -> {
            val entry = input as BlockInput
            val detail = entry.detail
            val priceType = detail.priceType
            val typeKey = detail.typeKey
            val matrix = findSelectedNutrient(detail)
            val allPrices = (matrix?.typedPrices ?: emptyList())
            // Five or fewer typed prices give the shelf-life variant layout, and more give a
            // spinner item.
            if (allPrices.size <= 5) {
                val matrix2 = findSelectedNutrient(detail)
                // Prices with a null or non-positive dbPrice are dropped. Discounts become the
                // variants, and the first Base entry becomes the primary. With no Base, the
                // primary is built from null and shows 0.0.
                val displayPrices = matrix2?.typedPrices?.filter { (it.dbPrice ?: 0.0) > 0.0 } ?: emptyList()
                val variants = displayPrices.filter { it.type == PriceType.Discount }
                    .map { toDateOfferDetails(it, priceType, typeKey) }
                val boxAnswer = displayPrices.firstOrNull { it.type == PriceType.Base }
                val primary = toOfferDetails(boxAnswer, matrix2, priceType, typeKey)
                listOf(ShelfLifeVariants(detail.id ?: "", primary, extras = variants))
            } else {
                val matrix2 = findSelectedNutrient(detail)
                val displayPrices = matrix2?.typedPrices ?: emptyList()
                val matrixPrice = matrix2?.price ?: 0.0
                val needsMatrixFallback = (matrixPrice > 0.0)
                // The Base entry is used only if the selected type is Base and the nutrient price
                // is positive. Otherwise the localized price for the selected type is looked up,
                // falling back to the first typed price.
                val primary = if (priceType == PriceType.Base && needsMatrixFallback) {
                    val boxAnswer = displayPrices.firstOrNull { it.type == PriceType.Base }
                    toOfferDetails(boxAnswer, matrix2, priceType, typeKey)
                } else {
                    val locateResult = matrix2?.let { findLocalizedItem(it, priceType, typeKey) } ?: displayPrices.firstOrNull()
                    // Without any price there is nothing to show.
                    val boxAnswer = locateResult
                        ?: return emptyList()
                    toDateOfferDetails(boxAnswer, priceType, typeKey)
                }
                val validPrices = displayPrices.filter { (it.dbPrice ?: 0.0) > 0.0 }
                // minOf throws NoSuchElementException when no entry has a positive dbPrice; for
                // prices 120.0, null and 95.5 it returns 95.5.
                val minPrice = validPrices.minOf { it.dbPrice ?: 0.0 }
                listOf(ShelfSpinnerItem(primary, minPrice))
            }
        }

        else -> {
            val entry = input as BlockInput
            val detail = entry.detail
            val good = detail.good
            // The badge is shown only when the entry has no non-blank names, no positive items,
            // and is not flagged with items.
            val isLabelEmpty = !ProductStatusUtils.hasNonBlankNames(entry) &&
                ProductStatusUtils.filterPositiveItems(entry).isEmpty() &&
                !ProductStatusUtils.isFlaggedWithItems(entry)

            val features = buildList<VendorFeature?> {
                val brandName = good?.brandDescription?.name
                val sellerFromSpecs = findSelectedNutrient(detail)?.vendor
                // A non-empty brand name wins over the selected nutrient's vendor, empty strings
                // count as absent, and the kind records which source supplied the name.
                val deaven = (brandName?.takeIf { it.isNotEmpty() } ?: sellerFromSpecs?.takeIf { it.isNotEmpty() })
                    ?.let { name ->
                        val kind = if (brandName?.isNotEmpty() == true) VendorKind.Brand else VendorKind.Vendor
                        VendorFeature(ViewModelHelper.normalizeWhitespace(name), good?.brandDescription?.altName ?: name, kind)
                    }
                if (deaven != null) add(deaven)
                // A group item becomes a FeaturedDetail only when both description and name are
                // present; the description goes into key and the name into description.
                detail.groupInfo?.items?.mapNotNull { mapping ->
                    val key = mapping.description
                    val rating = mapping.name
                    if (key != null && rating != null) FeaturedDetail(key = key, description = rating) else null
                }?.let { addAll(it) }
            }

            listOf(OfferSummary(id = good?.id ?: "", features = features, showBadge = isLabelEmpty))
        }
    }

    override fun isVisible(input: Any): Boolean = when (kind) {
        1 -> {
            val entry = input as BlockInput
            val detail = entry.detail
            val matrix = findSelectedNutrient(detail)
            val activePrices = (matrix?.typedPrices ?: emptyList()).filter { (it.dbPrice ?: 0.0) > 0.0 }
            val basicPrice = (matrix?.typedPrices ?: emptyList()).firstOrNull {
                it.type == PriceType.Base
            }
            val basicPrintPrice = basicPrice?.dbPrice ?: 0.0
            val hasBasicPrice = (basicPrintPrice > 0.0)
            val discountOffers = (matrix?.typedPrices ?: emptyList()).filter {
                it.type == PriceType.Discount && (it.dbPrice ?: 0.0) > 0.0
            }
            // Visible only for non-good-set items with more than one positive price, excluding the
            // case of no positive Base and exactly one positive Discount. For example, Base 100.0
            // plus Discount 50.0 is visible, while Base 0.0 plus one Discount has one active price
            // and stays hidden.
            val showShelfLifeVariants = (!hasBasicPrice && (discountOffers.size == 1))
            !ProductStatusUtils.isGoodSetItem(detail) && activePrices.size > 1 && !showShelfLifeVariants
        }
        0 -> { input as BlockInput; true }
        // The progress entry is shown only while orders exist and hasMore is true.
        2 -> { val container = input as OrdersListDataContainer; container.orders.isNotEmpty() && container.hasMore }
        else -> { val entry = input as BlockInput; !ProductStatusUtils.isGoodSetItem(entry.detail) }
    }

    companion object {
        /**
         * Returns null for good-set items, a missing good, RvTpNone, hasBuy not true, or hasReview
         * true; a null hasBuy suppresses the note, but a null hasReview does not.
         */
        fun buildNoteBlock(input: BlockInput): NoteBlock? {
            val detail = input.detail
            val good = detail.good
            return if (ProductStatusUtils.isGoodSetItem(detail) || good == null || good.reviewType == ReviewType.RvTpNone ||
                good.hasBuy != true || good.hasReview == true) null else NoteBlock(good.id ?: "")
        }

        /**
         * The label is lifeTime formatted as dd.MM.yy, or empty when lifeTime is missing or
         * formatting returns null, and the short label is always empty.
         */
        fun toDateOfferDetails(price: PromoItem?, productPriceType: PriceType?, productTypeKey: String?): OfferDetails {
            val formattedDate = DateFormatter.formatDate(price?.lifeTime ?: "", "dd.MM.yy") ?: ""

            val cost = (price?.dbPrice ?: 0.0)
            val material = (cost > 0.0)
            // An offer is selected only when both type and typeKey match; with a null price, both
            // product values must be null too.
            val choiceMade = (productPriceType == price?.type && productTypeKey == price?.typeKey)
            return OfferDetails(formattedDate, "", cost, material, choiceMade, price?.type ?: PriceType.Base, price?.typeKey)
        }

        /**
         * Works like toDateOfferDetails, but the labels come from the nutrient's lifeTimeInfo text
         * and shortText.
         */
        fun toOfferDetails(price: PromoItem?, matrix: ProductInfo?, priceType: PriceType?, typeKey: String?): OfferDetails {
            val basePrice = price?.dbPrice ?: 0.0
            val longLabel = matrix?.lifeTimeInfo?.text ?: ""
            val shortLabel = matrix?.lifeTimeInfo?.shortText ?: ""
            val hasBasePrice = (basePrice > 0.0)
            val isSelected = (priceType == price?.type && typeKey == price?.typeKey)
            return OfferDetails(longLabel, shortLabel, basePrice, hasBasePrice, isSelected, price?.type ?: PriceType.Base, price?.typeKey)
        }
    }
}
