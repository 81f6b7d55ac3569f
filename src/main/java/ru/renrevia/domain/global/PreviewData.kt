/*
 * Keeps fixed sample values of domain view types in one singleton: attribute and applied filters,
 * short and main product models, two product-card screens, a cart screen, suggested products,
 * brands, progressive discount states, vitamin history and orders. Each property is a list that is
 * built once, in declaration order, the first time the object is touched. Some properties reuse
 * earlier ones; productCardItems and cartItems both reuse shortProducts. Building the object calls
 * BannersFactory.createBanners three times and runs the extra progress lists in the init block, so
 * all of that work happens on the first access to any property. No property depends on input, so
 * every read of a property returns the same list instance.
 */
package ru.renrevia.domain.global

import ru.renrevia.data.core.model.banner.AdvInfoResponse
import ru.renrevia.data.core.model.banner.BannerResponse
import ru.renrevia.data.core.model.banner.ImageSizeResponse
import ru.renrevia.data.core.model.banner.PosterTypeEnum
import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.data.core.model.product.PatentTypeEnum
import ru.renrevia.data.product.models.productCard.LifeTimeType
import ru.renrevia.domain.brandpage.BrandInSearchModel
import ru.renrevia.domain.cart.cart.CartViewType
import ru.renrevia.domain.core.appliedfilters.AppliedFilterVT
import ru.renrevia.domain.core.appliedfilters.PriceType
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.factory.BannersFactory
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.domain.core.models.AnnouncementModel
import ru.renrevia.domain.core.models.DiscountType
import ru.renrevia.domain.core.models.ItemVariant
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.ReviewInfoModel
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.attributes.AttributeModel
import ru.renrevia.feature.core.domain.model.AttributeType
import ru.renrevia.domain.core.models.attributes.AttributeVT
import ru.renrevia.domain.core.models.attributes.MultiValuesModel
import ru.renrevia.domain.core.models.attributes.NumValuesModel
import ru.renrevia.domain.core.models.badges.BadgeModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.banners.BannerParams
import ru.renrevia.domain.core.models.banners.BannerPlaceEnum
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.domain.core.models.cart.ShortProgressiveDiscountModel
import ru.renrevia.domain.core.models.maybeinteresting.MayBeInterestingProduct
import ru.renrevia.domain.core.models.productcard.ProductMediaContent
import ru.renrevia.domain.filters.allfilters.AllAttributesViewType
import ru.renrevia.domain.orders.OrderModel
import ru.renrevia.feature.orders.domain.model.OrderStatus
import ru.renrevia.domain.product.models.GalleryMediaContent
import ru.renrevia.domain.product.models.ProductReviewModel
import ru.renrevia.domain.product.models.RepresentativeReviewModel
import ru.renrevia.domain.product.models.AnalogType
import ru.renrevia.domain.product.productcard.ClaimsOrganizationModel
import ru.renrevia.feature.product.domain.model.FeatureSearchAttributesType
import ru.renrevia.feature.product.domain.model.FeatureVendorType
import ru.renrevia.domain.product.productcard.GoodVendorSearchAttribute
import ru.renrevia.feature.product.domain.model.InfoUsageType
import ru.renrevia.domain.product.productcard.KitProductModel
import ru.renrevia.domain.product.productcard.ProductAnalogsModel
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductFullFeatures
import ru.renrevia.domain.product.productcard.ProductPriceInfoModel
import ru.renrevia.domain.product.productcard.ProductSmallFeatures
import ru.renrevia.domain.product.productcard.ProductVariantModel
import ru.renrevia.domain.product.productcard.ProfitableInKitCarouselModel
import ru.renrevia.domain.product.productcard.PropertyModel
import ru.renrevia.domain.product.productcard.SearchAttributeInfo
import ru.renrevia.domain.progressivediscount.DiscountProgressItem
import ru.renrevia.domain.progressivediscount.PendingHintType
import ru.renrevia.domain.progressivediscount.PrDiscBottomTextType
import ru.renrevia.feature.progressivediscount.domain.model.ProgressType
import ru.renrevia.domain.progressivediscount.ProgressiveDiscountVT
import ru.renrevia.domain.shelflife.ShelfVariantProductModel
import ru.renrevia.domain.vitamins.UserVitaminLogModel

/**
 * As a Kotlin object this has a single instance. Its properties are assigned once, top to bottom,
 * the first time any member is read, and the init block runs at its own place in that sequence,
 * after progressiveDiscountItems and before vitaminLogs. A property may only refer to properties
 * declared above it, because one declared below is still unassigned at that point. An exception
 * thrown while building any property, including one raised inside BannersFactory.createBanners,
 * fails that first access. Every property is built with listOf, so callers receive read-only
 * lists.
 */
object PreviewData {
    /**
     * Holds two filter rows for the same attribute code brand, both of type Choice with
     * rangeValues null. They differ in their values and in both flags. The first row carries four
     * options whose two trailing booleans are false and true, and it is wrapped with false, true.
     * The second carries only the first of those codes, with both booleans true, and it is wrapped
     * with true, false. Because the code is repeated with opposite wrapper flags, both flag
     * combinations of AttributeFilterVT sit in one list. These MultiValuesModel calls are
     * positional, so their meaning depends on the constructor's parameter order.
     */
    val attributeFilters = listOf(
        AttributeVT.AttributeFilterVT(
            AttributeModel(
                title = "Бренд",
                code = "brand",
                type = AttributeType.Choice,
                values = listOf(
                    MultiValuesModel("1-2dry", "1-2DRY", "1-2DRY", false, true),
                    MultiValuesModel(
                        "pharmstandard",
                        "Фармстандарт",
                        "Фармстандарт",
                        false,
                        true
                    ),
                    MultiValuesModel("novartis", "Новартис", "Новартис", false, true),
                    MultiValuesModel("teva", "Тева", "Тева", false, true)
                ),
                rangeValues = null
            ),
            false,
            true,
        ),
        AttributeVT.AttributeFilterVT(
            AttributeModel(
                title = "Бренд",
                code = "brand",
                type = AttributeType.Choice,
                values = listOf(MultiValuesModel("1-2dry", "1-2DRY", "1-2DRY", true, true)),
                rangeValues = null
            ),
            true,
            false,
        ),
    )

    /**
     * Lists seven brand options. In each, code is a lowercase slug, value equals title, and
     * fromPopular and fromSearchView are both true. The same seven codes appear again in
     * allAttributesItems, where all but one have fromPopular false, so the two lists show the same
     * options in their popular and non-popular forms. Every entry uses named arguments, which
     * keeps the two booleans unambiguous even if the constructor's parameter order changes.
     */
    val brandValues = listOf(
        MultiValuesModel(
            code = "wala_r",
            value = "ВАЛА-Р",
            title = "ВАЛА-Р",
            fromPopular = true,
            fromSearchView = true,
        ),
        MultiValuesModel(
            code = "doctor_n",
            value = "ДОКТОР Н",
            title = "ДОКТОР Н",
            fromPopular = true,
            fromSearchView = true,
        ),
        MultiValuesModel(
            code = "psorilom",
            value = "ПСОРИЛОМ",
            title = "ПСОРИЛОМ",
            fromPopular = true,
            fromSearchView = true,
        ),
        MultiValuesModel(
            code = "selencin",
            value = "СЕЛЕНЦИН",
            title = "СЕЛЕНЦИН",
            fromPopular = true,
            fromSearchView = true,
        ),
        MultiValuesModel(
            code = "bionorica",
            value = "BIONORICA",
            title = "BIONORICA",
            fromPopular = true,
            fromSearchView = true,
        ),
        MultiValuesModel(
            code = "boiron",
            value = "BOIRON",
            title = "BOIRON",
            fromPopular = true,
            fromSearchView = true,
        ),
        MultiValuesModel(
            code = "heel",
            value = "HEEL",
            title = "HEEL",
            fromPopular = true,
            fromSearchView = true,
        ),
    )
    
