/*
 * Decides, for one numeric kind, whether a screen section applies to an input and builds that
 * section's list of UI models. The same kind picks a branch in priority, hasSection and
 * buildSections. Each branch casts the untyped input to OrdersListDataContainer,
 * OrdersArchiveState or ProductRenderInput, so an input of another type throws ClassCastException.
 * Several buildSections branches return an empty list when the data they need is null, even where
 * hasSection answered true. Kinds 25, 26 and 28 go to private builders, and the companion
 * functions turn product and discount data into the price models that buildPriceInfo uses.
 */
package unnamed

/**
 * Builds the sections of one screen block; [kind] selects which block this instance serves.
 */
class SectionBlockProvider(
    val kind: Int,
) : BlockProvider {

    /**
     * Maps each kind to a fixed number. Any kind not listed, such as 29 or a negative kind, gets
     * 80. Several kinds share a value: kinds 3 and 9 both give 2, and kinds 12 and the fallback
     * both give 80.
     */
    override val priority: Int
        get() = when (kind) {
            1 -> 30
            2 -> 40
            3 -> 2
            4 -> 1
            5 -> 3
            6 -> 7
            7 -> 5
            8 -> 4
            9 -> 2
            10 -> 160
            16 -> 100
            19 -> 10
            14 -> 20
            22 -> 10
            21 -> 110
            15 -> 20
            12 -> 80
            0 -> 70
            11 -> 75
            13 -> 130
            20 -> 50
            24 -> 60
            23 -> 41
            18 -> 120
            17 -> 90
            27 -> 141
            26 -> 50
            25 -> 40
            28 -> 50
            else -> 80
        }

    /**
     * Answers whether this kind's section should appear for input. Each branch casts input to the
     * model type that kind expects, so a wrong type throws instead of returning false. Kinds 5, 6,
     * 13 and 25 answer true without reading input at all. Any kind outside 0 to 28 falls to the
     * last branch, which treats input as ProductRenderInput.
     */
    override fun hasSection(input: Any): Boolean = when (kind) {
        0 -> {
            val data = input as OrdersListDataContainer
            // Loading wins over loaded. A container with both flags true still hides the section.
            when {
                data.isLoading -> false
                else -> data.isLoaded
            }
        }
        1 -> {
            val data = input as OrdersListDataContainer
            data.banners.isNotEmpty()
        }
        2 -> {
            val data = input as OrdersListDataContainer
            // The icon bytes only count when there is at least one order. An empty orders list
            // hides the section even when bytes are present.
            when {
                data.orders.isEmpty() -> false
                else -> {
                    val value = data.iconBytes
                    value != null && value.isNotEmpty()
                }
            }
        }
        3 -> {
            val data = input as OrdersArchiveState
            val value = data.notice
            // A missing notice, or one whose highlighted flag is null or false, hides the section.
            // Only an explicit true shows it.
            value?.highlighted == true
        }
        4 -> {
            val data = input as OrdersArchiveState
            data.archiveItems.isNotEmpty()
        }
        // Always shown. buildSections for kind 5 handles an empty cart itself with EmptyCartEntry.
        5 -> true
        // Always reported. buildSections for kind 6 can still return an empty list when no
        // recommendation survives its filter.
        6 -> true
        7 -> {
            val data = input as OrdersArchiveState
            val value = data.footerActions
            // A null list and an empty list are both treated as absent.
            when {
                value == null -> false
                value.isEmpty() -> false
                else -> true
            }
        }
        8 -> {
            val data = input as OrdersArchiveState
            val value = data.cart
            val progress = value?.progress
            // A missing cart, progress or remaining amount counts as 0, so only a strictly
            // positive amount shows the section. A remaining of 0 hides it here, although
            // buildSections for kind 8 would still emit an entry for it.
            val amount = progress?.remaining ?: 0
            amount > 0
        }
        9 -> {
            val data = input as OrdersArchiveState
            val surveys = data.surveys
            // Shown only when at least one survey is active. A null survey list yields false
            // through the elvis.
            surveys?.filter { it.isActive }?.isNotEmpty() ?: false
        }
        10 -> {
            val data = input as ProductRenderInput
            val detail = data.details
            // Only the presence of the instructions object matters. Its text fields may all be
            // null, and buildSections then fills them with empty strings.
            detail.product?.instructions != null
        }
        11 -> {
            val data = input as ProductRenderInput
            // Kind 11 appears in compact mode, while kind 17 and the fallback branch are hidden in
            // that mode.
            ProductStatusUtils.isCompactMode(data)
        }
        12 -> {
            val data = input as OrdersListDataContainer
            data.notices.isNotEmpty()
        }
        13 -> true
        14 -> {
            val data = input as ProductRenderInput
            val detail = data.details
            // Both the card and the product must be present, even though buildSections for kind 14
            // tolerates either one being null.
            detail.card != null && detail.product != null
        }
        15 -> {
            val data = input as OrdersListDataContainer
            data.filters.isNotEmpty()
        }
        16 -> {
            val data = input as ProductRenderInput
            ProductStatusUtils.isRestricted(data)
        }
        17 -> {
            val data = input as ProductRenderInput
            // The checks run in order. Compact mode hides the section, then a non-goods card hides
            // it, and otherwise the card must carry a non-null variants list. An empty list still
            // counts as present.
            when {
                ProductStatusUtils.isCompactMode(data) -> false
                !ProductStatusUtils.isGoodsCard(data.details) -> false
                else -> {
                    val detail = data.details.card
                    detail?.variants != null
                }
            }
        }
        18 -> {
            val data = input as ProductRenderInput
            // Shown for every goods card. buildSections may still return nothing when the matching
            // variant has no positive price.
            ProductStatusUtils.isGoodsCard(data.details)
        }
        19 -> {
            val data = input as OrdersListDataContainer
            // Kinds 19 and 20 are complementary: for a given orders list exactly one of them is
            // true.
            data.orders.isEmpty()
        }
        20 -> {
            val data = input as OrdersListDataContainer
            data.orders.isNotEmpty()
        }
        21 -> {
            val data = input as ProductRenderInput
            val details = data.analogs
            val analogs = details?.analogs
            when {
                // Either non-empty list is enough. With no analogs container both lookups are null
                // and the result is false.
                analogs != null && analogs.isNotEmpty() -> true
                else -> {
                    val pairings = details?.buyTogether
                    pairings != null && pairings.isNotEmpty()
                }
            }
        }
        22 -> {
            val data = input as ProductRenderInput
            data.linkedItems.isNotEmpty()
        }
        23 -> {
            val data = input as ProductRenderInput
            val detail = data.details
            detail.product?.promoConditions != null
        }
        24 -> {
            val data = input as ProductRenderInput
            val detail = data.details
            val details = detail.card
            // A missing card ends the check with false before the promo lookup. Otherwise the
            // utility's answer must be exactly true, so a false or null result also hides the
            // section.
            val codes = ProductInfoUtils.isPromoAvailable(details ?: return false, detail.product?.id)
            if (codes != true) {
                return false
            }
            val code = data.promo
            val promo = code?.campaign
            // Once the card passes, the section still needs a campaign on the promo data.
            promo != null
        }
        // Always true. buildPriceInfo can still yield an empty list.
        25 -> true
        26 -> {
            val data = input as ProductRenderInput
            val detail = data.details
            when {
                // Goods cards never show seller blocks. Other cards show them only when
                // showSellers is explicitly true, which is the reverse of what kind 28 requires.
                ProductStatusUtils.isGoodsCard(detail) -> false
                else -> {
                    val details = detail.card
                    details?.showSellers == true
                }
            }
        }
        27 -> {
            val data = input as ProductRenderInput
            data.bundleItems.isNotEmpty()
        }
        28 -> {
            val input1 = input as ProductRenderInput
            val detail = input1.details
            val groups = detail.card
            val groupList = groups?.groups ?: emptyList()
            // A single group with at most one variant needs no option block
            val skipGroup = groupList.size <= 1 && groupList.firstOrNull()?.variants?.size?.let { it <= 1 } != false
            // How skipGroup works out: no groups give a null variant count, and null != false, so
            // the group is skipped. One group with two variants gives false, so it is kept. Two
            // groups are kept whatever their variants hold. A goods card, an empty group list or
            // showSellers set to true each hide the section before skipGroup is consulted.
            when {
                ProductStatusUtils.isGoodsCard(detail) -> false
                else -> {
                    if (groups?.groups.isNullOrEmpty()) {
                        false
                    } else if (groups?.showSellers == true) {
                        false
                    } else {
                        !skipGroup
                    }
                }
            }
        }
        else -> {
            val data = input as ProductRenderInput
            when {
                // Fallback for every unlisted kind. Hidden in compact mode, otherwise shown when
                // the store offers list is non-empty.
                ProductStatusUtils.isCompactMode(data) -> false
                else -> {
                    val tabs = ProductStatusUtils.storeOffers(data)
                    tabs.isNotEmpty()
                }
            }
        }
    }

    /**
     * Builds the section models for this kind from input, casting input per kind like hasSection
     * and throwing on a mismatched type. The returned list may be empty when a branch finds its
     * data null, since several branches check that themselves. Kinds 25, 26 and 28 are handed to
     * private builders.
     */
    override fun buildSections(input: Any): List<Any> = when (kind) {
        0 -> {
            // The container is cast only so that a wrong type fails. The section is a single
            // spacer whatever the container holds.
            @Suppress("UNUSED_VARIABLE")
            val data = input as OrdersListDataContainer
            listOf(SpacerEntry)
        }
        1 -> {
            val data = input as OrdersListDataContainer
            val banners = data.banners
            listOf(BannerEntry(banners = banners))
        }
        2 -> {
            val data = input as OrdersListDataContainer
            val actions = data.iconBytes
            // Null bytes give no section. Empty bytes still produce an IconEntry here, because
            // only hasSection checks for emptiness.
            if (actions != null) {
                listOf(IconEntry(actions = actions))
            } else emptyList()
        }
        3 -> {
            val data = input as OrdersArchiveState
            when (val archive = data.notice) {
                null -> emptyList()
                else -> {
                    // Null notice fields become empty strings and a null highlighted flag becomes
                    // false. They are then packed into ListState in header, title, link,
                    // highlighted order.
                    val headerLabel = archive.header ?: ""
                    val title = archive.title ?: ""
                    val linkLabel = archive.link ?: ""
                    val highlighted = archive.highlighted ?: false
                    val state = ListState(headerLabel, title, linkLabel, highlighted)
                    listOf(
                        NoticeEntryModel(
                            list = state,
                        )
                    )
                }
            }
        }
        4 -> {
            val data = input as OrdersArchiveState
            listOf(ArchiveItems(value = data.archiveItems))
        }
        5 -> {
            val data = input as OrdersArchiveState
            val output = data.cart
            val carts = output?.products ?: emptyList()
            // Products are split by the deferred flag, non-deferred first. A product whose flag is
            // null matches neither filter and is left out of every section. For flags false, null
            // and true, the cart yields two entries.
            val available = carts.filter { it.deferred == false }
            val temporary = carts.filter { it.deferred == true }
            val sortedCarts = (available + temporary)
            when {
                // An empty cart, or one whose products all lack a deferred flag, shows a single
                // EmptyCartEntry.
                sortedCarts.isEmpty() -> listOf(EmptyCartEntry)
                else -> {
                    // Groups products by supplier id. Products without a supplier fall under the
                    // null key, which the non-blank lookup below never reads.
                    val supplierMap = sortedCarts.groupBy { it.supplier?.id }
                    val relations = output?.suppliers ?: emptyList()
                    // Only the first supplier record per id is kept, so a duplicated supplier
                    // yields a single group.
                    val supplierIds = relations.distinctBy { it.id }
                    // Suppliers that have a non-blank id and at least one product in the cart
                    val topSuppliers = supplierIds.mapNotNull { relation ->
                        val supplierId = relation.id
                        val items = supplierId?.takeIf { !it.isBlank() }?.let { supplierMap[it] }
                        if (items != null) {
                            relation to items.toList()
                        } else {
                            null
                        }
                    }
                    // Ids of the suppliers that got their own group. A product whose supplier id
                    // is absent from this list goes to the remainder.
                    val seller = buildList<String?> {
                        for ((primaryBy, _) in topSuppliers) {
                            add(primaryBy.id)
                        }
                    }
                    val theSupplier: (CartProductModelResponse) -> String? = { it.supplier?.id }
                    // The remainder holds products whose supplier has no record, has a blank id,
                    // or is missing entirely. They stay in the sorted order.
                    val remainder = sortedCarts.filterNot { theSupplier(it) in seller }
                    val sections = buildList<Any> {
                        // Section order is the header, then one grouped entry per supplier in the
                        // order of the suppliers list, then the loose products.
                        add(CartHeaderEntry)
                        for ((index, pair) in topSuppliers.withIndex()) {
                            val (vendorRelation, grouped) = pair
                            val products = grouped.toList()
                            val title = ComposableHelpers.toTitle(vendorRelation)
                            val skuList = products.map { ProductMapper.toModel(it) }
                            // The logo is the first image of the first product that has one. With
                            // no image anywhere it is an empty string.
                            val imageUrl = products.mapNotNull { it.images?.firstOrNull() }.firstOrNull() ?: ""
                            // The total is each mapped SKU's price times its quantity, with a null
                            // price counting as 0. Prices 100 and null with quantities 2 and 3
                            // total 200.0.
                            val price = skuList.sumOf { (it.price?.value ?: 0.0) * it.quantity }
                            // A supplier group is marked last only when it ends the group list and
                            // no loose products follow.
                            val isLast = index == topSuppliers.lastIndex && remainder.isEmpty()
                            add(
                                TaggedEvent(
                                    title = title,
                                    products = skuList,
                                    logoUrl = imageUrl,
                                    totalPrice = price,
                                    isLast = isLast,
                                )
                            )
                        }
                        for ((index, it) in remainder.withIndex()) {
                            // Loose products restart their index at 0, and the last of them is
                            // flagged regardless of the supplier groups above.
                            val last = index == remainder.lastIndex
                            val product = ProductMapper.toModel(it)
                            add(CartProductEntry(isLast = last, product = product, index = index))
                        }
                    }
                    sections
                }
            }
        }
        6 -> {
            val data = input as OrdersArchiveState
            // Product ids currently in the cart. A missing cart leaves this empty, so every
            // recommendation passes the id check.
            val relations =
                data.cart?.products?.map { it.productId } ?: emptyList()
            val candidates = data.recommendations
            // A recommendation is dropped when its own id is in the cart, or when any of its
            // relatedIds is. With A in the cart, recommendations A, B (related to A) and C
            // (related to D) keep only C.
            val eligible = candidates?.filter { product ->
                val matches = relations.contains(product.id)
                if (matches) {
                    false
                } else {
                    val hasMatches = relations.any { relation ->
                        product.relatedIds.contains(relation)
                    }
                    if (hasMatches) {
                        false
                    } else {
                        true
                    }
                }
            }?.map { it.copy(isSelected = false) } ?: emptyList()
            // Kept items are copies with isSelected reset to false. With null recommendations or
            // nothing kept, no carousel is emitted.
            when {
                eligible.isEmpty() -> emptyList()
                else -> listOf(ProductCarousel(items = eligible))
            }
        }
        7 -> {
            val data = input as OrdersArchiveState
            // A null action list still produces a footer, just with no items.
            val actions = data.footerActions ?: emptyList()
            listOf(FooterEntry(items = actions))
        }
        8 -> {
            val data = input as OrdersArchiveState
            val output = data.cart
            val number =
                output?.progress?.remaining
            when {
                // Only null is rejected here. The positive-amount rule lives in hasSection.
                number != null -> listOf(ProgressEntry(amount = number))
                else -> emptyList()
            }
        }
        9 -> {
            // Emits a fixed entry without reading input, so kind 9 performs no cast in this
            // method.
            listOf(ProgressEntryEmpty)
        }
        10 -> {
            val data = input as ProductRenderInput
            val detail = data.details.product
            val instructions = detail?.instructions
            when (instructions) {
                null -> emptyList()
                else -> {
                    // Each present text field is run through TextFormatter.format. A missing
                    // field, or a null result from the formatter, becomes an empty string.
                    val intro = instructions.description?.let { TextFormatter.format(it) } ?: ""
                    val availability = instructions.usage?.let { TextFormatter.format(it) } ?: ""
                    val categories = instructions.operation?.let { TextFormatter.format(it) } ?: ""
                    val caution = instructions.precautions?.let { TextFormatter.format(it) } ?: ""
                    val safety = instructions.contraindications?.let { TextFormatter.format(it) } ?: ""
                    val ending = instructions.storage?.let { TextFormatter.format(it) } ?: ""
                    val exclusions = instructions.suitableFor ?: emptyList()
                    val section = InstructionsModel(
                        description = intro,
                        usage = availability,
                        operation = categories,
                        precautions = caution,
                        contraindications = safety,
                        storage = ending,
                        suitableFor = exclusions,
                    )
                    // The entry is keyed by the product id, or an empty string when that id is
                    // null.
                    val derived = detail.id ?: ""
                    listOf<UiSection>(
                        InstructionsEntry(
                            text = derived,
                            section = section,
                        )
                    )
                }
            }
        }
        11 -> {
            val data = input as ProductRenderInput
            val referral = data.referral
            when (referral) {
                // No referral means no section, whatever hasSection answered.
                null -> emptyList()
                else -> {
                    val productId = data.details
                    val id = productId.id ?: ""
                    val tabs =
                        ProductInfoUtils.mainVariant(productId)
                    val subtitle = tabs?.subtitle ?: ""
                    val nonce = data.title
                    // The entry renders only when the product is not restricted. The title is
                    // passed through unchanged as shuffleSeed.
                    val rawImages = ProductStatusUtils.isRestricted(data)
                    val renderImages = (!rawImages)
                    listOf<UiSection>(
                        ReferralEntry(
                            productId = id,
                            subtitle = subtitle,
                            gid = referral,
                            shuffleSeed = nonce,
                            shouldRender = renderImages,
                        )
                    )
                }
            }
        }
        12 -> {
            val data = input as OrdersListDataContainer
            val value = data.notices
            listOf(NoticesEntry(id = value))
        }
        13 -> {
            val data = input as ProductRenderInput
            val detail1 = data.details
            // Rows are collected in a fixed order: manufacturer, legal info, origin, composition
            // note, then one row per link group. Each row is added only when its data is present.
            val rows = buildList<Any> {
                val second = detail1.card
                val supplier = detail1.product
                val identifiers = second?.groups
                if (identifiers != null) {
                    // All variants from all card groups are flattened into one list. Groups with
                    // null variants contribute nothing.
                    val targets = buildList<Any?> {
                        for (element in identifiers) {
                            addAll(element.variants ?: emptyList())
                        }
                    }
                    // Each flattened element is cast to ProductInfo, so an element of another type
                    // throws. The first element whose id equals the product's id supplies the
                    // manufacturer.
                    val match = targets.firstOrNull {
                        (it as ProductInfo).id == supplier?.id
                    } as ProductInfo?
                    val details = match?.manufacturer
                    if (details != null) {
                        val seller = details.name ?: ""
                        val offer = details.legalName ?: ""
                        // The legal name is shown only when it differs from the plain name. Names
                        // A and B give B, while names A and A give an empty string.
                        val basedOn =
                            if (offer != seller) offer else ""
                        // A null declaration type falls back to DeclarationType.None.
                        val declaration = details.declarationType ?: DeclarationType.None
                        add(
                            element = ManufacturerRow(
                                seller = seller,
                                offer = basedOn,
                                declaration = declaration,
                            )
                        )
                    }
                }
                val standard = ProductInfoUtils.mainVariant(detail1)
                val legal = standard?.legalInfo
                val leading = legal?.let {
                    // An empty legal info string adds no row.
                    if (it.isNotEmpty()) LegalInfoRow(value = TextFormatter.format(it)) else null
                }
                if (leading != null) {
                    add(leading)
                }
                // Each origin flag is true when any of its three source flags is explicitly true.
                // The row is added when at least one of the three resulting flags holds.
                val served = supplier?.let { toProductInfo ->
                    val ship = toProductInfo.ours == true ||
                        toProductInfo.oursExtra == true ||
                        toProductInfo.oursLocal == true
                    val promo = toProductInfo.loyal == true ||
                        toProductInfo.loyalExtra == true ||
                        toProductInfo.loyalLocal == true
                    val route = toProductInfo.partner == true ||
                        toProductInfo.partnerExtra == true ||
                        toProductInfo.partnerLocal == true
                    if (ship || promo || route) {
                        OriginRow(isOurs = ship, isLoyal = promo, isPartner = route)
                    } else null
                }
                if (served != null) {
                    add(served)
                }
                // Composition is formatted and then trimmed. A missing composition, a null
                // formatter result, or text that trims to nothing adds no note row.
                val details = supplier?.composition?.let {
                    val value = TextFormatter.format(it)
                    if (value != null) {
                        val scope = value.trim()
                        scope.toString()
                    } else {
                        null
                    }
                } ?: ""
                val pick = details.takeIf { it.isNotEmpty() }?.let { NoteRow(value = details) }
                if (pick != null) {
                    add(pick)
                }
                val extras = supplier?.linkGroups?.map { altVendor ->
                    val variantType = when {
                        altVendor.type == "vendor" -> LinkGroupType.Vendor
                        !supplier.categoryId.isNullOrEmpty() -> LinkGroupType.Category
                        else -> LinkGroupType.None
                    }
                    // Links with a null or empty title are dropped, and a missing path becomes an
                    // empty string.
                    val links = altVendor.links?.filter {
                        !it.title.isNullOrEmpty()
                    }?.map { entry ->
                        LinkItem(
                            name = entry.title ?: "",
                            path = entry.path ?: "",
                        )
                    } ?: emptyList()
                    val subject = altVendor.title ?: ""
                    // The group's type string also serves as the path of the LinkGroup.
                    val surface = altVendor.type ?: ""
                    LinkGroupRow(
                        type = variantType,
                        item = LinkGroup(name = subject, path = surface, elements = links),
                    )
                }
                if (extras != null) {
                    addAll(extras)
                }
            }
            val vendorId = detail1.id ?: ""
            // The details entry's render flag is the goods-card check on the details.
            val vendorName = ProductStatusUtils.isGoodsCard(detail1)
            listOf<UiSection>(
                DetailsEntry(
                    productId = vendorId,
                    value = rows,
                    shouldRender = vendorName,
                )
            )
        }
        14 -> {
            val data = input as ProductRenderInput
            val detail = data.details
            val outer = detail.card
            val details = detail.product
            val tabs = details?.id ?: ""
            // Goods cards take their subtitle from the card's goods and report a 0.0 rating and 0
            // reviews. Other cards read all three from the product, defaulting to 0 when null.
            val subtitle = when {
                ProductStatusUtils.isGoodsCard(detail) -> outer?.goods?.subtitle ?: ""
                else -> details?.subtitle ?: ""
            }
            val goal = if (!ProductStatusUtils.isGoodsCard(detail) && details != null) {
                details.rating ?: 0.0
            } else {
                0.0
            }
            val onlineMax = if (!ProductStatusUtils.isGoodsCard(detail) && details != null) {
                details.reviewsCount ?: 0
            } else {
                0
            }
            val normalized = ProductInfoUtils.mainVariant(detail)
            val specs =
                normalized?.sameDay
            val options = details?.authentic
            val college = details?.certified
            // Every candidate badge is built, but only those whose isVisible returns true are
            // kept. The comparator below then decides their final order.
            val badges = buildList<ProductBadge> {
                val items = listOf(
                    AuthenticityBadge(options, college),
                    VariantBadge(normalized?.variantFlag),
                    AttributesBadge(details?.attributesFlag),
                    GoodsModeBadge(ProductStatusUtils.isGoodsCard(detail)),
                    PromotionBadge(details?.promotionFlag),
                    SameDayBadge(
                        specs,
                        ProductStatusUtils.isGoodsCard(detail),
                    ),
                    GiftBadge(details?.giftFlag),
                    BonusBadge(details?.bonus ?: 0, ProductStatusUtils.isGoodsCard(detail)),
                    StatusBadge(details?.status ?: ProductStatus.None),
                    CashbackBadge(details?.cashback ?: 0, ProductStatusUtils.isGoodsCard(detail)),
                    PromoBadge(details?.promoFlag),
                )
                for (badge in items) {
                    if (badge.isVisible()) {
                        add(badge)
                    }
                }
            }
            // At most four visible badges, in the shared badge order
            val filteredBadges = badges.sortedWith(SelectorComparator(13)).take(4)
            // shouldRender comes from extraInfoRows, which is given the goods-card flag, the card
            // and the product.
            listOf<UiSection>(
                HeaderEntry(
                    productId = tabs,
                    subtitle = subtitle,
                    goal = goal,
                    onlineMax = onlineMax,
                    value = filteredBadges,
                    shouldRender = ProductInfoUtils.extraInfoRows(
                        ProductStatusUtils.isGoodsCard(detail),
                        outer,
                        details
                    ),
                )
            )
        }
        15 -> {
            val data = input as OrdersListDataContainer
            // The filters and the current filter state are passed through unchanged.
            val order = data.filters
            val container = data.filterState
            listOf(
                FiltersEntry(
                    filters = order,
                    value = container,
                )
            )
        }
        16 -> {
            val data = input as ProductRenderInput
            val detail = data.details.product
            when (detail) {
                null -> emptyList()
                else -> {
                    val vendorId = detail.id
                    val steps = detail.descriptionHtml
                    when {
                        // Non-empty HTML takes precedence: the entry then carries it as value,
                        // with text null. Otherwise the plain description goes in as text with
                        // value null, even when that description is itself null.
                        steps != null && steps.isNotEmpty() -> {
                            val delayed = ProductStatusUtils.isGoodsCard(data.details)
                            listOf<UiSection>(
                                DescriptionEntry(
                                    productId = vendorId ?: "",
                                    text = null,
                                    value = steps,
                                    shouldRender = delayed,
                                )
                            )
                        }
                        else -> {
                            val delayed = ProductStatusUtils.isGoodsCard(data.details)
                            listOf<UiSection>(
                                DescriptionEntry(
                                    productId = vendorId ?: "",
                                    text = detail.description,
                                    value = null,
                                    shouldRender = delayed,
                                )
                            )
                        }
                    }
                }
            }
        }
        17 -> {
            val data = input as ProductRenderInput
            val detail = data.details
            val vendorId = detail.id
            val standard = detail.card
            // Each card variant becomes an item. An item is selected when its id equals the
            // details id, so a variant with a null id is never selected.
            val bullets = standard?.variants?.map { entry ->
                val variantId = vendorId ?: ""
                val inclusion = entry.images?.firstOrNull()?.image
                val title = entry.title ?: ""
                // The first image's url is preferred, then its fallbackUrl, then an empty string.
                val imageUrl = inclusion?.url ?: inclusion?.fallbackUrl ?: ""
                val variants = entry.count ?: 0
                VariantItem(
                    id = entry.id ?: "",
                    title = title,
                    imageUrl = imageUrl,
                    count = variants,
                    isSelected = entry.id == variantId,
                )
            } ?: emptyList()
            val vendorTitle = vendorId ?: ""
            listOf<UiSection>(
                VariantsEntry(
                    productId = vendorTitle,
                    value = bullets,
                )
            )
        }
        18 -> {
            val data = input as ProductRenderInput
            val detail = data.details
            val details = detail.product
            val vendorName = details?.id ?: ""
            // The price comes from the card variant whose id equals the product id. No match, or a
            // null actual price, gives 0.0.
            val vendorCount =
                detail.card?.variants?.let { catalog ->
                    catalog.find { it.id == vendorName }
                }?.actualPrice?.toDouble() ?: 0.0
            // Only a strictly positive price yields a PriceEntry, and its render flag is the
            // isRestricted check.
            if (vendorCount > 0.0) {
                val delayed = ProductStatusUtils.isRestricted(data)
                listOf<UiSection>(
                    PriceEntry(
                        productId = vendorName,
                        value = vendorCount,
                        shouldRender = delayed,
                    )
                )
            } else emptyList()
        }
        19 -> {
            // Cast only so that a wrong type fails. The result is always a single empty-orders
            // entry.
            @Suppress("UNUSED_VARIABLE")
            val data = input as OrdersListDataContainer
            listOf(EmptyOrdersEntry)
        }
        20 -> {
            val data = input as OrdersListDataContainer
            val items = data.orders
            items.map { item ->
                val status = item.status
                // Orders whose status is one of these six values become active entries. Every
                // other status becomes a completed entry.
                val allowed = listOf(
                    OrderStatus.Created,
                    OrderStatus.CallMaded,
                    OrderStatus.OnDepot,
                    OrderStatus.AsmListReady,
                    OrderStatus.Delivering,
                    OrderStatus.Shipped,
                )
                if (status in allowed) {
                    ActiveOrderEntry(state = item)
                } else {
                    CompletedOrderEntry(state = item)
                }
            }
        }
        21 -> {
            val data = input as ProductRenderInput
            val details = data.analogs
            val detail = data.details
            when (details) {
                null -> emptyList()
                else -> {
                    val pin = details.selectedTab
                    val focus = detail.product
                    val vendor = focus?.internalAnalogs
                    // zeta is true when the product has no internal analogs. In that case the
                    // analogs tab is labelled InternalAnalogs instead of Analog.
                    val zeta = vendor == null || vendor.isEmpty()
                    val alpha = details.analogs
                    val beta = details.buyTogether
                    val gamma = AnalogTab.BuyTogether
                    // The shown items follow the selected tab: the buy-together list when
                    // BuyTogether is selected, and the analogs list for any other tab.
                    val omega = if (pin == gamma) beta else alpha
                    // A tab appears only for a non-empty list, with analogs first. With no
                    // analogs, three buy-together items and BuyTogether selected, the result is
                    // one tab and three items.
                    val items = buildList<AnalogTab> {
                        if (alpha.isNotEmpty()) {
                            val species = if (zeta) AnalogTab.InternalAnalogs
                            else AnalogTab.Analog
                            add(species)
                        }
                        if (beta.isNotEmpty()) {
                            add(AnalogTab.BuyTogether)
                        }
                    }
                    val baseId = detail.id ?: ""
                    listOf<UiSection>(
                        AnalogsEntry(
                            productId = baseId,
                            value = AnalogsModel(
                                selected = pin,
                                tabs = items,
                                items = omega,
                            ),
                        )
                    )
                }
            }
        }
        22 -> {
            val data = input as ProductRenderInput
            val detail = data.details.product
            val vendor = detail?.id
            val name = vendor ?: ""
            val figures = data.linkedItems
            listOf<UiSection>(
                LinkedItemsEntry(
                    productId = name,
                    value = figures,
                )
            )
        }
        23 -> {
            val data = input as ProductRenderInput
            val detail = data.details.product
            val wallet = detail?.promoConditions
            when (wallet) {
                null -> emptyList()
                else -> {
                    // Null value, spec and type become empty strings.
                    val promoValue = wallet.value ?: ""
                    val promoSpec = wallet.spec ?: ""
                    val promoType = wallet.type ?: ""
                    val conditions = PromoConditionsEntry(
                        spec = promoSpec,
                        promoValue = promoValue,
                        promoType = promoType,
                    )
                    listOf(conditions)
                }
            }
        }
        24 -> {
            val data = input as ProductRenderInput
            val code = data.promo
            val promo = code?.campaign
            when (promo) {
                null -> emptyList()
                else -> {
                    val detail = data.details
                    val id = detail.id ?: ""
                    val images = promo.images
                    // The title is the first campaign image's title. The promo code becomes the
                    // subtitle and the count becomes the value, 0 when null.
                    val title = images?.firstOrNull()?.title ?: ""
                    val codeText = promo.code ?: ""
                    val supplier = promo.count ?: 0
                    val photo = PromoCodeEntry(
                        productId = id,
                        title = title,
                        subtitle = codeText,
                        value = supplier,
                    )
                    listOf(photo)
                }
            }
        }
        25 -> buildPriceInfo(input as ProductRenderInput)
        26 -> buildSellerBlocks(input as ProductRenderInput)
        27 -> {
            val data = input as ProductRenderInput
            val detail = data.details.product
            val vendorId = detail?.id ?: ""
            val items = data.bundleItems
            listOf<UiSection>(
                BundleItemsEntry(
                    text = vendorId,
                    value = items,
                )
            )
        }
        28 -> buildOptionGroups(input as ProductRenderInput)
        else -> {
            val data = input as ProductRenderInput
            val actions = ProductStatusUtils.storeOffers(data)
            // Each store offer maps to an OfferItem. A null id or name becomes an empty string,
            // and null prices become 0.0.
            actions.map { action ->
                val providerAction = action.id ?: ""
                val label = action.name ?: ""
                val price = action.price?.toDouble() ?: 0.0
                val provider = action.oldPrice?.toDouble() ?: 0.0
                val details = action.image
                val buttons = details?.url
                // The image address is url when present, fallbackUrl when url is null, and an
                // empty string when there is no image at all.
                val facility = when {
                    details == null -> buttons ?: ""
                    buttons == null -> details.fallbackUrl ?: ""
                    else -> buttons
                }
                OfferItem(
                    id = providerAction,
                    value = label,
                    price = price,
                    persona = provider,
                    service = facility,
                )
            }.let { items ->
                val detail = data.details
                val id = detail.id ?: ""
                // count equals the number of offers built. The entry renders only when the product
                // is not restricted.
                val render = !ProductStatusUtils.isRestricted(data)
                listOf<UiSection>(
                    OffersEntry(
                        count = items.size,
                        gid = id,
                        value = items,
                        shouldRender = render,
                    )
                )
            }
        }
    }

    companion object {
        /**
         * JvmStatic exposes these functions to Java callers as static methods.
         */
        @JvmStatic
        fun toPriceInfo(detail: ProductInfo): ProductPriceInfoModel =
            detail.run {
                // Maps one ProductInfo to the price model. Null prices become 0.0, a null quantity
                // becomes 0, and a null profile becomes an empty string.
                val supplier = id ?: ""
                val base = actualPrice
                val label = supplier
                val welcome = oldPrice
                val password = welcome?.toDouble() ?: 0.0
                val price = base?.toDouble() ?: 0.0
                val bet = AvailabilityMapper.toIndicator(availability)
                val about = quantity ?: 0
                // hasDiscount is true exactly when the actual price is above 0.0. A null actual
                // price becomes 0.0 and so gives false.
                val flag = (base?.toDouble() ?: 0.0) > 0.0
                val reference = upperPrice
                val email = reference?.value ?: 0.0
                val dates = recommendedPrice
                val valid = dates?.toDouble() ?: 0.0
                val amount = profile ?: ""
                val vendors = companies
                // companies is converted with toInt, and is 0 when null.
                val count = vendors?.toInt() ?: 0
                // The sameDay flag is stored as referenceMainProideq, which buildPriceInfo reads
                // to decide whether to add a zero-filled price range.
                val sameDay = sameDay ?: false
                ProductPriceInfoModel(
                    mainTitle = label,
                    actualPrice = price,
                    noDiscPrice = password,
                    availabilityIndicator = bet,
                    amountProducts = about,
                    recommendedPrice = valid,
                    hasDiscount = flag,
                    upperPrice = email,
                    mainProfile = amount,
                    mainCompanies = count,
                    referenceMainProideq = sameDay,
                )
            }

        @JvmStatic
        fun toPriceRange(value: ProgressiveDiscount?): PromoItem =
            PromoItem(
                value = PriceRangeUtils.toRange(value),
                price = value?.price ?: 0,
                percentage = value?.percentage ?: 0,
                recommendedPrice = value?.recommendedPrice ?: 0,
                minPrice = value?.minPrice ?: 0.0,
                fromPrice = value?.fromPrice ?: 0.0,
                discount = value?.discount ?: 0,
                toPrice = value?.toPrice ?: 0.0,
                discountActive = value?.discountActive ?: 0.0,
            )
    }

    /**
     * Returns at most one PriceInfoWrapper. listOfNotNull drops the result when a goods card has
     * no goods or the main variant is missing, giving an empty list.
     */
    private fun buildPriceInfo(input: ProductRenderInput): List<UiSection> {
        val detail = input.details
        return listOfNotNull(
            when {
                // Goods cards are priced from the card's goods, with no price range and never
                // several sellers.
                ProductStatusUtils.isGoodsCard(detail) -> detail.card?.goods?.let { good ->
                    PriceInfoWrapper(
                        priceInfo = ProductPriceInfoModel(
                            mainTitle = good.name ?: "",
                            actualPrice = good.price?.toDouble() ?: 0.0,
                            noDiscPrice = good.oldPrice?.toDouble() ?: 0.0,
                            availabilityIndicator = AvailabilityMapper.toIndicator(good.availability),
                            amountProducts = good.quantity ?: 0,
                            hasDiscount = (good.price?.toDouble() ?: 0.0) > 0.0,
                        ),
                        priceRange = null,
                        hasSeveralSellers = false,
                    )
                }
                else -> {
                    ProductInfoUtils.mainVariant(detail)?.let { first ->
                        val potential = when (val type = detail.priceType) {
                            PriceType.Base -> toPriceInfo(detail = first)
                            else -> {
                                val goal = OfferMatcher.match(first, type, detail.priceKey)
                                when (goal) {
                                    null -> toPriceInfo(detail = first)
                                    else -> {
                                        // A matched offer keeps the main variant's id as the title
                                        // but takes prices, availability, upper price and
                                        // companies from the offer.
                                        val title = first.id ?: ""
                                        val noDisc = goal.oldPrice?.toDouble() ?: 0.0
                                        val price = goal.price?.toDouble() ?: 0.0
                                        val type = AvailabilityMapper.toIndicator(goal.availability)
                                        val ok = (goal.price?.toDouble() ?: 0.0) > 0.0
                                        val amount = goal.upperPrice?.value ?: 0.0
                                        val companies = goal.companies ?: 0
                                        ProductPriceInfoModel(
                                            mainTitle = title,
                                            actualPrice = price,
                                            noDiscPrice = noDisc,
                                            availabilityIndicator = type,
                                            upperPrice = amount,
                                            hasDiscount = ok,
                                            mainCompanies = companies,
                                        )
                                    }
                                }
                            }
                        }
                        // Several sellers means strictly more than one. A null seller list counts
                        // as false.
                        val hasSellers = first.sellers?.let { it.size > 1 } == true
                        // Without a progressive discount, an empty range is still shown for such offers
                        val display = input.progressiveDiscount?.let { toPriceRange(value = it) }
                            ?: when {
                                // Example: with no progressive discount, sameDay true and 0
                                // companies give a zero-filled range. Any company count above 0
                                // gives no range.
                                potential.referenceMainProideq && potential.mainCompanies == 0 -> toPriceRange(value = null)
                                else -> null
                            }
                        PriceInfoWrapper(
                            priceInfo = potential,
                            priceRange = display,
                            hasSeveralSellers = hasSellers,
                        )
                    }
                }
            }
        )
    }

    private fun buildSellerBlocks(input: ProductRenderInput): List<UiSection> {
        val detail = input.details
        val vendor = detail.product
        // The header is always emitted, with empty strings when there is no main seller group. The
        // group's variants then form one SellerBlock, which is omitted when they are null or
        // empty.
        val identity = ProductInfoUtils.mainSellerGroup(detail)
        val name = identity?.name ?: ""
        val location = identity?.location ?: ""
        val headerInfo = SellerHeader(
            supplier = name,
            location = location,
        )
        val variantName = vendor?.id ?: ""
        val sellers = ProductInfoUtils.mainSellerGroup(detail)
        val parts = sellers?.variants
        val rows = when {
            parts.isNullOrEmpty() -> null
            else -> {
                val trimmed = parts
                // Each variant is bound together with the product id, which is an empty string
                // when the product is missing.
                val blocks = trimmed.map { product ->
                    ButtonBinder.bind(product, variantName)
                }
                // isLast is always false for this single block.
                SellerBlock(
                    product = OfferHeader(
                        supplier = sellers.name ?: "",
                        subtitle = sellers.location ?: "",
                    ),
                    channels = blocks,
                    isLast = false,
                )
            }
        }
        return listOfNotNull(headerInfo, rows)
    }

    /**
     * Emits two sections per card group: an OptionGroup followed by a SellerBlock, both using the
     * same header from toOfferHeader. Three groups give six sections, and only the final
     * SellerBlock has isLast set.
     */
    private fun buildOptionGroups(input: ProductRenderInput): List<UiSection> {
        val detail = input.details
        val vendor = detail.product
        val variationId = vendor?.id ?: ""
        val sellers = detail.card
        val groups = sellers?.groups ?: emptyList()
        return buildList {
            for ((index, pair) in groups.withIndex()) {
                val isLast = index == groups.lastIndex
                // This local kind shadows the class property kind inside the loop.
                val kind = ProductInfoUtils.toOfferHeader(pair)
                val pane = pair.options
                val blocks = when {
                    // Null options give an option group with no options rather than skipping the
                    // group.
                    pane != null -> buildList {
                        for (part in pane) {
                            add(ProductInfoUtils.toOption(part))
                        }
                    }
                    else -> emptyList()
                }
                add(
                    OptionGroup(
                        entity = kind,
                        products = blocks,
                    )
                )
                val products = pair.variants
                // Each variant is bound with the product id. Null variants give an empty
                // SellerBlock, which is still added.
                val offers = when {
                    products != null -> products.map { product ->
                        ButtonBinder.bind(
                            product,
                            variationId,
                        )
                    }
                    else -> emptyList()
                }
                add(
                    SellerBlock(
                        product = kind,
                        channels = offers,
                        isLast = isLast,
                    )
                )
            }
        }
    }
}