    /**
     * A flat sectioned list in which each LetterHeader is followed by the FilterItem rows that
     * belong under it. A consumer reading it in order therefore meets a header, its items, then
     * the next header. It holds two alphabetical runs: the seven brand codes under B, H, В, Д, П
     * and С, then twenty-two other codes under Г, К, М, О, Р, С and Т. As a result the header С
     * occurs twice and Г comes after С. There are 13 headers and 29 items, and 13 of the items
     * have selected true. Value equals title in every item.
     */
    val allAttributesItems = listOf(
        AllAttributesViewType.LetterHeader("B"),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "bionorica",
                value = "BIONORICA",
                title = "BIONORICA",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = false,
        ),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "boiron",
                value = "BOIRON",
                title = "BOIRON",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = true,
        ),
        AllAttributesViewType.LetterHeader("H"),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "heel",
                value = "HEEL",
                title = "HEEL",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = true,
        ),
        AllAttributesViewType.LetterHeader("В"),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "wala_r",
                value = "ВАЛА-Р",
                title = "ВАЛА-Р",
                fromPopular = true,
                fromSearchView = true,
            ),
            selected = true,
        ),
        AllAttributesViewType.LetterHeader("Д"),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "doctor_n",
                value = "ДОКТОР Н",
                title = "ДОКТОР Н",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = true,
        ),
        AllAttributesViewType.LetterHeader("П"),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "psorilom",
                value = "ПСОРИЛОМ",
                title = "ПСОРИЛОМ",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = true,
        ),
        AllAttributesViewType.LetterHeader("С"),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "selencin",
                value = "СЕЛЕНЦИН",
                title = "СЕЛЕНЦИН",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = true,
        ),
        AllAttributesViewType.LetterHeader("Г"),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "gel-dlya-naruzhnogo-primeneniya",
                value = "гель для наружного применения",
                title = "гель для наружного применения",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = false,
        ),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "granuly",
                value = "гранулы",
                title = "гранулы",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = true,
        ),
        AllAttributesViewType.LetterHeader("К"),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "kapli",
                value = "капли",
                title = "капли",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = false,
        ),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "kapli-dlya-mestnogo-primeneniya",
                value = "капли для местного применения",
                title = "капли для местного применения",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = false,
        ),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "kapli-dlya-priema-vnutr",
                value = "капли для приема внутрь",
                title = "капли для приема внутрь",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = false,
        ),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "kapli-dlya-priema-vnutr-gomeopaticheskie",
                value = "капли для приема внутрь гомеопатические",
                title = "капли для приема внутрь гомеопатические",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = false,
        ),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "kapli-podyazychnye",
                value = "капли подъязычные",
                title = "капли подъязычные",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = true,
        ),
        AllAttributesViewType.LetterHeader("М"),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "maz-dlya-naruzhnogo-primeneniya",
                value = "мазь для наружного применения",
                title = "мазь для наружного применения",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = false,
        ),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "maslo",
                value = "масло",
                title = "масло",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = false,
        ),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "maslo-dlya-mestnogo-primeneniya",
                value = "масло для местного применения",
                title = "масло для местного применения",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = true,
        ),
        AllAttributesViewType.LetterHeader("О"),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "opodeldok",
                value = "оподельдок",
                title = "оподельдок",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = true,
        ),
        AllAttributesViewType.LetterHeader("Р"),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "rastvor-dlya-vnutrimyshechnogo-vvedeniya",
                value = "раствор для внутримышечного введения",
                title = "раствор для внутримышечного введения",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = false,
        ),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "rastvor-dlya-vnutrimyshechnogo-i-podkozhnogo-vvedeniya",
                value = "раствор для внутримышечного и подкожного введения",
                title = "раствор для внутримышечного и подкожного введения",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = false,
        ),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "rastvor-dlya-inekczij",
                value = "раствор для инъекций",
                title = "раствор для инъекций",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = true,
        ),
        AllAttributesViewType.LetterHeader("С"),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "sirop",
                value = "сироп",
                title = "сироп",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = false,
        ),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "sprej",
                value = "спрей",
                title = "спрей",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = false,
        ),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "sprej-nazalnyj",
                value = "спрей назальный",
                title = "спрей назальный",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = false,
        ),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "suppozitorii-rektalnye",
                value = "суппозитории ректальные",
                title = "суппозитории ректальные",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = true,
        ),
        AllAttributesViewType.LetterHeader("Т"),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "tabletki",
                value = "таблетки",
                title = "таблетки",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = false,
        ),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "tabletki-dlya-rassasyvaniya",
                value = "таблетки для рассасывания",
                title = "таблетки для рассасывания",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = false,
        ),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "tabletki-podyazychnye",
                value = "таблетки подъязычные",
                title = "таблетки подъязычные",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = false,
        ),
        AllAttributesViewType.FilterItem(
            attributeModel = MultiValuesModel(
                code = "tabletki-pokrytye-obolochkoj",
                value = "таблетки, покрытые оболочкой",
                title = "таблетки, покрытые оболочкой",
                fromPopular = false,
                fromSearchView = true,
            ),
            selected = true,
        ),

    )

    /**
     * PriceFilter comes first; it takes no arguments. It is followed by a RangeFilter on code
     * n_prices of type Range. This filter has an empty values list and keeps its bounds in
     * rangeValues instead. The limits span 5 to 49804, and the current window of 22_000 to 49804
     * lies inside them. The upper end of the window equals maxLimit and is repeated in valueTo,
     * which is paired with PriceType.Max. If max is changed without valueTo, the two will no
     * longer agree.
     */
    val rangeAppliedFilters = listOf(
        AppliedFilterVT.PriceFilter,
        AppliedFilterVT.RangeFilter(
            attribute = AttributeModel(
                title = "Цена",
                code = "n_prices",
                type = AttributeType.Range,
                values = emptyList(),
                rangeValues = NumValuesModel(
                    minLimit = 5,
                    maxLimit = 49804,
                    min = 22_000,
                    max = 49804
                )
            ),
            valueTo = 49804,
            priceType = PriceType.Max
        )
    )

    /**
     * CutPriceFilter is referenced without arguments. The MultiValueFilter after it names one
     * chosen option together with the attribute that option belongs to. Its value and the single
     * entry in attribute.values are built separately from identical arguments, with the same code
     * and both flags true, so the chosen value also appears among the attribute's options.
     * Changing one without the other would leave a chosen value that its own attribute does not
     * list.
     */
    val cutPriceAppliedFilters = listOf(
        AppliedFilterVT.CutPriceFilter,
        AppliedFilterVT.MultiValueFilter(
            value = MultiValuesModel(
                code = "1-2dry",
                value = "1-2DRY",
                title = "1-2DRY",
                fromPopular = true,
                fromSearchView = true,
            ),
            attribute = AttributeModel(
                title = "Бренд",
                code = "brand",
                type = AttributeType.Choice,
                values = listOf(
                    MultiValuesModel(
                        code = "1-2dry",
                        value = "1-2DRY",
                        title = "1-2DRY",
                        fromPopular = true,
                        fromSearchView = true,
                    )
                ),
                rangeValues = null
            ),
        ),
    )

    /**
     * Holds two analog products built from positional arguments, so the argument order must match
     * the ShortProductModel constructor. In each product, the first id in the related-id list is
     * the product's own id. The two amounts before the integer relate to the discount badge. For
     * example, 786.8 is 90% of 874.22, matching Discount(10), and 625.7 against 674.97 is a cut of
     * about 7.3%, shown as Discount(7). The first product passes 4.35 where the second passes
     * null, and only the first photo carries a third argument. productCardItems and cartItems
     * reuse this list, so it must stay declared above both.
     */
    val shortProducts = listOf(
        ShortProductModel(
            "68270632c434f3e2dc506e43",
            "ДИПРОМЕТА",
            786.8,
            874.22,
            3,
            false,
            true,
            "К.О.Ромфарм Компани С.Р.Л.",
            "",
            false,
            PriceAndRestType.Base,
            null,
            listOf(
                BadgeModel.RecipeBadge(false, true),
                BadgeModel.DiscountBadge(DiscountType.Discount(10)),
            ),
            listOf("68270632c434f3e2dc506e43", "60e85fb934a1550ed51ee542"),
            null,
            4.35,
            ProductMediaContent.PhotoContent("https://images.shop.example/medium_630d95cb-f6a5-400c-a348-cac9e4c26489.webp", null, "682f7dd603d310ce347301dd"),
        ),
        ShortProductModel(
            "63a59bde9268a6c07607b417",
            "ФЛОСТЕРОН",
            625.7,
            674.97,
            2,
            false,
            true,
            "КРКА, д.д., Ново место, АО",
            "",
            false,
            PriceAndRestType.Base,
            null,
            listOf(
                BadgeModel.RecipeBadge(false, true),
                BadgeModel.DiscountBadge(DiscountType.Discount(7)),
            ),
            listOf("63a59bde9268a6c07607b417", "5eea70ffe56a9872b930c780"),
            null,
            null,
            ProductMediaContent.PhotoContent("https://images.shop.example/medium_fca5b1d7-9948-4f2d-9b47-86445de581bb.webp", null, null),
        )
    )

    /**
     * Holds two pairs of MainProductModel. Each pair sets a model without variants beside a model
     * with four variants. The first model in each pair has variants empty, isHaveVariants false,
     * and line, active_ingredient and form set. The second has four ItemVariant entries,
     * isHaveVariants true, those three fields null, and a non-empty deliveryDateUni.
     * isHaveVariants is written by hand and matches whether variants is empty, so keep the two in
     * step when editing. Only the first photo of each first model carries an AdvInfoModel. Models
     * 1 and 3 differ only in id and in the NewProductBadge held by 1, and models 2 and 4 differ
     * only in id.
     */
    val productPairs = listOf<Pair<MainProductModel, MainProductModel>>(
        Pair(
            MainProductModel(
                productId = "1",
                ph_GoodSetCount = 1,
                name = "anthelios крем солнцезащитный супер 1 солнцезащитный супер 1, солнцезащитный супер 1",
                manufacturer = "La roche-posay",
                price = 345.60,
                oldPrice = 230.60,
                isYourContractor = false,
                deliveryDateUni = "",
                countAvailableInWarehouses = 234.658,
                isFavorite = false,
                isGeneric = false,
                discount = DiscountType.Discount(5),
                line = 500.0,
                active_ingredient = "500mg",
                form = "Capsule",
                variants = emptyList(),
                isHaveVariants = false,
                badgesObject = listOf(
                    BadgeModel.PromoVitsBadge(15, false),
                    BadgeModel.RecipeBadge(true, false),
                    BadgeModel.RecipeBadge(false, true),
                    BadgeModel.PhGoodSetBadge(true),
                    BadgeModel.NewProductBadge(true),
                ),
                isKmzDemand = false,
                isReplacementDemand = false,
                isSoonOut = false,
                type = PriceAndRestType.Base,
                nomCode = "PROMO",
                promoCount = 5,
                brand = "Sample Brand",
                video = "https://example.com/video.mp4",
                videoPreview = "https://example.com/video_preview.jpg",
                isPkv = true,
                photos = listOf(
                    ProductMediaContent.PhotoContent("https://example.com/photo.jpg", AdvInfoModel("АО НПК КАТРЕН", "token")),
                    ProductMediaContent.PhotoContent("https://example.com/photo.jpg"),
                    ProductMediaContent.PhotoContent("https://example.com/photo.jpg"),
                ),
                mfid = null,
                multiplicity = 2.1,
            ),
            MainProductModel(
                productId = "2",
                ph_GoodSetCount = 1,
                name = "anthelios крем солнцезащитный супер 1 солнцезащитный супер 1, солнцезащитный супер 1",
                manufacturer = "La roche-posay",
                price = 345.60,
                oldPrice = 230.60,
                isYourContractor = false,
                deliveryDateUni = "Ожидается поставка: 27 ноября",
                countAvailableInWarehouses = 234.658,
                isFavorite = false,
                isGeneric = false,
                discount = DiscountType.Discount(5),
                line = null,
                active_ingredient = null,
                form = null,
                variants = listOf(
                    ItemVariant("v1", "30"),
                    ItemVariant("v2", "30"),
                    ItemVariant("v3", "30"),
                    ItemVariant("v4", "Длинное название варианта"),
                ),
                isHaveVariants = true,
                badgesObject = listOf(
                    BadgeModel.PromoVitsBadge(15, false),
                    BadgeModel.RecipeBadge(true, false),
                    BadgeModel.RecipeBadge(false, true),
                    BadgeModel.PhGoodSetBadge(true),
                ),
                isKmzDemand = false,
                isReplacementDemand = false,
                isSoonOut = false,
                type = PriceAndRestType.Base,
                nomCode = "PROMO",
                promoCount = 5,
                brand = "Sample Brand",
                video = "https://example.com/video.mp4",
                videoPreview = "https://example.com/video_preview.jpg",
                isPkv = true,
                photos = listOf(
                    ProductMediaContent.PhotoContent("https://example.com/photo.jpg"),
                    ProductMediaContent.PhotoContent("https://example.com/photo.jpg"),
                ),
                mfid = null,
                multiplicity = 4.7,
            )
        ),
        Pair(
            MainProductModel(
                productId = "3",
                ph_GoodSetCount = 1,
                name = "anthelios крем солнцезащитный супер 1 солнцезащитный супер 1, солнцезащитный супер 1",
                manufacturer = "La roche-posay",
                price = 345.60,
                oldPrice = 230.60,
                isYourContractor = false,
                deliveryDateUni = "",
                countAvailableInWarehouses = 234.658,
                isFavorite = false,
                isGeneric = false,
                discount = DiscountType.Discount(5),
                line = 500.0,
                active_ingredient = "500mg",
                form = "Capsule",
                variants = emptyList(),
                isHaveVariants = false,
                badgesObject = listOf(
                    BadgeModel.PromoVitsBadge(15, false),
                    BadgeModel.RecipeBadge(true, false),
                    BadgeModel.RecipeBadge(false, true),
                    BadgeModel.PhGoodSetBadge(true),
                ),
                isKmzDemand = false,
                isReplacementDemand = false,
                isSoonOut = false,
                type = PriceAndRestType.Base,
                nomCode = "PROMO",
                promoCount = 5,
                brand = "Sample Brand",
                video = "https://example.com/video.mp4",
                videoPreview = "https://example.com/video_preview.jpg",
                isPkv = true,
                photos = listOf(
                    ProductMediaContent.PhotoContent("https://example.com/photo.jpg", AdvInfoModel("АО НПК КАТРЕН", "token")),
                    ProductMediaContent.PhotoContent("https://example.com/photo.jpg"),
                    ProductMediaContent.PhotoContent("https://example.com/photo.jpg"),
                ),
                mfid = null,
                multiplicity = 2.1,
            ),
            MainProductModel(
                productId = "4",
                ph_GoodSetCount = 1,
                name = "anthelios крем солнцезащитный супер 1 солнцезащитный супер 1, солнцезащитный супер 1",
                manufacturer = "La roche-posay",
                price = 345.60,
                oldPrice = 230.60,
                isYourContractor = false,
                deliveryDateUni = "Ожидается поставка: 27 ноября",
                countAvailableInWarehouses = 234.658,
                isFavorite = false,
                isGeneric = false,
                discount = DiscountType.Discount(5),
                line = null,
                active_ingredient = null,
                form = null,
                variants = listOf(
                    ItemVariant("v1", "30"),
                    ItemVariant("v2", "30"),
                    ItemVariant("v3", "30"),
                    ItemVariant("v4", "Длинное название варианта"),
                ),
                isHaveVariants = true,
                badgesObject = listOf(
                    BadgeModel.PromoVitsBadge(15, false),
                    BadgeModel.RecipeBadge(true, false),
                    BadgeModel.RecipeBadge(false, true),
                    BadgeModel.PhGoodSetBadge(true),
                ),
                isKmzDemand = false,
                isReplacementDemand = false,
                isSoonOut = false,
                type = PriceAndRestType.Base,
                nomCode = "PROMO",
                promoCount = 5,
                brand = "Sample Brand",
                video = "https://example.com/video.mp4",
                videoPreview = "https://example.com/video_preview.jpg",
                isPkv = true,
                photos = listOf(
                    ProductMediaContent.PhotoContent("https://example.com/photo.jpg"),
                    ProductMediaContent.PhotoContent("https://example.com/photo.jpg"),
                ),
                mfid = null,
                multiplicity = 4.7,
            )
        )
    )

    /**
     * Describes a complete product screen as ProductCardVT rows. In list order they are: banner,
     * header, shelf-life choice, two price rows, brand page, selector, variant description,
     * variants, delivery, small features, kit offer, indications, analogs, full features, four
     * usage rows, review summary, rate button, three reviews, the all-reviews button and the
     * claims organisation. The two price rows show contrasting cases. One has isPrice true, with
     * price, oldPrice and priceWithDiscounts all 785.90 and DiscountType.Unknown. The other has
     * isPrice false, where 312.35 is 75% of 416.47, and prDiscInfo is set. Only the first variant
     * is selected, only the last review has isLast true, and the fourth usage row's value is an
     * HTML table.
     */
    val productCardItems = listOf(
        ProductCardVT.ProductBanner(
            id = "653baaa7502f27dcc09807a4",
            items = BannersFactory.createBanners(
                listOf(
                    BannerResponse(
                        id = "6929364d27254c0d9a8af22c",
                        logoUrl = "https://images.shop.example/14c57880-2027-4137-a2a8-e4568e1a4e0c.webp",
                        webLogoUrl = "https://images.shop.example/14c57880-2027-4137-a2a8-e4568e1a4e0c.webp",
                        mobileLogoUrl = "https://images.shop.example/14c57880-2027-4137-a2a8-e4568e1a4e0c.webp",
                        description = "https://images.shop.example/14c57880-2027-4137-a2a8-e4568e1a4e0c.webp",
                        order = null,
                        orderLabel = "Повязка мазевая Гразолинд",
                        link = "/search/?q=%D0%B3%D1%80%D0%B0%D0%B7%D0%BE%D0%BB%D0%B8%D0%BD%D0%B4",
                        sizes = ImageSizeResponse(
                            width = 1326,
                            height = 383
                        ),
                        adv = AdvInfoResponse(
                            title = "ПАУЛЬ ХАРТМАНН ООО",
                            url = "2SDnjcHh56w"
                        ),
                        alt = "Повязка мазевая Гразолинд",
                        poster = PosterTypeEnum.Image,
                    ),
                ),
                BannerParams(
                    BannerPlaceEnum.ProductBanner,
                    "ProductItemViewModelKmm",
                    "product",
                    12,
                    analyticsPage = AnalyticsInfoPages.PRODUCT
                )
            )
        ),
        ProductCardVT.HeaderInfo(
            id = "653baaa7502f27dcc09807a4",
            name = "Дипроспан 2 мг/мл + 5 мг/мл суспензия для инъекций 1 мл ампулы 1 шт.",
            rating = 4.4,
            reviewsCount = 24,
            badges = listOf(
                BadgeModel.RecipeBadge(false, true),
                BadgeModel.NotGenericBadge(true),
                BadgeModel.PromoVitsBadge(1, false),
            ),
            gallery = listOf(
                GalleryMediaContent.Photo("https://images.shop.example/original_146b0152-5cf9-4956-a545-9b06678fbbe0.webp", null, null),
                GalleryMediaContent.Photo("https://images.shop.example/original_7f9f07ab-04b9-4ab5-a920-12eac57f951e.webp", null, null),
                GalleryMediaContent.Photo("https://images.shop.example/original_bcef5b12-64b6-4f49-acb3-ca798130a6f2.webp", null, null),
                GalleryMediaContent.Photo("https://images.shop.example/original_bd56f5cc-edbf-4703-a8f7-bdc37051cb94.webp", null, null),
                GalleryMediaContent.Photo("https://images.shop.example/original_6e232298-5c9d-4897-96c2-7644951f6c67.webp", null, null),
                GalleryMediaContent.Photo("https://images.shop.example/original_2208b1e7-d8cf-40ff-811d-30b28806d1a7.webp", null, null),
            )
        ),
        ProductCardVT.ShelfLifeVariants(
            code = "65046d89491d60f958abfe40",
            selectedVariant = ShelfVariantProductModel(
                date = "",
                formattedDate = "",
                price = 250.50,
                isPriceFromPriceAndMax = true,
                isDefault = true,
                type = PriceAndRestType.Base,
                amountType = null,
            ),
            variantsList = listOf(
                ShelfVariantProductModel(
                    date = "2026-03-31T00:00:00Z",
                    formattedDate = "До 31.03.2026",
                    price = 250.50,
                    isPriceFromPriceAndMax = false,
                    isDefault = false,
                    type = PriceAndRestType.Discount,
                    amountType = "T",
                ),
            ),
        ),
        ProductCardVT.ProductPrice(
            price = ProductPriceInfoModel(
                code = "653baaa7502f27dcc09807a4",
                price = 785.90,
                oldPrice = 785.90,
                discountOnPos = DiscountType.Unknown,
                availableAmount = 1,
                priceWithDiscounts = 785.90,
                isProgressiveDiscountEnabled = true,
                countAvailableInWarehouses = 0.00,
                orderDate = "",
                completionDaysFragment = 0,
                isGenericCode = false,
            ),
            isPrice = true
        ),
        ProductCardVT.ProductPrice(
            price = ProductPriceInfoModel(
                code = "67970c19a76685c070158138",
                price = 312.35,
                oldPrice = 416.47,
                discountOnPos = DiscountType.Discount(8),
                availableAmount = 1,
                priceWithDiscounts = 500.0,
                isProgressiveDiscountEnabled = true,
                completionDaysFragment = 1,
                isGenericCode = false,
            ),
            prDiscInfo = ShortProgressiveDiscountModel(1, 10.0, 0.0, 25.0, 0.0, 2, 0, 0, 0),
            isPrice = false
        ),
        ProductCardVT.BrandPage(
            brandUrl = "brand url",
            brandName = "Терафлю",
            brandImageUrl = "https://images.shop.example"
        ),
        ProductCardVT.Selector(
            title = "Оптическая сила",
            value = "-6,00"
        ),
        ProductCardVT.VariantLevelDescription(
            name = PropertyModel(
                title = "Доступные варинты",
                apiTitle = "Доступные варинты"
            ),
            propertyList = listOf(
                PropertyModel(title = "Вкус", apiTitle = "малина"),
                PropertyModel(title = "Вкус", apiTitle = "клубника"),
            ),
        ),
        ProductCardVT.ProductVariant(
            propertyName = PropertyModel(
                title = "Дозировка",
                apiTitle = "8 мг"
            ),
            propertyList = listOf(
                ProductVariantModel(
                    code = "5e3268d3f5a9ae0001408906",
                    imageUrl = "https://images.shop.example/original_964b07ac-eb67-4018-bd20-e59b85993cca_1.jpeg",
                    isSelected = true,
                    size = listOf(PropertyModel(title = "Дозировка", apiTitle = "8 мг")),
                    price = 1961.70,
                    isStartButton = false,
                    isExpectedProduct = false,
                    isAvailable = true,
                    deliveryDate = "",
                    rating = 5.00,
                    reviewsCount = 5,
                    multiplicity = 2,
                    isPresentEmptyPrice = false,
                ),
                ProductVariantModel(
                    code = "5e3268d3ca7bdc000192d25d",
                    imageUrl = "https://images.shop.example/original_2f6370e8-bb14-4d41-9308-1df9b1f1fc72_1.jpeg",
                    isSelected = false,
                    size = listOf(PropertyModel(title = "Дозировка", apiTitle = "16 мг")),
                    price = 2061.70,
                    isStartButton = false,
                    isExpectedProduct = false,
                    isAvailable = false,
                    deliveryDate = "Ожидается поставка: 27 ноября",
                    rating = 0.00,
                    reviewsCount = 0,
                    multiplicity = 0,
                    isPresentEmptyPrice = false,
                ),
                ProductVariantModel(
                    code = "6479b5f2c3702fef069bd944",
                    imageUrl = "https://images.shop.example/original_ed615fa6-0ad1-4beb-8413-6427c2558aff.jpeg",
                    isSelected = false,
                    size = listOf(
                        PropertyModel(title = "Дозировка", apiTitle = "16 мг"),
                        PropertyModel(title = "Вкус", apiTitle = "Клубника"),
                    ),
                    price = 211.00,
                    isStartButton = true,
                    isExpectedProduct = false,
                    isAvailable = true,
                    deliveryDate = "",
                    rating = 0.00,
                    reviewsCount = 0,
                    multiplicity = 0,
                    isPresentEmptyPrice = false,
                ),
                ProductVariantModel(
                    code = "66dee7550b53ae0b56c17771",
                    imageUrl = "https://images.shop.example/original_77db1364-2450-4972-88b4-159ba10f520d.jpeg",
                    isSelected = false,
                    size = emptyList(),
                    price = 329.00,
                    isStartButton = false,
                    isExpectedProduct = false,
                    isAvailable = true,
                    deliveryDate = "",
                    rating = 4.83,
                    reviewsCount = 23,
                    multiplicity = 2,
                    isPresentEmptyPrice = true,
                ),
            ),
            expanded = false, //раскрытый список
        ),
        ProductCardVT.DeliveryInfo(
            code = "653baaa7502f27dcc09807a4",
            deliveryDate = "2025-12-07T14:00:00Z",
            regionName = "Москве",
            regionId = 2717
        ),
        ProductCardVT.SmallFeatures(
            fromSearch = false,
            productCode = "653baaa7502f27dcc09807a4",
            features = listOf(
                ProductSmallFeatures.VendorFeature(
                    name = "Органон Хайст бв",
                    value = "Органон Хайст бв",
                    showAllInfo = FeatureVendorType.Vendor
                ),
                ProductSmallFeatures.TextFeature(
                    name = "Первичная упаковка",
                    value = "ампула"
                ),
                ProductSmallFeatures.TextFeature(
                    name = "Форма выпуска",
                    value = "суспензия для инъекций"
                ),
                ProductSmallFeatures.TextFeature(
                    name = "Дозировка",
                    value = "2 мг/мл + 5 мг/мл"
                ),
                ProductSmallFeatures.TextFeature(
                    name = "Объем (мл)",
                    value = "1 мл"
                ),
                ProductSmallFeatures.TextFeature(
                    name = "В упаковке",
                    value = "1"
                )
            )
        ),
        ProductCardVT.ProfitableInKit(
            productCode = "5e3268d3f5a9ae0001408906",
            amountToGet = 1,
            items = listOf(
                ProfitableInKitCarouselModel(
                    code = "5e326737f5a9ae0001407b42",
                    name = "Набор из 2х уп Эссенциале форте Н - капс. №180 по специальной цене",
                    priceWithKitDiscount = 4890.00,
                    priceWithoutKitDiscount = 6410.20,
                    imageUrl = "https://images.shop.example/original_f527ab5b-56fe-4d42-bb46-99bb2f2df800.jpeg"
                ),
            ),
            isNotExpandable = false,
        ),
        ProductCardVT.IndicationsForUse(
            productCode = "653baaa7502f27dcc09807a4",
            infoText = "Лечение у взрослых состояний и заболеваний, при которых ГКС терапия позволяет добиться необходимого клинического эффекта (необходимо учитывать, что при некоторых заболеваниях ГКС терапия является дополнительной и не заменяет стандартную терапию):\r\n- Заболевания костно-мышечной системы и мягких тканей, в т. ч. ревматоидный артрит, остеоартроз, бурситы, анкилозирующий спондилоартрит, эпикондилит, радикулит, кокцигодиния, ишиалгия, люмбаго, кривошея, ганглиозная киста, экзостоз, фасциит, заболевания стоп.\r\n- Аллергические заболевания, в т. ч. бронхиальная астма, сенная лихорадка (поллиноз), аллергический бронхит, сезонный или круглогодичный ринит, лекарственная аллергия, сывороточная болезнь, реакции на укусы насекомых.\r\n- Дерматологические заболевания, в т. ч. атопический дерматит, монетовидная экзема, нейродермиты, контактный дерматит, выраженный фотодерматит, крапивница, красный плоский лишай, инсулиновая липодистрофия, гнездная алопеция, дискоидная красная волчанка, псориаз, келоидные рубцы, обыкновенная пузырчатка, герпетический дерматит, кистозные угри.\r\n- Системные заболевания соединительной ткани, включая системную красную волчанку, склеродермию, дерматомиозит, узелковый периартериит.\r\n- Гемобластозы (паллиативная терапия лейкоза и лимфом у взрослых; острый лейкоз у детей).\r\n- Первичная или вторичная недостаточность коры надпочечников (при обязательном одновременном применении минералокортикоидов).\r\n- Другие заболевания и патологические состояния, требующие системной ГКС терапии (адреногенитальный синдром, язвенный колит, регионарный илеит, синдром мальабсорбции, поражения слизистой глаза при необходимости введения препарата в конъюнктивальный мешок, патологические изменения крови при необходимости применения ГКС, нефрит, нефротический синдром)",
            showAllInfo = null,
            fromFullInfoButton = false,
        ),
        ProductCardVT.ProductAnalogs(
            productCode = "653baaa7502f27dcc09807a4",
            productAnalog = ProductAnalogsModel(
                listOf(AnalogType.InternalAnalogs),
                shortProducts,
                AnalogType.InternalAnalogs
            )
        ),
        ProductCardVT.FullFeatures(
            fromSearch = false,
            productCode = "653baaa7502f27dcc09807a4",
            features = listOf(
                ProductFullFeatures.ShelfLifeFeature(
                    typeOfProvision = LifeTimeType.Large,
                    name = "Длительный срок",
                    value = "Более 6 месяцев"
                ),
                ProductFullFeatures.CountryFeature(
                    value = "Бельгия"
                ),
                ProductFullFeatures.KeepSpecialFeature(
                    areFreezingChildren = false,
                    areShadingRulesbyRefrigerator = true,
                    areStoredInFreezer = true,
                ),
                ProductFullFeatures.SearchAttributeFeature(
                    fromBottomSheet = FeatureSearchAttributesType.Vendor,
                    searchAttribute = GoodVendorSearchAttribute(
                        name = "Производитель",
                        code = "vendor",
                        value = listOf(
                            SearchAttributeInfo(
                                name = "Органон Хайст бв",
                                code = "organon-xajst-bv"
                            )
                        )
                    )
                ),
                ProductFullFeatures.SearchAttributeFeature(
                    fromBottomSheet = FeatureSearchAttributesType.Category,
                    searchAttribute = GoodVendorSearchAttribute(
                        name = "Действующее вещество",
                        code = "intername",
                        value = listOf(
                            SearchAttributeInfo(
                                name = "Бетаметазон",
                                code = "betametazon"
                            )
                        )
                    )
                ),
                ProductFullFeatures.SearchAttributeFeature(
                    fromBottomSheet = FeatureSearchAttributesType.Category,
                    searchAttribute = GoodVendorSearchAttribute(
                        name = "Форма выпуска",
                        code = "forma-vypuska",
                        value = listOf(
                            SearchAttributeInfo(
                                name = "суспензия для инъекций",
                                code = "suspenziya-dlya-inekczij"
                            )
                        )
                    )
                ),
                ProductFullFeatures.SearchAttributeFeature(
                    fromBottomSheet = FeatureSearchAttributesType.Category,
                    searchAttribute = GoodVendorSearchAttribute(
                        name = "Первичная упаковка",
                        code = "pervichnaya-upakovka",
                        value = listOf(
                            SearchAttributeInfo(
                                name = "ампула",
                                code = "ampula"
                            )
                        )
                    )
                ),
                ProductFullFeatures.SearchAttributeFeature(
                    fromBottomSheet = FeatureSearchAttributesType.Category,
                    searchAttribute = GoodVendorSearchAttribute(
                        name = "Дозировка",
                        code = "dozirovka",
                        value = listOf(
                            SearchAttributeInfo(
                                name = "2 мг/мл + 5 мг/мл",
                                code = "2-mgml--5-mgml"
                            )
                        )
                    )
                ),
                ProductFullFeatures.SearchAttributeFeature(
                    fromBottomSheet = FeatureSearchAttributesType.Category,
                    searchAttribute = GoodVendorSearchAttribute(
                        name = "В упаковке",
                        code = "v-upakovke",
                        value = listOf(
                            SearchAttributeInfo(
                                name = "1",
                                code = "1"
                            )
                        )
                    )
                )
            )
        ),
        ProductCardVT.ProductUsageInfo(
            code = "653baaa7502f27dcc09807a4",
            type = InfoUsageType.CAUTIONS,
            value = "Сообщалось о тяжелых осложнениях со стороны нервной системы (вплоть до летального исхода) при эпидуральном и интратекальном введении ГКС (под рентгеноскопическим контролем или без него), включающих инфаркт спинного мозга, параплегию, квадриплегию, корковую слепоту и инсульт, но не ограничивающихся только ими...",
            isExpanded = false,
            isCopy = false,
            isPairCarousel = false,
        ),
        ProductCardVT.ProductUsageInfo(
            code = "653baaa7502f27dcc09807a4",
            type = InfoUsageType.OVERDOSE,
            value = "ГКС (включая бетаметазон) метаболизируются ферментом CYP3A4.\r\nПри одновременном назначении фенобарбитала, рифампицина, фенитоина или эфедрина возможно ускорение метаболизма кортикостероида при снижении его терапевтической активности...",
            isExpanded = false,
            isCopy = true,
            isPairCarousel = false,
        ),
        ProductCardVT.ProductUsageInfo(
            code = "653baaa7502f27dcc09807a4",
            type = InfoUsageType.TEMPERATURE,
            value = "2,25",
            isExpanded = true,
            isCopy = false,
            isPairCarousel = false,
        ),
        ProductCardVT.ProductUsageInfo(
            code = "1",
            type = InfoUsageType.CAUTIONS,
            value = "<table>\n" +
                    "<thead>\n" +
                    "<tr>\n" +
                    "<th>Шаг</th>\n" +
                    "<th>Описание</th>\n" +
                    "</tr>\n" +
                    "</thead>\n" +
                    "<tbody>\n" +
                    "<tr>\n" +
                    "<td>1</td>\n" +
                    "<td>Подготовьте носки, убедившись, что они чистые и сухие.</td>\n" +
                    "</tr>\n" +
                    "<tr>\n" +
                    "<td>2</td>\n" +
                    "<td>Разверните носки полностью, чтобы было удобно надевать.</td>\n" +
                    "</tr>\n" +
                    "<tr>\n" +
                    "<td>3</td>\n" +
                    "<td>Вставьте пальцы ног в носок, аккуратно натягивая его вверх по стопе.</td>\n" +
                    "</tr>\n" +
                    "<tr>\n" +
                    "<td>4</td>\n" +
                    "<td>Равномерно распределите носок по всей длине стопы и голени.</td>\n" +
                    "</tr>\n" +
                    "<tr>\n" +
                    "<td>5</td>\n" +
                    "<td>Убедитесь, что носки сидят плотно, но не слишком туго, чтобы не было дискомфорта.</td>\n" +
                    "</tr>\n" +
                    "<tr>\n" +
                    "<td>6</td>\n" +
                    "<td>Повторите для другой ноги.</td>\n" +
                    "</tr>\n" +
                    "</tbody>\n" +
                    "</table>",
            isExpanded = false,
            isCopy = true,
            isPairCarousel = true,
        ),
        ProductCardVT.ReviewGeneralInfo(
            productCode = "653baaa7502f27dcc09807a4",
            sortType = ProductReviewSortType.ByDate,
            sortDirection = ProductReviewSortDirection.Desc,
            reviewInfo = ReviewInfoModel(
                positive = 24,
                negative = 18,
                all = 75,
                average = 4,
                withPictures = 17,
            ),
            isOrdered = false,
        ),
        ProductCardVT.RateButton(
            productCode = "653baaa7502f27dcc09807a4",
        ),
        ProductCardVT.ReviewModel(
            ProductReviewModel(
                "683750ecbb67f823359b4caa",
                5,
                "",
                true,
                "Ирина",
                false,
                false,
                null,
                "2025-05-28T18:07:40.9690000Z",
                null,
                "Добрый день, Анна! Спасибо за выбор La Roche-Posay и отзыв."
            ),
            isLast = false,
        ),
        ProductCardVT.ReviewModel(
            ProductReviewModel(
                "68359cf5cc75fc54facee600",
                5,
                "Спасаюсь им от аллергии, в прошлом году хватило двух уколов за год, с интервалом 2 мес., в этом году уже сделала 2 укола с интервалом 1 месяц. Не знаю как дальше будет развиваться аллергия, думаю впереди еще много цветений. Но вот как есть, действие стало короче, чем раньше.",
                true,
                "Ольга ",
                false,
                false,
                RepresentativeReviewModel(
                    createDate = "2025-07-01T18:07:40.9690000Z",
                    doctorName = "name name",
                    doctorComment = "Добрый день, Анна! Спасибо за выбор La Roche-Posay и отзыв.",
                    isButtonVisible = true,
                ),
                "2025-05-27T11:07:33.6880000Z",
                null,
                null
            ),
            isLast = false,
        ),
        ProductCardVT.ReviewModel(
            ProductReviewModel(
                "68009eb28c644cde2a006fc8",
                5,
                "делаю уже порядком 1й раз в колени хватило на 5 лет,2ой раз хватило опять на 5 лет,вот 3й раз пока 2года забываю про боль,сейчас буду делать в спину и кисти надеюсь на хороший результат.",
                true,
                "марина",
                false,
                false,
                null,
                "2025-04-17T06:24:50.1220000Z",
                null,
                null
            ),
            isLast = true,
        ),
        ProductCardVT.AllReviewsBtn(
            productCode = "653baaa7502f27dcc09807a4",
            fromSearchScreen = false,
        ),
        ProductCardVT.ClaimOrganisation(
            productCode = "653baaa7502f27dcc09807a4",
            organizationModel = ClaimsOrganizationModel(
                name = "Органон ООО",
                countryName = "Россия",
                address = "119021, г. Москва, ул. Тимура Фрунзе, д. 11, стр. 13",
                phone = "+7(495)411 58 85",
                email = "",
                https = "",
                advInfo = emptyList(),
            )
        )
    )

    /**
     * Describes a second product screen for a set of two products. Its header has PhGoodSetBadge
     * and one photo. KitProducts lists both members with amountInPack 1, and only the first of
     * them has isPrk true; that first member's code equals the set's own code. NotKitProductPrice
     * follows the analogs, with oldPrice 882.00. Rows specific to the set use the set's code,
     * while the price, delivery, small features, analogs, usage, review and claims rows keep the
     * code used in productCardItems. The analog carousel writes out the shortProducts values
     * inline instead of referencing that property, so editing shortProducts does not change it.
     */
    val productCardItemsSecond = listOf(
        ProductCardVT.ProductBanner(
            id = "653baaa7502f27dcc09807a4",
            items = BannersFactory.createBanners(
                listOf(
                    BannerResponse(
                        id = "6929364d27254c0d9a8af22c",
                        logoUrl = "https://images.shop.example/14c57880-2027-4137-a2a8-e4568e1a4e0c.webp",
                        webLogoUrl = "https://images.shop.example/14c57880-2027-4137-a2a8-e4568e1a4e0c.webp",
                        mobileLogoUrl = "https://images.shop.example/14c57880-2027-4137-a2a8-e4568e1a4e0c.webp",
                        description = "https://images.shop.example/14c57880-2027-4137-a2a8-e4568e1a4e0c.webp",
                        order = null,
                        orderLabel = "Повязка мазевая Гразолинд",
                        link = "/search/?q=%D0%B3%D1%80%D0%B0%D0%B7%D0%BE%D0%BB%D0%B8%D0%BD%D0%B4",
                        sizes = ImageSizeResponse(
                            width = 1326,
                            height = 383
                        ),
                        adv = AdvInfoResponse(
                            title = "ПАУЛЬ ХАРТМАНН ООО",
                            url = "2SDnjcHh56w"
                        ),
                        alt = "Повязка мазевая Гразолинд",
                        poster = PosterTypeEnum.Image,
                    ),
                ),
                BannerParams(
                    BannerPlaceEnum.ProductBanner,
                    "ProductItemViewModelKmm",
                    "product",
                    12,
                    analyticsPage = AnalyticsInfoPages.PRODUCT
                )
            )
        ),
        ProductCardVT.HeaderInfo(
            id = "5e326d42f5a9ae000140a9f4",
            name = "Набор Депантол + Натальсид",
            rating = 0.00,
            reviewsCount = 0,
            badges = listOf(
                BadgeModel.PhGoodSetBadge(true),
            ),
            gallery = listOf(
                GalleryMediaContent.Photo("https://images.shop.example/preview_49e2cad1-cdb9-4063-a75d-b4dccac0cd11.webp", null, null),
            )
        ),
        ProductCardVT.ProductPrice(
            price = ProductPriceInfoModel(
                code = "653baaa7502f27dcc09807a4",
                price = 785.90,
                oldPrice = 785.90,
                discountOnPos = DiscountType.Unknown,
                availableAmount = 1,
                priceWithDiscounts = 785.90,
                isProgressiveDiscountEnabled = true,
                countAvailableInWarehouses = 0.00,
                orderDate = "",
                completionDaysFragment = 0,
                isGenericCode = false,
            ),
            isPrice = true
        ),
        ProductCardVT.DeliveryInfo(
            code = "653baaa7502f27dcc09807a4",
            deliveryDate = "2025-12-07T14:00:00Z",
            regionName = "Москве",
            regionId = 2717
        ),
        ProductCardVT.SmallFeatures(
            fromSearch = false,
            productCode = "653baaa7502f27dcc09807a4",
            features = listOf(
                ProductSmallFeatures.VendorFeature(
                    name = "Органон Хайст бв",
                    value = "Органон Хайст бв",
                    showAllInfo = FeatureVendorType.Vendor
                ),
                ProductSmallFeatures.TextFeature(
                    name = "Первичная упаковка",
                    value = "ампула"
                ),
                ProductSmallFeatures.TextFeature(
                    name = "Форма выпуска",
                    value = "суспензия для инъекций"
                ),
                ProductSmallFeatures.TextFeature(
                    name = "Дозировка",
                    value = "2 мг/мл + 5 мг/мл"
                ),
                ProductSmallFeatures.TextFeature(
                    name = "Объем (мл)",
                    value = "1 мл"
                ),
                ProductSmallFeatures.TextFeature(
                    name = "В упаковке",
                    value = "1"
                )
            )
        ),
        ProductCardVT.KitProducts(
            productCode = "5e326d42f5a9ae000140a9f4",
            kitProductModel = listOf(
                KitProductModel(
                    code = "5e326d42f5a9ae000140a9f4",
                    name = "Депантол 100 мг+ 16 мг 10 шт. суппозитории вагинальные",
                    imageUrl = "https://images.shop.example/preview_49e2cad1-cdb9-4063-a75d-b4dccac0cd11.webp",
                    amountInPack = 1,
                    isPrk = true
                ),
                KitProductModel(
                    code = "5e3266df65b5ab0001650633",
                    name = "Натальсид 250 мг 10 шт. суппозитории ректальные",
                    imageUrl = "https://images.shop.example/preview_ae2e1840-8954-4a27-8ee9-b33e4d987655.webp",
                    amountInPack = 1,
                    isPrk = false
                )
            )
        ),
        ProductCardVT.IndicationsForUse(
            productCode = "5e326d42f5a9ae000140a9f4",
            infoText = "Показания к применению набора",
            showAllInfo = null,
            fromFullInfoButton = true
        ),
        ProductCardVT.ProductAnalogs(
            productCode = "653baaa7502f27dcc09807a4",
            productAnalog = ProductAnalogsModel(
                listOf(AnalogType.InternalAnalogs),
                listOf(
                    ShortProductModel(
                        "68270632c434f3e2dc506e43",
                        "ДИПРОМЕТА",
                        786.8,
                        874.22,
                        3,
                        false,
                        true,
                        "К.О.Ромфарм Компани С.Р.Л.",
                        "",
                        false,
                        PriceAndRestType.Base,
                        null,
                        listOf(
                            BadgeModel.RecipeBadge(false, true),
                            BadgeModel.DiscountBadge(DiscountType.Discount(10)),
                        ),
                        listOf("68270632c434f3e2dc506e43", "60e85fb934a1550ed51ee542"),
                        null,
                        4.35,
                        ProductMediaContent.PhotoContent("https://images.shop.example/medium_630d95cb-f6a5-400c-a348-cac9e4c26489.webp", null, "682f7dd603d310ce347301dd"),
                    ),
                    ShortProductModel(
                        "63a59bde9268a6c07607b417",
                        "ФЛОСТЕРОН",
                        625.7,
                        674.97,
                        2,
                        false,
                        true,
                        "КРКА, д.д., Ново место, АО",
                        "",
                        false,
                        PriceAndRestType.Base,
                        null,
                        listOf(
                            BadgeModel.RecipeBadge(false, true),
                            BadgeModel.DiscountBadge(DiscountType.Discount(7)),
                        ),
                        listOf("63a59bde9268a6c07607b417", "5eea70ffe56a9872b930c780"),
                        null,
                        null,
                        ProductMediaContent.PhotoContent("https://images.shop.example/medium_fca5b1d7-9948-4f2d-9b47-86445de581bb.webp", null, null),
                    ),
                ),
                AnalogType.InternalAnalogs
            )
        ),
        ProductCardVT.NotKitProductPrice(
            productCode = "5e326d42f5a9ae000140a9f4",
            oldPrice = 882.00,
            isPrk = true
        ),
        ProductCardVT.FullFeatures(
            fromSearch = true,
            productCode = "5e326d42f5a9ae000140a9f4",
            features = listOf(
                ProductFullFeatures.CountryFeature(
                    value = "Россия",
                )
            )
        ),
        ProductCardVT.ProductUsageInfo(
            code = "653baaa7502f27dcc09807a4",
            type = InfoUsageType.CAUTIONS,
            value = "Сообщалось о тяжелых осложнениях со стороны нервной системы (вплоть до летального исхода) при эпидуральном и интратекальном введении ГКС (под рентгеноскопическим контролем или без него), включающих инфаркт спинного мозга, параплегию, квадриплегию, корковую слепоту и инсульт, но не ограничивающихся только ими...",
            isExpanded = false,
            isCopy = false,
            isPairCarousel = false,
        ),
        ProductCardVT.ProductUsageInfo(
            code = "653baaa7502f27dcc09807a4",
            type = InfoUsageType.OVERDOSE,
            value = "ГКС (включая бетаметазон) метаболизируются ферментом CYP3A4.\r\nПри одновременном назначении фенобарбитала, рифампицина, фенитоина или эфедрина возможно ускорение метаболизма кортикостероида при снижении его терапевтической активности...",
            isExpanded = false,
            isCopy = true,
            isPairCarousel = false,
        ),
        ProductCardVT.ProductUsageInfo(
            code = "653baaa7502f27dcc09807a4",
            type = InfoUsageType.TEMPERATURE,
            value = "2,25",
            isExpanded = true,
            isCopy = false,
            isPairCarousel = false,
        ),
        ProductCardVT.ReviewGeneralInfo(
            productCode = "653baaa7502f27dcc09807a4",
            sortType = ProductReviewSortType.ByDate,
            sortDirection = ProductReviewSortDirection.Desc,
            reviewInfo = ReviewInfoModel(
                positive = 24,
                negative = 18,
                all = 75,
                average = 4,
                withPictures = 17,
            ),
            isOrdered = false,
        ),
        ProductCardVT.RateButton(
            productCode = "653baaa7502f27dcc09807a4",
        ),
        ProductCardVT.ReviewModel(
            ProductReviewModel(
                "683750ecbb67f823359b4caa",
                5,
                "Вообще никакой реакции",
                true,
                "Ирина",
                false,
                false,
                null,
                "2025-05-28T18:07:40.9690000Z",
                null,
                "Добрый день, Анна! Спасибо за выбор La Roche-Posay и отзыв."
            ),
            isLast = false,
        ),
        ProductCardVT.ReviewModel(
            ProductReviewModel(
                "68359cf5cc75fc54facee600",
                5,
                "Спасаюсь им от аллергии, в прошлом году хватило двух уколов за год, с интервалом 2 мес., в этом году уже сделала 2 укола с интервалом 1 месяц. Не знаю как дальше будет развиваться аллергия, думаю впереди еще много цветений. Но вот как есть, действие стало короче, чем раньше.",
                true,
                "Ольга ",
                false,
                false,
                RepresentativeReviewModel(
                    createDate = "2025-07-01T18:07:40.9690000Z",
                    doctorName = "name name",
                    doctorComment = "Добрый день, Анна! Спасибо за выбор La Roche-Posay и отзыв.",
                    isButtonVisible = true,
                ),
                "2025-05-27T11:07:33.6880000Z",
                null,
                null
            ),
            isLast = false,
        ),
        ProductCardVT.ReviewModel(
            ProductReviewModel(
                "68009eb28c644cde2a006fc8",
                5,
                "делаю уже порядком 1й раз в колени хватило на 5 лет,2ой раз хватило опять на 5 лет,вот 3й раз пока 2года забываю про боль,сейчас буду делать в спину и кисти надеюсь на хороший результат.",
                true,
                "марина",
                false,
                false,
                null,
                "2025-04-17T06:24:50.1220000Z",
                null,
                null
            ),
            isLast = true,
        ),
        ProductCardVT.AllReviewsBtn(
            productCode = "653baaa7502f27dcc09807a4",
            fromSearchScreen = false,
        ),
        ProductCardVT.ClaimOrganisation(
            productCode = "653baaa7502f27dcc09807a4",
            organizationModel = ClaimsOrganizationModel(
                name = "Органон ООО",
                countryName = "Россия",
                address = "119021, г. Москва, ул. Тимура Фрунзе, д. 11, стр. 13",
                phone = "+7(495)411 58 85",
                email = "",
                https = "",
                advInfo = emptyList(),
            )
        )
    )

    /**
     * Describes a cart screen in list order: a banner built for the cart place, an announcement,
     * five CartProduct rows, a RecommendedCarousel reusing shortProducts, four CartDeferredProduct
     * rows, and DeliveryInfo. CartProductModel takes 27 positional arguments, so their order must
     * match its constructor. The tenth and twelfth arguments track the discount. For example,
     * 974.0 against 974.0 goes with Unknown, 327.0 against 363.33 is a 10% cut with
     * NormalDiscount(10), and 200.29 against 267.06 is 25% with GreatDiscount(25). The eighth
     * argument is true in exactly the deferred rows. Only the last deferred row is available, and
     * only the GreatDiscount(25) row carries a ShortProgressiveDiscountModel.
     */
    val cartItems = listOf(
        CartViewType.CartBanners(
            items = BannersFactory.createBanners(
                listOf(
                    BannerResponse(
                        id = "6932c4a91e43081b87a61433",
                        logoUrl = "https://images.shop.example/14c57880-2027-4137-a2a8-e4568e1a4e0c.webp",
                        webLogoUrl = "https://images.shop.example/14c57880-2027-4137-a2a8-e4568e1a4e0c.webp",
                        mobileLogoUrl = "https://images.shop.example/14c57880-2027-4137-a2a8-e4568e1a4e0c.webp",
                        description = "https://images.shop.example/14c57880-2027-4137-a2a8-e4568e1a4e0c.webp",
                        order = null,
                        orderLabel = "Повязка мазевая Гразолинд",
                        link = "/search/?q=%D0%B3%D1%80%D0%B0%D0%B7%D0%BE%D0%BB%D0%B8%D0%BD%D0%B4",
                        sizes = ImageSizeResponse(
                            width = 1326,
                            height = 383
                        ),
                        adv = AdvInfoResponse(
                            title = "АО НПК «Катрен»",
                            url = "Kra23XQWi"
                        ),
                        alt = "Повязка мазевая Гразолинд",
                        poster = PosterTypeEnum.Image,
                    ),
                ),
                BannerParams(
                    BannerPlaceEnum.CartBanner,
                    "CartViewModelKmm",
                    "cart",
                    12,
                    analyticsPage = AnalyticsInfoPages.CART
                )
            )
        ),
        CartViewType.Announcement(
            info = AnnouncementModel(
                code = "1",
                title = "Уважаемые покупатели!",
                message = "Установите приложение, оформите первый заказ через приложение в октябре и получите 50 витаминок (=5% скидки) на счет в период с 01.11 до 03.11.24. Акция действует только для пользователей, которые ранее оформляли заказы на сайте и ни разу не оформляли заказ через приложение.",
                true
            ),
        ),
        CartViewType.CartProduct(
            product = CartProductModel(
                "61641d86cc30621c2f4f8619",
                "Релиф ультра 10 мг + 11 мг 10 шт. суппозитории ректальные",
                "https://images.shop.example/preview_22865f24-3795-4feb-8e04-ea27bfef1ebd.webp",
                DiscountType.Unknown,
                false,
                false,
                false,
                false,
                true,
                974.0,
                false,
                974.0,
                1,
                "",
                false,
                PriceAndRestType.Base,
                null,
                99,
                false,
                null,
                false,
                "Длительный срок",
                PatentTypeEnum.None,
                false,
                false,
                false,
                "Институт де Ангели С.Р.Л."
            )
        ),
        CartViewType.CartProduct(
            product = CartProductModel(
                "613705e96f784400647499e7",
                "Мальвацид 400 мг + 400 мг 24 шт. таблетки жевательные",
                "https://images.shop.example/preview_5cca550f-0785-4b3b-b95a-53791dfb2ec7.webp",
                DiscountType.NormalDiscount(10),
                false,
                false,
                false,
                false,
                true,
                327.0,
                false,
                363.33,
                1,
                "",
                false,
                PriceAndRestType.Base,
                null,
                99,
                false,
                null,
                false,
                "Длительный срок",
                PatentTypeEnum.None,
                false,
                false,
                false,
                "АВВА РУС АО"
            )
        ),
        CartViewType.CartProduct(
            product = CartProductModel(
                "5e326762f5a9ae0001407cc8",
                "Нимесулид 100 мг 20 шт. таблетки",
                "https://images.shop.example/preview_1331aa7d-19f1-40d4-8c54-a77a628468b3.webp",
                DiscountType.NormalDiscount(10),
                true,
                false,
                false,
                false,
                true,
                123.0,
                false,
                136.67,
                1,
                "",
                false,
                PriceAndRestType.Base,
                null,
                99,
                false,
                null,
                false,
                "Длительный срок",
                PatentTypeEnum.None,
                false,
                false,
                false,
                "Реплек Фарм ООО Скопье/Березовский фармацевтический завод, ЗАО"
            )
        ),
        CartViewType.CartProduct(
            product = CartProductModel(
                "63a59bde9268a6c07607b417",
                "Флостерон 7 мг/мл суспензия для инъекций 1 мл ампулы 1 шт.",
                "https://images.shop.example/preview_fca5b1d7-9948-4f2d-9b47-86445de581bb.webp",
                DiscountType.Discount(7),
                true,
                false,
                false,
                false,
                true,
                502.0,
                false,
                541.53,
                1,
                "",
                false,
                PriceAndRestType.Base,
                null,
                99,
                false,
                null,
                false,
                "Средний срок",
                PatentTypeEnum.None,
                false,
                true,
                false,
                "КРКА, д.д., Ново место, АО"
            )
        ),
        CartViewType.CartProduct(
            product = CartProductModel(
                "5e326be5f5a9ae000140a121",
                "Лотосоник 10 шт. таблетки, покрытые пленочной оболочкой",
                "https://images.shop.example/preview_002c7c21-309d-4f38-b437-0456baa16ed6.webp",
                DiscountType.GreatDiscount(25),
                false,
                false,
                false,
                false,
                true,
                200.29,
                false,
                267.06,
                1,
                "",
                false,
                PriceAndRestType.Base,
                null,
                99,
                false,
                ShortProgressiveDiscountModel(2, 10.0, 0.0, 25.0, 0.0, 1, 1, 0, 0),
                false,
                "Средний срок",
                PatentTypeEnum.None,
                false,
                true,
                false,
                "Данафа Фармасьютикал Джойнт Сток Компани"
            )
        ),
        CartViewType.RecommendedCarousel(shortProducts),
        CartViewType.CartDeferredProduct(
            product = CartProductModel(
                "5e32690b65b5ab0001651971",
                "Мезим-форте 80 шт. таблетки, покрытые оболочкой",
                "https://images.shop.example/preview_946b84dc-a66d-4f66-a5fe-b9d85df92c87.webp",
                DiscountType.Discount(2),
                false,
                false,
                false,
                true,
                true,
                348.0,
                false,
                355.1,
                1,
                "",
                false,
                PriceAndRestType.Base,
                null,
                99,
                false,
                null,
                false,
                "Длительный срок",
                PatentTypeEnum.None,
                false,
                false,
                false,
                "Берлин-Хеми АГ/ Берлин-Фарма, ЗАО"
            ),
            isAvailable = false
        ),
        CartViewType.CartDeferredProduct(
            product = CartProductModel(
                "61f0f22f491877df205bc3cf",
                "Орниона 0,1% крем вагинальный 15 гр комплектность аппликатор",
                "https://images.shop.example/preview_bb699834-c335-4473-9494-12763c558ec5.webp",
                DiscountType.GreatDiscount(24),
                true,
                false,
                false,
                true,
                true,
                811.0,
                false,
                1081.0,
                1,
                "",
                false,
                PriceAndRestType.Base,
                null,
                99,
                false,
                null,
                false,
                "Длительный срок",
                PatentTypeEnum.None,
                false,
                false,
                false,
                "Вертекс АО"
            ),
            isAvailable = false
        ),
        CartViewType.CartDeferredProduct(
            product = CartProductModel(
                "64d1f0ed43579887acb31a4a",
                "Витрум кидс мармеладки со вкусом яблока 60 шт. мармеладки жевательные массой 3,5 г",
                "https://images.shop.example/preview_5ca20177-e36c-436a-be72-edba2b5e4ef2.webp",
                DiscountType.Discount(6),
                false,
                false,
                false,
                true,
                true,
                598.0,
                false,
                641.63,
                1,
                "",
                false,
                PriceAndRestType.Base,
                null,
                99,
                false,
                null,
                false,
                "Средний срок",
                PatentTypeEnum.None,
                false,
                false,
                false,
                "MedicProgress a.s"
            ),
            isAvailable = false
        ),
        CartViewType.CartDeferredProduct(
            product = CartProductModel(
                "67f419185f209233b3e70ba2",
                "LIVS витамин-д для детей 60 шт. мармеладные пастилки массой 2,5 г",
                "https://images.shop.example/preview_c1f36936-1efd-4ffb-a7d9-c8abdb459b46.webp",
                DiscountType.Unknown,
                false,
                false,
                false,
                true,
                true,
                1068.0,
                false,
                1068.0,
                1,
                "",
                false,
                PriceAndRestType.Base,
                null,
                99,
                false,
                null,
                false,
                "Длительный срок",
                PatentTypeEnum.None,
                false,
                false,
                false,
                "MAYA FOOD INDUSTRIES LTD/ТАЙГА-ПРОДУКТ ООО"
            ),
            isAvailable = true
        ),
        CartViewType.DeliveryInfo(
            regionName = "Москве",
            deliveryDate = "2025-12-08T23:00:00Z",
            regionId = 2720
        )
    )

    /**
     * Holds three suggested products, and imagePath is empty in every one. advInfo is null on the
     * first product and set to the same AdvInfoModel on the other two. Only the second has a
     * non-zero count (10) and a packageCount label; the other two pair count 0 with an empty
     * label. firmCountry holds a notice text on the first and third and is empty on the second.
     * discount is empty and mainPreText is null throughout. The third name repeats its text to
     * give a long title.
     */
    val mayBeInterestingProducts = listOf(
        MayBeInterestingProduct(
            id = "1",
            name = "Nutrilon безлактозный сухая смесь детская 400 гр",
            imagePath = "",
            firmName = "NUTRILON",
            mainFirmName = "NUTRILON",
            isLiked = true,
            firmCountry = "Не является лекарственным средством. Заменители ГВ для детей с 24 месяцев",
            discount = "",
            count = 0,
            packageCount = "",
            mainPreText = null,
            advInfo = null,
        ),
        MayBeInterestingProduct(
            id = "2",
            name = "Глицин форте эвалар 20 шт. таблетки д/рассас",
            imagePath = "",
            firmName = "Эвалар",
            mainFirmName = "Эвалар",
            isLiked = false,
            firmCountry = "",
            discount = "",
            count = 10,
            packageCount = "Таблетки",
            mainPreText = null,
            advInfo = AdvInfoModel("АО НПК КАТРЕН", "token")
        ),
        MayBeInterestingProduct(
            id = "3",
            name = "Gls липотропный фактор 120 шт. капсулы массой 450 мг Gls липотропный фактор 120 шт. капсулы массой 450 мг",
            imagePath = "",
            firmName = "GLS",
            mainFirmName = "GLS",
            isLiked = true,
            firmCountry = "БАД. Не является лекарственным средством",
            discount = "",
            count = 0,
            packageCount = "",
            mainPreText = null,
            advInfo = AdvInfoModel("АО НПК КАТРЕН", "token")
        )
    )

    /**
     * Holds four brand entries, each with an empty category and an empty addressFrom. Their ids
     * are 24-character hex strings that differ only in their first character, so they stay
     * distinct if a consumer keys rows by id. The first id equals the third argument of the first
     * photo in shortProducts.
     */
    val brandsInSearch = listOf(
        BrandInSearchModel(
            brandName = "АВВА РУС АО",
            category = "",
            addressFrom = "",
            id = "682f7dd603d310ce347301dd",
        ),
        BrandInSearchModel(
            brandName = "Терафлю",
            category = "",
            addressFrom = "",
            id = "582f7dd603d310ce347301dd",
        ),
        BrandInSearchModel(
            brandName = "Фервекс",
            category = "",
            addressFrom = "",
            id = "482f7dd603d310ce347301dd",
        ),
        BrandInSearchModel(
            brandName = "Золотая звезда",
            category = "",
            addressFrom = "",
            id = "382f7dd603d310ce347301dd",
        ),
    )

    /**
     * Covers each ProgressiveDiscountVT row kind: two pending hints, two UserDiscountInfo rows,
     * one tier list and four bottom texts. The UserDiscountInfo rows put a zero on each side: a
     * maximum of 300 with a minimum of 0, and a maximum of 0 with a minimum of 15. The tiers run
     * from the highest down, 30% for 11 to 20, 20% for 6 to 10 and 10% for 1 to 5, and the ranges
     * meet without gaps. In every progress list here, rows above the one with isUserDiscount true
     * use Empty types, and that row and the rows below it use Fill types. Only the first row has
     * isAvailable true.
     */
    val progressiveDiscountItems = listOf(
        ProgressiveDiscountVT.PendingState(hintType = PendingHintType.ItemRunOut),
        ProgressiveDiscountVT.PendingState(hintType = PendingHintType.SaleWillBeAccessed(0, 10)),
        ProgressiveDiscountVT.UserDiscountInfo(maxDiscount = 300, minDiscount = 0),
        ProgressiveDiscountVT.UserDiscountInfo(maxDiscount = 0, minDiscount = 15),
        ProgressiveDiscountVT.DiscountProgressList(
            listOf(
                DiscountProgressItem(
                    amount = 0,
                    percentage = 30,
                    minimumAmount = 11,
                    maximumAmount = 20,
                    isPriceFromMinimal = false,
                    currentAmount = null,
                    progressType = ProgressType.TopEmpty,
                    isUserDiscount = false,
                    isAvailable = true
                ),
                DiscountProgressItem(
                    amount = 0,
                    percentage = 20,
                    minimumAmount = 6,
                    maximumAmount = 10,
                    isPriceFromMinimal = false,
                    currentAmount = null,
                    progressType = ProgressType.MiddleEmpty,
                    isUserDiscount = false,
                    isAvailable = false
                ),
                DiscountProgressItem(
                    amount = 0,
                    percentage = 10,
                    minimumAmount = 1,
                    maximumAmount = 5,
                    isPriceFromMinimal = false,
                    currentAmount = 3,
                    progressType = ProgressType.BottomFill,
                    isUserDiscount = true,
                    isAvailable = false
                ),
            )
        ),
        ProgressiveDiscountVT.BottomText(type = PrDiscBottomTextType.NeedAuth),
        ProgressiveDiscountVT.BottomText(type = PrDiscBottomTextType.NeedToByPack(discountPercentage = 5, maxDiscount = 0, leftToBuy = 20)),
        ProgressiveDiscountVT.BottomText(type = PrDiscBottomTextType.NeedToByMorePack(minimumAmount = 3, currentAmount = 150, discountPercentage = 0)),
        ProgressiveDiscountVT.BottomText(type = PrDiscBottomTextType.AvailableAmountPack(discountPercentage = 10, maxDiscount = 0, availableAmount = 30)),
    )

    // Further progress list variants; they are built but not kept anywhere.
    init {
        // The positional rows mirror the named rows in progressiveDiscountItems value for value.
        // They read as amount, percentage, minimumAmount, maximumAmount, isPriceFromMinimal,
        // currentAmount, progressType, isUserDiscount and isAvailable. The only change is
        // currentAmount 2 instead of 3. That value still falls in the 1 to 5 range, so the bottom
        // row stays the user row with BottomFill, and the rows above keep TopEmpty and
        // MiddleEmpty.
        ProgressiveDiscountVT.DiscountProgressList(
            listOf(
                DiscountProgressItem(0, 30, 11, 20, false, null, ProgressType.TopEmpty, false, true),
                DiscountProgressItem(0, 20, 6, 10, false, null, ProgressType.MiddleEmpty, false, false),
                DiscountProgressItem(0, 10, 1, 5, false, 2, ProgressType.BottomFill, true, false),
            )
        )
        // currentAmount 7 falls in the 6 to 10 range, so the middle row becomes the user row. It
        // uses TopMiddleFill, the form used when the user row is neither first nor last. The row
        // above stays TopEmpty, and the bottom row, now below the user row, switches from
        // BottomFill to MiddleFill.
        ProgressiveDiscountVT.DiscountProgressList(
            listOf(
                DiscountProgressItem(0, 30, 11, 20, false, null, ProgressType.TopEmpty, false, true),
                DiscountProgressItem(0, 20, 6, 10, false, 7, ProgressType.TopMiddleFill, true, false),
                DiscountProgressItem(0, 10, 1, 5, false, null, ProgressType.MiddleFill, false, false),
            )
        )
        // currentAmount 15 falls in the top range of 11 to 20, so the first row is the user row
        // with TopFill. Both rows below it are Fill types: MiddleFill, then BottomFill. This is
        // the only list where no row is Empty.
        ProgressiveDiscountVT.DiscountProgressList(
            listOf(
                DiscountProgressItem(0, 30, 11, 20, false, 15, ProgressType.TopFill, true, true),
                DiscountProgressItem(0, 20, 6, 10, false, null, ProgressType.MiddleFill, false, false),
                DiscountProgressItem(0, 10, 1, 5, false, null, ProgressType.BottomFill, false, false),
            )
        )
        // The tiers are 25% for 11 to 15, 15% for 6 to 10 and 10% for 1 to 5. No row has a
        // currentAmount or isUserDiscount true, so every row is Empty, down to BottomEmpty. This
        // is the only list that uses BottomEmpty.
        ProgressiveDiscountVT.DiscountProgressList(
            listOf(
                DiscountProgressItem(0, 25, 11, 15, false, null, ProgressType.TopEmpty, false, true),
                DiscountProgressItem(0, 15, 6, 10, false, null, ProgressType.MiddleEmpty, false, false),
                DiscountProgressItem(0, 10, 1, 5, false, null, ProgressType.BottomEmpty, false, false),
            )
        )
        // Here percentage is 0 in every row and amount carries the tier values 500, 300 and 100.
        // In the other lists it is the reverse, with amount 0 and percentage set. The ranges are 1
        // to 10, 11 to 20 and 21 to 30. currentAmount 14 places the user row in the middle with
        // TopMiddleFill, the row above Empty and the row below MiddleFill.
        ProgressiveDiscountVT.DiscountProgressList(
            listOf(
                DiscountProgressItem(500, 0, 21, 30, false, null, ProgressType.TopEmpty, false, true),
                DiscountProgressItem(300, 0, 11, 20, false, 14, ProgressType.TopMiddleFill, true, false),
                DiscountProgressItem(100, 0, 1, 10, false, null, ProgressType.MiddleFill, false, false),
            )
        )
        // Holds four tiers: 5% for 1 to 10, 15% for 11 to 100, 25% for 101 to 1000000, and 35%
        // from 1000001. That last row has maximumAmount 0 and is the only row in this object with
        // isPriceFromMinimal true. currentAmount 45 falls in 11 to 100, so the third row is the
        // user row with TopMiddleFill. The two rows above it are TopEmpty and MiddleEmpty, and the
        // row below is BottomFill.
        ProgressiveDiscountVT.DiscountProgressList(
            listOf(
                DiscountProgressItem(0, 35, 1000001, 0, true, null, ProgressType.TopEmpty, false, true),
                DiscountProgressItem(0, 25, 101, 1000000, false, null, ProgressType.MiddleEmpty, false, false),
                DiscountProgressItem(0, 15, 11, 100, false, 45, ProgressType.TopMiddleFill, true, false),
                DiscountProgressItem(0, 5, 1, 10, false, null, ProgressType.BottomFill, false, false),
            )
        )
        // Holds only two tiers, 20% for 5 to 10 and 10% for 1 to 4, so no Middle types appear.
        // currentAmount 2 falls in the lower range, making the last row the user row with
        // BottomFill while the first stays TopEmpty.
        ProgressiveDiscountVT.DiscountProgressList(
            listOf(
                DiscountProgressItem(0, 20, 5, 10, false, null, ProgressType.TopEmpty, false, true),
                DiscountProgressItem(0, 10, 1, 4, false, 2, ProgressType.BottomFill, true, false),
            )
        )
        // Holds five tiers whose minimumAmount equals maximumAmount, running from 5 at 50% down to
        // 1 at 10% in steps of 10. The third row has isUserDiscount true even though currentAmount
        // is null in every row, so here the flag alone marks the user row. That row gets
        // TopMiddleFill. The two rows above it are TopEmpty and MiddleEmpty, and the two below are
        // MiddleFill and BottomFill.
        ProgressiveDiscountVT.DiscountProgressList(
            listOf(
                DiscountProgressItem(0, 50, 5, 5, false, null, ProgressType.TopEmpty, false, true),
                DiscountProgressItem(0, 40, 4, 4, false, null, ProgressType.MiddleEmpty, false, false),
                DiscountProgressItem(0, 30, 3, 3, false, null, ProgressType.TopMiddleFill, true, false),
                DiscountProgressItem(0, 20, 2, 2, false, null, ProgressType.MiddleFill, false, false),
                DiscountProgressItem(0, 10, 1, 1, false, null, ProgressType.BottomFill, false, false),
            )
        )
    }

    /**
     * Holds three positional log entries whose first argument is a signed integer: -5, 11 and
     * -100, a net change of -94 over the list. The second argument is a UTC timestamp string, and
     * the entries run from oldest to newest. The third and fourth arguments are empty in every
     * entry. The last argument is 123 on the first two entries and empty on the third.
     */
    val vitaminLogs = listOf(
        UserVitaminLogModel(
            -5,
            "2024-10-01T15:23:14.118Z",
            "",
            "",
            "Заказ AD-74734739034 не был выкуплен",
            "123",
        ),
        UserVitaminLogModel(
            11,
            "2024-10-05T20:13:14.118Z",
            "",
            "",
            "Заказ MA-DEV-282391973 получен",
            "123",
        ),
        UserVitaminLogModel(
            -100,
            "2024-12-05T07:13:14.118Z",
            "",
            "",
            "Участие в благотворительной программе",
            "",
        ),
    )
    
    /**
     * Holds eight orders, and in every one exactly one of availabilityDate and doneDate is
     * non-empty. OnDepot, Delivering and CallMaded orders fill availabilityDate, while Shipped,
     * Received and Deleted orders fill doneDate. canCancel is true only on the first Deleted
     * order, and canRepeat is true only on the Delivering order. tariffName is non-empty only on
     * the two Received orders, where it holds a timestamp string. pictures is empty for the
     * Delivering and CallMaded orders. countProducts does not follow the number of pictures; for
     * example, the first order has 8 products and 2 pictures.
     */
    val orders = listOf(
    OrderModel(
        id= "698c7355572b3b9e49f5b0cb",
        orderStatus= OrderStatus.OnDepot,
        orderNumber= "MA-DEV-282391993",
        price= 4205.0,
        date= "2026-02-11T12:17:00Z",
        pictures= listOf(
            "https://images.shop.example/preview_df9f1f8d-d5d6-4683-aa57-3b9ab3b5753b.webp",
            "https://images.shop.example/preview_12323bee-369b-4eb9-b623-7dd2a76626fa.webp",
        ),
        canCancel= false,
        canRepeat= false,
        availabilityDate= "2026-02-13T12:00:00Z",
        doneDate= "",
        countProducts= 8,
        tariffName = "",
    ),
    OrderModel(
        id= "698c7355572b3b9e49f5b0cc",
        orderStatus= OrderStatus.Shipped,
        orderNumber= "AD-DEV-282391994",
        price= 1850.5,
        date= "2026-02-10T15:30:00Z",
        pictures= listOf(
            "https://images.shop.example/preview_12323bee-369b-4eb9-b623-7dd2a76626fa.webp",
        ),
        canCancel= false,
        canRepeat= false,
        availabilityDate= "",
        doneDate= "2026-02-20T15:30:00Z",
        countProducts= 3,
        tariffName = "",
    ),
    OrderModel(
        id= "698c7355572b3b9e49f5b0cd",
        orderStatus= OrderStatus.Delivering,
        orderNumber= "CD-DEV-282391995",
        price= 3250.0,
        date= "2026-02-09T08:00:00Z",
        pictures= emptyList(),
        canCancel= false,
        canRepeat= true,
        availabilityDate= "2026-02-12T18:00:00Z",
        doneDate= "",
        countProducts= 6,
        tariffName = "",
    ),
    OrderModel(
        id= "698ac47c13467d6fab52ad00",
        orderStatus= OrderStatus.Received,
        orderNumber= "AD-DEV-282391983",
        price= 1206.0,
        date= "2026-02-10T05:39:00Z",
        pictures= listOf(
            "https://images.shop.example/preview_12323bee-369b-4eb9-b623-7dd2a76626fa.webp",
        ),
        canCancel= false,
        canRepeat= false,
        availabilityDate= "",
        doneDate= "2026-02-20T05:39:08Z",
        countProducts= 2,
        tariffName = "2026-02-20T00:00:00Z",
    ),
    OrderModel(
        id= "698b09298e52a7c60ee9bd87",
        orderStatus= OrderStatus.Deleted,
        orderNumber= "AD-DEV-282391991",
        price= 1206.0,
        date= "2026-02-10T10:32:09Z",
        pictures= listOf(
            "https://images.shop.example/preview_12323bee-369b-4eb9-b623-7dd2a76626fa.webp",
        ),
        canCancel= true,
        canRepeat= false,
        availabilityDate= "",
        doneDate= "2026-02-20T10:32:09Z",
        countProducts= 2,
        tariffName = "",
    ),
    OrderModel(
        id= "6989b96874647e776126a753",
        orderStatus= OrderStatus.Received,
        orderNumber= "AD-DEV-282391976",
        price= 603.0,
        date= "2026-02-09T10:39:36Z",
        pictures= listOf(
            "https://images.shop.example/preview_12323bee-369b-4eb9-b623-7dd2a76626fa.webp",
        ),
        canCancel= false,
        canRepeat= false,
        availabilityDate= "",
        doneDate= "2026-02-20T10:39:36Z",
        countProducts= 1,
        tariffName = "2026-02-20T00:00:00Z",
    ),
    OrderModel(
        id= "698af8b1ef4189d8ebe3b189",
        orderStatus= OrderStatus.Deleted,
        orderNumber= "AD-DEV-282391989",
        price= 1206.0,
        date= "2026-02-10T09:21:53Z",
        pictures= listOf(
            "https://images.shop.example/preview_12323bee-369b-4eb9-b623-7dd2a76626fa.webp",
        ),
        canCancel= false,
        canRepeat= false,
        availabilityDate= "",
        doneDate= "2026-02-20T09:21:53Z",
        countProducts= 2,
        tariffName = "",
    ),
    OrderModel(
        id= "698c7355572b3b9e49f5b0ce",
        orderStatus= OrderStatus.CallMaded,
        orderNumber= "AD-DEV-282391996",
        price= 890.0,
        date= "2026-02-11T16:00:00Z",
        pictures= emptyList(),
        canCancel= false,
        canRepeat= false,
        availabilityDate= "2026-02-14T12:00:00Z",
        doneDate= "",
        countProducts= 1,
        tariffName = "",
    ),
)
}
