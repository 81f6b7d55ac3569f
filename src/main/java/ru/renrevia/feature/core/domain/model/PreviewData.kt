/*
 * Builds, once, a singleton holding fixed, fully populated instances of view-type and domain
 * models from many features: attribute filters, product rows and cards, cart rows,
 * progressive-discount tiers and view states, vitamin logs, orders, reviews, banners, catalog
 * categories and a survey state. Nothing is computed from input; every value is a literal, except
 * the banner lists, which pass through BannersFactory.createBanners while the object initializes.
 * Some instances are shared: shortProducts feeds both the analog carousel and the cart
 * recommendations, and zeroFillItem or its copy closes most tier lists. Kotlin runs these property
 * initializers top to bottom on first access, so any value reused by a later property must stay
 * above it.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.domain.userreviews.model.ItemReviewStatus
import ru.renrevia.domain.userreviews.model.ItemsForReviewItem
import ru.renrevia.domain.userreviews.model.ReviewResponse
import ru.renrevia.domain.userreviews.model.ReviewWithAutoDestTotals
import ru.renrevia.domain.userreviews.model.ReviewWithItemTotals
import ru.renrevia.feature.allattributes.domain.model.AllAttributesViewType
import ru.renrevia.feature.brandinfo.domain.model.BrandInSearchModel
import ru.renrevia.feature.cart.domain.model.CartViewType
import ru.renrevia.feature.category.domain.model.CategoryCatalogModel
import ru.renrevia.feature.core.data.model.AdvInfoResponse
import ru.renrevia.feature.core.data.model.BannerResponse
import ru.renrevia.feature.core.data.model.ImageSizeResponse
import ru.renrevia.feature.core.data.model.PatentTypeEnum
import ru.renrevia.feature.core.data.model.PosterTypeEnum
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.firstordersurvey.domain.model.FirstOrderSurveyAnswerModel
import ru.renrevia.feature.firstordersurvey.domain.model.FirstOrderSurveyViewState
import ru.renrevia.feature.maybeinteresting.domain.model.MayBeInterestingProduct
import ru.renrevia.feature.orders.domain.model.OrderModel
import ru.renrevia.feature.orders.domain.model.OrderStatus
import ru.renrevia.feature.product.data.model.LifeTimeType
import ru.renrevia.domain.product.models.AnalogType
import ru.renrevia.feature.product.domain.model.ClaimsOrganizationModel
import ru.renrevia.feature.product.domain.model.FeatureSearchAttributesType
import ru.renrevia.feature.product.domain.model.FeatureVendorType
import ru.renrevia.feature.product.domain.model.GoodVendorSearchAttribute
import ru.renrevia.feature.product.domain.model.InfoUsageType
import ru.renrevia.feature.product.domain.model.KitProductModel
import ru.renrevia.feature.product.domain.model.ProductAnalogsModel
import ru.renrevia.feature.product.domain.model.ProductCardVT
import ru.renrevia.feature.product.domain.model.ProductFullFeatures
import ru.renrevia.feature.product.domain.model.ProductPriceInfoModel
import ru.renrevia.feature.product.domain.model.ProductSmallFeatures
import ru.renrevia.feature.product.domain.model.ProductVariantModel
import ru.renrevia.feature.product.domain.model.ProfitableInKitCarouselModel
import ru.renrevia.feature.product.domain.model.PropertyModel
import ru.renrevia.feature.product.domain.model.SearchAttributeInfo
import ru.renrevia.feature.productphoto.domain.model.GalleryMediaContent
import ru.renrevia.feature.productreview.domain.model.ProductReviewModel
import ru.renrevia.feature.productreview.domain.model.RepresentativeReviewModel
import ru.renrevia.feature.progressivediscount.domain.model.DiscountProgressItem
import ru.renrevia.feature.progressivediscount.domain.model.PendingHintType
import ru.renrevia.feature.progressivediscount.domain.model.ProgressType
import ru.renrevia.feature.progressivediscount.domain.model.ProgressiveDiscountVT
import ru.renrevia.feature.progressivediscount.domain.model.ProgressiveDiscountViewState
import ru.renrevia.feature.shelflife.domain.model.ShelfVariantProductModel
import ru.renrevia.feature.vitamins.domain.model.UserVitaminLogModel

/**
 * As a Kotlin object this holder is created on first access to any member, and that creation runs
 * once, so every caller then shares the same list instances. The two brand-filter entries in
 * attributeFilters share the key "brand" and the Choice type. The first lists four unselected
 * values; the second lists one selected value, and the two positional booleans after the
 * AttributeModel are swapped between the entries. The brands list that follows holds seven
 * MultiValuesModel values, all with isSelected and isProduct true. alphabetFilterItems reuses the
 * same ids but sets different selection flags.
 */
object PreviewData {

    // Attribute filter models
    val attributeFilters: List<AttributeVT> = listOf(
        AttributeVT.AttributeFilterVT(
            AttributeModel(
                name = "Бренд",
                key = "brand",
                type = AttributeType.Choice,
                values = listOf(
                    MultiValuesModel(
                        id = "1-2dry",
                        key = "1-2DRY",
                        name = "1-2DRY",
                        isSelected = false,
                        isProduct = true
                    ),
                    MultiValuesModel(
                        id = "pharmstandard",
                        key = "Фармстандарт",
                        name = "Фармстандарт",
                        isSelected = false,
                        isProduct = true
                    ),
                    MultiValuesModel(
                        id = "novartis",
                        key = "Новартис",
                        name = "Новартис",
                        isSelected = false,
                        isProduct = true
                    ),
                    MultiValuesModel(
                        id = "teva",
                        key = "Тева",
                        name = "Тева",
                        isSelected = false,
                        isProduct = true
                    )
                ),
                numValues = null
            ),
            false,
            true
        ),
        AttributeVT.AttributeFilterVT(
            AttributeModel(
                name = "Бренд",
                key = "brand",
                type = AttributeType.Choice,
                values = listOf(
                    MultiValuesModel(
                        id = "1-2dry",
                        key = "1-2DRY",
                        name = "1-2DRY",
                        isSelected = true,
                        isProduct = true
                    )
                ),
                numValues = null
            ),
            true,
            false
        )
    )

    // Multi-value item models (brands)
    val brands: List<MultiValuesModel> = listOf(
        MultiValuesModel(
            id = "wala_r",
            key = "ВАЛА-Р",
            name = "ВАЛА-Р",
            isSelected = true,
            isProduct = true
        ),
        MultiValuesModel(
            id = "doctor_n",
            key = "ДОКТОР Н",
            name = "ДОКТОР Н",
            isSelected = true,
            isProduct = true
        ),
        MultiValuesModel(
            id = "psorilom",
            key = "ПСОРИЛОМ",
            name = "ПСОРИЛОМ",
            isSelected = true,
            isProduct = true
        ),
        MultiValuesModel(
            id = "selencin",
            key = "СЕЛЕНЦИН",
            name = "СЕЛЕНЦИН",
            isSelected = true,
            isProduct = true
        ),
        MultiValuesModel(
            id = "bionorica",
            key = "BIONORICA",
            name = "BIONORICA",
            isSelected = true,
            isProduct = true
        ),
        MultiValuesModel(
            id = "boiron",
            key = "BOIRON",
            name = "BOIRON",
            isSelected = true,
            isProduct = true
        ),
        MultiValuesModel(
            id = "heel",
            key = "HEEL",
            name = "HEEL",
            isSelected = true,
            isProduct = true
        )
    )

    /**
     * A flat list in which each LetterHeader is followed by the FilterItems shown under it.
     * Nothing here groups, sorts or deduplicates, so consumers get exactly this order: Latin
     * headers first, then Cyrillic ones, with "С" appearing twice and "Г" placed after the first
     * "С". The third header is the Cyrillic letter, a different string from the Latin "B" although
     * the two look alike. Each FilterItem carries two selection flags that are set independently:
     * 13 of the 29 wrappers are selected, yet only one inner MultiValuesModel has isSelected true.
     * The list holds brand values and dosage-form values together, and its element type is
     * inferred, not declared.
     */
    val alphabetFilterItems = listOf(
        AllAttributesViewType.LetterHeader("B"),
        AllAttributesViewType.FilterItem(
            isSelected = false,
            item = MultiValuesModel(
                id = "bionorica",
                key = "BIONORICA",
                name = "BIONORICA",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.FilterItem(
            isSelected = true,
            item = MultiValuesModel(
                id = "boiron",
                key = "BOIRON",
                name = "BOIRON",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.LetterHeader("H"),
        AllAttributesViewType.FilterItem(
            isSelected = true,
            item = MultiValuesModel(
                id = "heel",
                key = "HEEL",
                name = "HEEL",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.LetterHeader("В"),
        AllAttributesViewType.FilterItem(
            isSelected = true,
            item = MultiValuesModel(
                id = "wala_r",
                key = "ВАЛА-Р",
                name = "ВАЛА-Р",
                isSelected = true,
                isProduct = true
            )
        ),
        AllAttributesViewType.LetterHeader("Д"),
        AllAttributesViewType.FilterItem(
            isSelected = true,
            item = MultiValuesModel(
                id = "doctor_n",
                key = "ДОКТОР Н",
                name = "ДОКТОР Н",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.LetterHeader("П"),
        AllAttributesViewType.FilterItem(
            isSelected = true,
            item = MultiValuesModel(
                id = "psorilom",
                key = "ПСОРИЛОМ",
                name = "ПСОРИЛОМ",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.LetterHeader("С"),
        AllAttributesViewType.FilterItem(
            isSelected = true,
            item = MultiValuesModel(
                id = "selencin",
                key = "СЕЛЕНЦИН",
                name = "СЕЛЕНЦИН",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.LetterHeader("Г"),
        AllAttributesViewType.FilterItem(
            isSelected = false,
            item = MultiValuesModel(
                id = "gel-dlya-naruzhnogo-primeneniya",
                key = "гель для наружного применения",
                name = "гель для наружного применения",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.FilterItem(
            isSelected = true,
            item = MultiValuesModel(
                id = "granuly",
                key = "гранулы",
                name = "гранулы",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.LetterHeader("К"),
        AllAttributesViewType.FilterItem(
            isSelected = false,
            item = MultiValuesModel(
                id = "kapli",
                key = "капли",
                name = "капли",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.FilterItem(
            isSelected = false,
            item = MultiValuesModel(
                id = "kapli-dlya-mestnogo-primeneniya",
                key = "капли для местного применения",
                name = "капли для местного применения",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.FilterItem(
            isSelected = false,
            item = MultiValuesModel(
                id = "kapli-dlya-priema-vnutr",
                key = "капли для приема внутрь",
                name = "капли для приема внутрь",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.FilterItem(
            isSelected = false,
            item = MultiValuesModel(
                id = "kapli-dlya-priema-vnutr-gomeopaticheskie",
                key = "капли для приема внутрь гомеопатические",
                name = "капли для приема внутрь гомеопатические",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.FilterItem(
            isSelected = true,
            item = MultiValuesModel(
                id = "kapli-podyazychnye",
                key = "капли подъязычные",
                name = "капли подъязычные",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.LetterHeader("М"),
        AllAttributesViewType.FilterItem(
            isSelected = false,
            item = MultiValuesModel(
                id = "maz-dlya-naruzhnogo-primeneniya",
                key = "мазь для наружного применения",
                name = "мазь для наружного применения",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.FilterItem(
            isSelected = false,
            item = MultiValuesModel(
                id = "maslo",
                key = "масло",
                name = "масло",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.FilterItem(
            isSelected = true,
            item = MultiValuesModel(
                id = "maslo-dlya-mestnogo-primeneniya",
                key = "масло для местного применения",
                name = "масло для местного применения",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.LetterHeader("О"),
        AllAttributesViewType.FilterItem(
            isSelected = true,
            item = MultiValuesModel(
                id = "opodeldok",
                key = "оподельдок",
                name = "оподельдок",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.LetterHeader("Р"),
        AllAttributesViewType.FilterItem(
            isSelected = false,
            item = MultiValuesModel(
                id = "rastvor-dlya-vnutrimyshechnogo-vvedeniya",
                key = "раствор для внутримышечного введения",
                name = "раствор для внутримышечного введения",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.FilterItem(
            isSelected = false,
            item = MultiValuesModel(
                id = "rastvor-dlya-vnutrimyshechnogo-i-podkozhnogo-vvedeniya",
                key = "раствор для внутримышечного и подкожного введения",
                name = "раствор для внутримышечного и подкожного введения",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.FilterItem(
            isSelected = true,
            item = MultiValuesModel(
                id = "rastvor-dlya-inekczij",
                key = "раствор для инъекций",
                name = "раствор для инъекций",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.LetterHeader("С"),
        AllAttributesViewType.FilterItem(
            isSelected = false,
            item = MultiValuesModel(
                id = "sirop",
                key = "сироп",
                name = "сироп",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.FilterItem(
            isSelected = false,
            item = MultiValuesModel(
                id = "sprej",
                key = "спрей",
                name = "спрей",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.FilterItem(
            isSelected = false,
            item = MultiValuesModel(
                id = "sprej-nazalnyj",
                key = "спрей назальный",
                name = "спрей назальный",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.FilterItem(
            isSelected = true,
            item = MultiValuesModel(
                id = "suppozitorii-rektalnye",
                key = "суппозитории ректальные",
                name = "суппозитории ректальные",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.LetterHeader("Т"),
        AllAttributesViewType.FilterItem(
            isSelected = false,
            item = MultiValuesModel(
                id = "tabletki",
                key = "таблетки",
                name = "таблетки",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.FilterItem(
            isSelected = false,
            item = MultiValuesModel(
                id = "tabletki-dlya-rassasyvaniya",
                key = "таблетки для рассасывания",
                name = "таблетки для рассасывания",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.FilterItem(
            isSelected = false,
            item = MultiValuesModel(
                id = "tabletki-podyazychnye",
                key = "таблетки подъязычные",
                name = "таблетки подъязычные",
                isSelected = false,
                isProduct = true
            )
        ),
        AllAttributesViewType.FilterItem(
            isSelected = true,
            item = MultiValuesModel(
                id = "tabletki-pokrytye-obolochkoj",
                key = "таблетки, покрытые оболочкой",
                name = "таблетки, покрытые оболочкой",
                isSelected = false,
                isProduct = true
            )
        )
    )

    /**
     * Pairs the PriceFilter marker with one price range filter. The Range attribute leaves values
     * empty and puts its bounds in NumValuesModel, the reverse of the Choice attributes above,
     * which fill values and set numValues to null. Here value, max and selectedMax are all 49804,
     * and PriceType.Max marks the upper bound. Worked numbers: the span is 49804 − 22000 = 27804,
     * and 27804 / 5 = 5560.8. With a step of 5, the maximum is therefore not a whole number of
     * steps above the minimum; stepping from 22000 reaches 49800 and then 49805, never 49804.
     */
    val appliedFilters = listOf(
        AppliedFilterVT.PriceFilter,
        AppliedFilterVT.RangeFilter(
            attribute = AttributeModel(
                name = "Цена",
                key = "n_prices",
                type = AttributeType.Range,
                values = emptyList(),
                numValues = NumValuesModel(
                    step = 5,
                    min = 22000,
                    max = 49804,
                    selectedMax = 49804
                )
            ),
            value = 49804,
            priceType = PriceType.Max
        )
    )

    /**
     * Pairs the CutPriceFilter marker with a brand choice filter. The selected value is written
     * out twice, once inside attribute.values and once as value, as two separate instances with
     * identical fields. Matching the applied value back to its attribute entry therefore depends
     * on MultiValuesModel's equals rather than on reference identity, and editing one copy here
     * leaves the other unchanged. Both copies have isSelected true, in line with the value being
     * applied, and numValues is null as in the other Choice attributes.
     */
    val cutPriceFilters = listOf(
        AppliedFilterVT.CutPriceFilter,
        AppliedFilterVT.MultiValueFilter(
            attribute = AttributeModel(
                name = "Бренд",
                key = "brand",
                type = AttributeType.Choice,
                values = listOf(
                    MultiValuesModel(
                        id = "1-2dry",
                        key = "1-2DRY",
                        name = "1-2DRY",
                        isSelected = true,
                        isProduct = true
                    )
                ),
                numValues = null
            ),
            value = MultiValuesModel(
                id = "1-2dry",
                key = "1-2DRY",
                name = "1-2DRY",
                isSelected = true,
                isProduct = true
            )
        )
    )

    /**
     * Two compact product rows that productCards (analog carousel) and cartItems (recommended
     * carousel) reuse by reference, which is why this list is declared above both. productCardsAlt
     * spells the same two rows out inline, so edits here do not reach it. In each row price is
     * below priceToShow, and a DiscountBadge gives the percent. In the first row, 874.22 × 0.90 =
     * 786.80, matching its 10% badge. In the second, 625.7 / 674.97 ≈ 0.927, about 7.3% off, close
     * to its 7% badge. idsForImages starts with the row's own id. The second row has a null
     * averageGrade and a null third PhotoContent argument.
     */
    val shortProducts = listOf(
        ShortProductModel(
            id = "68270632c434f3e2dc506e43",
            name = "ДИПРОМЕТА",
            price = 786.8,
            priceToShow = 874.22,
            qty = 3,
            isKm = false,
            isOtc = true,
            brand = "К.О.Ромфарм Компани С.Р.Л.",
            disclaimer = "",
            photoIsMissing = false,
            priceAndRestType = PriceAndRestType.Base,
            locationRest = null,
            badges = listOf(
                BadgeModel.RecipeBadge(isPrescription = false, isControlledSubstance = true),
                BadgeModel.DiscountBadge(discount = DiscountType.Discount(10))
            ),
            idsForImages = listOf(
                "68270632c434f3e2dc506e43",
                "60e85fb934a1550ed51ee542"
            ),
            masterOrganisationUid = null,
            averageGrade = 4.35,
            mediaContent = ProductMediaContent.PhotoContent(
                "https://images.pharmamarket.example/medium_630d95cb-f6a5-400c-a348-cac9e4c26489.webp",
                null,
                "682f7dd603d310ce347301dd"
            )
        ),
        ShortProductModel(
            id = "63a59bde9268a6c07607b417",
            name = "ФЛОСТЕРОН",
            price = 625.7,
            priceToShow = 674.97,
            qty = 2,
            isKm = false,
            isOtc = true,
            brand = "КРКА, д.д., Ново место, АО",
            disclaimer = "",
            photoIsMissing = false,
            priceAndRestType = PriceAndRestType.Base,
            locationRest = null,
            badges = listOf(
                BadgeModel.RecipeBadge(isPrescription = false, isControlledSubstance = true),
                BadgeModel.DiscountBadge(discount = DiscountType.Discount(7))
            ),
            idsForImages = listOf(
                "63a59bde9268a6c07607b417",
                "5eea70ffe56a9872b930c780"
            ),
            masterOrganisationUid = null,
            averageGrade = null,
            mediaContent = ProductMediaContent.PhotoContent(
                "https://images.pharmamarket.example/medium_fca5b1d7-9948-4f2d-9b47-86445de581bb.webp",
                null,
                null
            )
        )
    )

    /**
     * Pair values built with the infix to, two pairs of MainProductModel. In each pair the first
     * element has no variants: showVariants is false, amount, unitAmount and feature are set, the
     * disclaimer is empty, and there are three images, the first carrying an AdvInfoModel with 4
     * as its second argument. The second element has four ItemVariant entries, showVariants true,
     * those three fields null, a delivery disclaimer and two plain images. Variant ids v1 to v4
     * are distinct while three share the amount "30", so anything keyed by id sees four entries.
     * Only product "1" adds NewProductBadge. discount is set independently of price and
     * discountPrice.
     */
    val mainProductPairs = listOf(
        MainProductModel(
            id = "1",
            qty = 1,
            name = "anthelios крем солнцезащитный супер 1 солнцезащитный супер 1, солнцезащитный супер 1",
            brand = "La roche-posay",
            price = 345.6,
            discountPrice = 230.6,
            photoIsMissing = false,
            disclaimer = "",
            averageGrade = 234.658,
            isKm = false,
            isOtc = false,
            discount = DiscountType.Discount(5),
            amount = 500.0,
            unitAmount = "500mg",
            feature = "Capsule",
            variants = emptyList(),
            showVariants = false,
            badges = listOf(
                BadgeModel.PromoVitsBadge(key = 15, isNovelty = false),
                BadgeModel.RecipeBadge(isPrescription = true, isControlledSubstance = false),
                BadgeModel.RecipeBadge(isPrescription = false, isControlledSubstance = true),
                BadgeModel.PhGoodSetBadge(hasOtherOrganisations = true),
                BadgeModel.NewProductBadge(
                    hasOtherOrganisations = true
                )
            ),
            hasKitOffers = false,
            hasProfitableInKitOffers = false,
            hasGiftOffers = false,
            priceAndRestType = PriceAndRestType.Base,
            idOrganisation = "PROMO",
            dealsCount = 5,
            brandStorageName = "Sample Brand",
            previewImageUrl = "https://example.com/video_preview.jpg",
            promoVideoUrl = "https://example.com/video.mp4",
            hasVideo = true,
            listImages = listOf(
                ProductMediaContent.PhotoContent(
                    AdvInfoModel(
                        text = "АО НПК КАТРЕН",
                        id = "token",
                    ),
                    4
                ),
                ProductMediaContent.PhotoContent(null, 6),
                ProductMediaContent.PhotoContent(null, 6)
            ),
            centralText = null,
            averageGradeDealsCount = 2.1
        ) to MainProductModel(
            id = "2",
            qty = 1,
            name = "anthelios крем солнцезащитный супер 1 солнцезащитный супер 1, солнцезащитный супер 1",
            brand = "La roche-posay",
            price = 345.6,
            discountPrice = 230.6,
            photoIsMissing = false,
            disclaimer = "Ожидается поставка: 27 ноября",
            averageGrade = 234.658,
            isKm = false,
            isOtc = false,
            discount = DiscountType.Discount(5),
            amount = null,
            unitAmount = null,
            feature = null,
            variants = listOf(
                ItemVariant(id = "v1", amount = "30"),
                ItemVariant(id = "v2", amount = "30"),
                ItemVariant(id = "v3", amount = "30"),
                ItemVariant(id = "v4", amount = "Длинное название варианта")
            ),
            showVariants = true,
            badges = listOf(
                BadgeModel.PromoVitsBadge(key = 15, isNovelty = false),
                BadgeModel.RecipeBadge(isPrescription = true, isControlledSubstance = false),
                BadgeModel.RecipeBadge(isPrescription = false, isControlledSubstance = true),
                BadgeModel.PhGoodSetBadge(hasOtherOrganisations = true)
            ),
            hasKitOffers = false,
            hasProfitableInKitOffers = false,
            hasGiftOffers = false,
            priceAndRestType = PriceAndRestType.Base,
            idOrganisation = "PROMO",
            dealsCount = 5,
            brandStorageName = "Sample Brand",
            previewImageUrl = "https://example.com/video_preview.jpg",
            promoVideoUrl = "https://example.com/video.mp4",
            hasVideo = true,
            listImages = listOf(
                ProductMediaContent.PhotoContent(null, 6),
                ProductMediaContent.PhotoContent(null, 6)
            ),
            centralText = null,
            averageGradeDealsCount = 4.7
        ),
        MainProductModel(
            id = "3",
            qty = 1,
            name = "anthelios крем солнцезащитный супер 1 солнцезащитный супер 1, солнцезащитный супер 1",
            brand = "La roche-posay",
            price = 345.6,
            discountPrice = 230.6,
            photoIsMissing = false,
            disclaimer = "",
            averageGrade = 234.658,
            isKm = false,
            isOtc = false,
            discount = DiscountType.Discount(5),
            amount = 500.0,
            unitAmount = "500mg",
            feature = "Capsule",
            variants = emptyList(),
            showVariants = false,
            badges = listOf(
                BadgeModel.PromoVitsBadge(key = 15, isNovelty = false),
                BadgeModel.RecipeBadge(isPrescription = true, isControlledSubstance = false),
                BadgeModel.RecipeBadge(isPrescription = false, isControlledSubstance = true),
                BadgeModel.PhGoodSetBadge(hasOtherOrganisations = true)
            ),
            hasKitOffers = false,
            hasProfitableInKitOffers = false,
            hasGiftOffers = false,
            priceAndRestType = PriceAndRestType.Base,
            idOrganisation = "PROMO",
            dealsCount = 5,
            brandStorageName = "Sample Brand",
            previewImageUrl = "https://example.com/video_preview.jpg",
            promoVideoUrl = "https://example.com/video.mp4",
            hasVideo = true,
            listImages = listOf(
                ProductMediaContent.PhotoContent(
                    AdvInfoModel(
                        text = "АО НПК КАТРЕН",
                        id = "token",
                    ),
                    4
                ),
                ProductMediaContent.PhotoContent(null, 6),
                ProductMediaContent.PhotoContent(null, 6)
            ),
            centralText = null,
            averageGradeDealsCount = 2.1
        ) to MainProductModel(
            id = "4",
            qty = 1,
            name = "anthelios крем солнцезащитный супер 1 солнцезащитный супер 1, солнцезащитный супер 1",
            brand = "La roche-posay",
            price = 345.6,
            discountPrice = 230.6,
            photoIsMissing = false,
            disclaimer = "Ожидается поставка: 27 ноября",
            averageGrade = 234.658,
            isKm = false,
            isOtc = false,
            discount = DiscountType.Discount(5),
            amount = null,
            unitAmount = null,
            feature = null,
            variants = listOf(
                ItemVariant(id = "v1", amount = "30"),
                ItemVariant(id = "v2", amount = "30"),
                ItemVariant(id = "v3", amount = "30"),
                ItemVariant(id = "v4", amount = "Длинное название варианта")
            ),
            showVariants = true,
            badges = listOf(
                BadgeModel.PromoVitsBadge(key = 15, isNovelty = false),
                BadgeModel.RecipeBadge(isPrescription = true, isControlledSubstance = false),
                BadgeModel.RecipeBadge(isPrescription = false, isControlledSubstance = true),
                BadgeModel.PhGoodSetBadge(hasOtherOrganisations = true)
            ),
            hasKitOffers = false,
            hasProfitableInKitOffers = false,
            hasGiftOffers = false,
            priceAndRestType = PriceAndRestType.Base,
            idOrganisation = "PROMO",
            dealsCount = 5,
            brandStorageName = "Sample Brand",
            previewImageUrl = "https://example.com/video_preview.jpg",
            promoVideoUrl = "https://example.com/video.mp4",
            hasVideo = true,
            listImages = listOf(
                ProductMediaContent.PhotoContent(null, 6),
                ProductMediaContent.PhotoContent(null, 6)
            ),
            centralText = null,
            averageGradeDealsCount = 4.7
        )
    )

    /**
     * An ordered sequence of product-card blocks: banner, header, shelf-life variants, two price
     * blocks, brand page, selector, variant blocks, delivery, features, kit offer, indications,
     * analogs, full features, four usage texts, a review summary, three reviews, an all-reviews
     * button and claims. Several productId values appear, so the list is not tied to one product.
     * The first price block passes isLki, price_category and is_contract_116 and no progressive
     * discount; the second omits those and adds one, so both forms rely on defaults. The review
     * summary agrees with itself: 18 / 24 = 75%, the perc35 given. Only the usage block with
     * isGDNText true holds HTML table markup.
     */
    val productCards: List<ProductCardVT> = listOf(
        ProductCardVT.ProductBanner(
            productId = "653baaa7502f27dcc09807a4",
            banners = BannersFactory.createBanners(
                listOf(
                    BannerResponse(
                        "6929364d27254c0d9a8af22c",
                        "https://images.pharmamarket.example/14c57880-2027-4137-a2a8-e4568e1a4e0c.webp",
                        "https://images.pharmamarket.example/14c57880-2027-4137-a2a8-e4568e1a4e0c.webp",
                        "https://images.pharmamarket.example/14c57880-2027-4137-a2a8-e4568e1a4e0c.webp",
                        "https://images.pharmamarket.example/14c57880-2027-4137-a2a8-e4568e1a4e0c.webp",
                        null,
                        "Повязка мазевая Гразолинд",
                        "/search/?q=%D0%B3%D1%80%D0%B0%D0%B7%D0%BE%D0%BB%D0%B8%D0%BD%D0%B4",
                        ImageSizeResponse(1326, 383),
                        AdvInfoResponse("ПАУЛЬ ХАРТМАНН ООО", "2SDnjcHh56w"),
                        "Повязка мазевая Гразолинд",
                        PosterTypeEnum.Image
                    )
                ),
                BannerParams(
                    BannerPlaceEnum.ProductBanner,
                    "ProductItemViewModelKmm",
                    "product",
                    12,
                    AnalyticsInfoPages.PRODUCT
                )
            )
        ),
        ProductCardVT.HeaderInfo(
            productId = "653baaa7502f27dcc09807a4",
            productName = "Дипроспан 2 мг/мл + 5 мг/мл суспензия для инъекций 1 мл ампулы 1 шт.",
            averageGrade = 4.4,
            countComments = 24,
            badges = listOf(
                BadgeModel.RecipeBadge(
                    isPrescription = false,
                    isControlledSubstance = true
                ),
                BadgeModel.NotGenericBadge(
                    isPrescription = true
                ),
                BadgeModel.PromoVitsBadge(
                    key = 1,
                    isNovelty = false
                )
            ),
            galleryImages = listOf(
                GalleryMediaContent.Photo(
                    "https://images.pharmamarket.example/original_146b0152-5cf9-4956-a545-9b06678fbbe0.webp",
                    null,
                    null
                ),
                GalleryMediaContent.Photo(
                    "https://images.pharmamarket.example/original_7f9f07ab-04b9-4ab5-a920-12eac57f951e.webp",
                    null,
                    null
                ),
                GalleryMediaContent.Photo(
                    "https://images.pharmamarket.example/original_bcef5b12-64b6-4f49-acb3-ca798130a6f2.webp",
                    null,
                    null
                ),
                GalleryMediaContent.Photo(
                    "https://images.pharmamarket.example/original_bd56f5cc-edbf-4703-a8f7-bdc37051cb94.webp",
                    null,
                    null
                ),
                GalleryMediaContent.Photo(
                    "https://images.pharmamarket.example/original_6e232298-5c9d-4897-96c2-7644951f6c67.webp",
                    null,
                    null
                ),
                GalleryMediaContent.Photo(
                    "https://images.pharmamarket.example/original_2208b1e7-d8cf-40ff-811d-30b28806d1a7.webp",
                    null,
                    null
                )
            )
        ),
        ProductCardVT.ShelfLifeVariants(
            productId = "65046d89491d60f958abfe40",
            mainShelfLifeVariant = ShelfVariantProductModel(
                uid = "",
                shortLabel = "",
                price = 250.5,
                isPickUp = true,
                isHomeDelivery = true,
                priceAndRestType = PriceAndRestType.Base,
                expDate = null
            ),
            shelfLifeVariants = listOf(
                ShelfVariantProductModel(
                    uid = "2026-03-31T00:00:00Z",
                    shortLabel = "До 31.03.2026",
                    price = 250.5,
                    isPickUp = false,
                    isHomeDelivery = false,
                    priceAndRestType = PriceAndRestType.Discount,
                    expDate = "T"
                )
            )
        ),
        ProductCardVT.ProductPrice(
            priceInfo = ProductPriceInfoModel(
                productId = "653baaa7502f27dcc09807a4",
                price = 785.9,
                priceToShow = 785.9,
                discount = DiscountType.Unknown,
                maxOrderCount = 1,
                itemPrice = 785.9,
                foreignPrice = true,
                isLki = 0.0,
                price_category = "",
                rating = 0,
                is_contract_116 = false
            )
        ),
        ProductCardVT.ProductPrice(
            priceInfo = ProductPriceInfoModel(
                productId = "67970c19a76685c070158138",
                price = 312.35,
                priceToShow = 416.47,
                discount = DiscountType.Discount(
                    discount = 8
                ),
                maxOrderCount = 1,
                itemPrice = 500.0,
                foreignPrice = true,
                rating = 1
            ),
            progressiveDiscount = ShortProgressiveDiscountModel(
                discountState = PrDiscountState.InProgress(
                    currentTier = 1
                ),
                priceNext = 10.0,
                priceAfterOrder = 0.0,
                priceNextDiscount = 25.0,
                remainderToLastDiscount = 0.0,
                countToPriceNext = 2,
                countAfterOrder = 0,
                countToNextDiscount = 0,
                countToLastDiscount = 0
            ),
            isInCart = false
        ),
        ProductCardVT.BrandPage(
            pageUrl = "brand url",
            name = "Терафлю",
            serviceUrl = "https://images.pharmamarket.example"
        ),
        ProductCardVT.Selector(
            name = "Оптическая сила",
            selectedValue = "-6,00"
        ),
        ProductCardVT.VariantLevelDescription(
            commonFeatures = PropertyModel(
                label = "Доступные варинты",
                value = "Доступные варинты"
            ),
            uniqueProperties = listOf(
                PropertyModel("Вкус", "малина"),
                PropertyModel("Вкус", "клубника")
            )
        ),
        ProductCardVT.ProductVariant(
            commonFeatures = PropertyModel("Дозировка", "8 мг"),
            variants = listOf(
                ProductVariantModel(
                    id = "5e3268d3f5a9ae0001408906",
                    picture = "https://images.pharmamarket.example/original_964b07ac-eb67-4018-bd20-e59b85993cca_1.jpeg",
                    isSelected = true,
                    properties = listOf(
                        PropertyModel("Дозировка", "8 мг")
                    ),
                    price = 1961.7,
                    needRecipe = false,
                    isProductDisable = false,
                    isInStock = true,
                    forecastDate = "",
                    rating = 5.0,
                    countRating = 5,
                    progressiveDiscount = 2,
                    isPreOrder = false
                ),
                ProductVariantModel(
                    id = "5e3268d3ca7bdc000192d25d",
                    picture = "https://images.pharmamarket.example/original_2f6370e8-bb14-4d41-9308-1df9b1f1fc72_1.jpeg",
                    isSelected = false,
                    properties = listOf(
                        PropertyModel("Дозировка", "16 мг")
                    ),
                    price = 2061.7,
                    needRecipe = false,
                    isProductDisable = false,
                    isInStock = false,
                    forecastDate = "Ожидается поставка: 27 ноября",
                    rating = 0.0,
                    countRating = 0,
                    progressiveDiscount = 0,
                    isPreOrder = false
                ),
                ProductVariantModel(
                    id = "6479b5f2c3702fef069bd944",
                    picture = "https://images.pharmamarket.example/original_ed615fa6-0ad1-4beb-8413-6427c2558aff.jpeg",
                    isSelected = false,
                    properties = listOf(
                        PropertyModel("Дозировка", "16 мг"),
                        PropertyModel("Вкус", "Клубника")
                    ),
                    price = 211.0,
                    needRecipe = true,
                    isProductDisable = false,
                    isInStock = true,
                    forecastDate = "",
                    rating = 0.0,
                    countRating = 0,
                    progressiveDiscount = 0,
                    isPreOrder = false
                ),
                ProductVariantModel(
                    id = "66dee7550b53ae0b56c17771",
                    picture = "https://images.pharmamarket.example/original_77db1364-2450-4972-88b4-159ba10f520d.jpeg",
                    isSelected = false,
                    properties = emptyList(),
                    price = 329.0,
                    needRecipe = false,
                    isProductDisable = false,
                    isInStock = true,
                    forecastDate = "",
                    rating = 4.83,
                    countRating = 23,
                    progressiveDiscount = 2,
                    isPreOrder = true
                )
            ),
            isUnavailableInRegion = false
        ),
        ProductCardVT.DeliveryInfo(
            productId = "653baaa7502f27dcc09807a4",
            dateDelivery = "2025-12-07T14:00:00Z",
            regionName = "Москве",
            regionId = 2717
        ),
        ProductCardVT.SmallFeatures(
            productId = "653baaa7502f27dcc09807a4",
            smallFeatures = listOf(
                ProductSmallFeatures.VendorFeature(
                    title = "Органон Хайст бв",
                    value = "Органон Хайст бв",
                    type = FeatureVendorType.Vendor
                ),
                ProductSmallFeatures.TextFeature(
                    title = "Первичная упаковка",
                    value = "ампула"
                ),
                ProductSmallFeatures.TextFeature(
                    title = "Форма выпуска",
                    value = "суспензия для инъекций"
                ),
                ProductSmallFeatures.TextFeature(
                    title = "Дозировка",
                    value = "2 мг/мл + 5 мг/мл"
                ),
                ProductSmallFeatures.TextFeature(
                    title = "Объем (мл)",
                    value = "1 мл"
                ),
                ProductSmallFeatures.TextFeature(
                    title = "В упаковке",
                    value = "1"
                )
            ),
            hasSimilarProductColors = false
        ),
        ProductCardVT.ProfitableInKit(
            1,
            "5e3268d3f5a9ae0001408906",
            listOf(
                ProfitableInKitCarouselModel(
                    kitId = "5e326737f5a9ae0001407b42",
                    kitName = "Набор из 2х уп Эссенциале форте Н - капс. №180 по специальной цене",
                    kitPriceIfBuySeparate = 6410.2,
                    kitPrice = 4890.0,
                    imageUrl = "https://images.pharmamarket.example/original_f527ab5b-56fe-4d42-bb46-99bb2f2df800.jpeg"
                )
            ),
            false
        ),
        ProductCardVT.IndicationsForUse(
            "653baaa7502f27dcc09807a4",
            "Лечение у взрослых состояний и заболеваний, при которых ГКС терапия позволяет добиться необходимого клинического эффекта (необходимо учитывать, что при некоторых заболеваниях ГКС терапия является дополнительной и не заменяет стандартную терапию):\r\n- Заболевания костно-мышечной системы и мягких тканей, в т. ч. ревматоидный артрит, остеоартроз, бурситы, анкилозирующий спондилоартрит, эпикондилит, радикулит, кокцигодиния, ишиалгия, люмбаго, кривошея, ганглиозная киста, экзостоз, фасциит, заболевания стоп.\r\n- Аллергические заболевания, в т. ч. бронхиальная астма, сенная лихорадка (поллиноз), аллергический бронхит, сезонный или круглогодичный ринит, лекарственная аллергия, сывороточная болезнь, реакции на укусы насекомых.\r\n- Дерматологические заболевания, в т. ч. атопический дерматит, монетовидная экзема, нейродермиты, контактный дерматит, выраженный фотодерматит, крапивница, красный плоский лишай, инсулиновая липодистрофия, гнездная алопеция, дискоидная красная волчанка, псориаз, келоидные рубцы, обыкновенная пузырчатка, герпетический дерматит, кистозные угри.\r\n- Системные заболевания соединительной ткани, включая системную красную волчанку, склеродермию, дерматомиозит, узелковый периартериит.\r\n- Гемобластозы (паллиативная терапия лейкоза и лимфом у взрослых; острый лейкоз у детей).\r\n- Первичная или вторичная недостаточность коры надпочечников (при обязательном одновременном применении минералокортикоидов).\r\n- Другие заболевания и патологические состояния, требующие системной ГКС терапии (адреногенитальный синдром, язвенный колит, регионарный илеит, синдром мальабсорбции, поражения слизистой глаза при необходимости введения препарата в конъюнктивальный мешок, патологические изменения крови при необходимости применения ГКС, нефрит, нефротический синдром)",
            null,
            false
        ),
        ProductCardVT.ProductAnalogs(
            productId = "653baaa7502f27dcc09807a4",
            productAnalogs = ProductAnalogsModel(
                analogTypes = listOf(AnalogType.InternalAnalogs),
                analogs = shortProducts,
                selectedAnalogType = AnalogType.InternalAnalogs
            )
        ),
        ProductCardVT.FullFeatures(
            productId = "653baaa7502f27dcc09807a4",
            features = listOf(
                ProductFullFeatures.ShelfLifeFeature(
                    type = LifeTimeType.Large,
                    title = "Длительный срок",
                    value = "Более 6 месяцев"
                ),
                ProductFullFeatures.CountryFeature(
                    value = "Бельгия"
                ),
                ProductFullFeatures.KeepSpecialFeature(
                    isCool = false,
                    isDark = true,
                    isDry = true
                ),
                ProductFullFeatures.StateRegCertFeature(
                    value = "RU.77.99.88.003.E.001234.05.20"
                ),
                ProductFullFeatures.SearchAttributeFeature(
                    type = FeatureSearchAttributesType.Vendor,
                    attribute = GoodVendorSearchAttribute(
                        name = "Производитель",
                        key = "vendor",
                        values = listOf(
                            SearchAttributeInfo(
                                key = "organon-xajst-bv",
                                name = "Органон Хайст бв"
                            )
                        )
                    )
                ),
                ProductFullFeatures.SearchAttributeFeature(
                    type = FeatureSearchAttributesType.Category,
                    attribute = GoodVendorSearchAttribute(
                        name = "Действующее вещество",
                        key = "intername",
                        values = listOf(
                            SearchAttributeInfo(
                                key = "betametazon",
                                name = "Бетаметазон"
                            )
                        )
                    )
                ),
                ProductFullFeatures.SearchAttributeFeature(
                    type = FeatureSearchAttributesType.Category,
                    attribute = GoodVendorSearchAttribute(
                        name = "Форма выпуска",
                        key = "forma-vypuska",
                        values = listOf(
                            SearchAttributeInfo(
                                key = "suspenziya-dlya-inekczij",
                                name = "суспензия для инъекций"
                            )
                        )
                    )
                ),
                ProductFullFeatures.SearchAttributeFeature(
                    type = FeatureSearchAttributesType.Category,
                    attribute = GoodVendorSearchAttribute(
                        name = "Первичная упаковка",
                        key = "pervichnaya-upakovka",
                        values = listOf(
                            SearchAttributeInfo(
                                key = "ampula",
                                name = "ампула"
                            )
                        )
                    )
                ),
                ProductFullFeatures.SearchAttributeFeature(
                    type = FeatureSearchAttributesType.Category,
                    attribute = GoodVendorSearchAttribute(
                        name = "Дозировка",
                        key = "dozirovka",
                        values = listOf(
                            SearchAttributeInfo(
                                key = "2-mgml--5-mgml",
                                name = "2 мг/мл + 5 мг/мл"
                            )
                        )
                    )
                ),
                ProductFullFeatures.SearchAttributeFeature(
                    type = FeatureSearchAttributesType.Category,
                    attribute = GoodVendorSearchAttribute(
                        name = "В упаковке",
                        key = "v-upakovke",
                        values = listOf(
                            SearchAttributeInfo(
                                key = "1",
                                name = "1"
                            )
                        )
                    )
                )
            ),
            showFullFeatures = false
        ),
        ProductCardVT.ProductUsageInfo(
            productId = "653baaa7502f27dcc09807a4",
            type = InfoUsageType.CAUTIONS,
            content = "Сообщалось о тяжелых осложнениях со стороны нервной системы (вплоть до летального исхода) при эпидуральном и интратекальном введении ГКС (под рентгеноскопическим контролем или без него), включающих инфаркт спинного мозга, параплегию, квадриплегию, корковую слепоту и инсульт, но не ограничивающихся только ими...",
            isNeedExpanded = false,
            isExpanded = false,
            isGDNText = false
        ),
        ProductCardVT.ProductUsageInfo(
            productId = "653baaa7502f27dcc09807a4",
            type = InfoUsageType.OVERDOSE,
            content = "ГКС (включая бетаметазон) метаболизируются ферментом CYP3A4.\r\nПри одновременном назначении фенобарбитала, рифампицина, фенитоина или эфедрина возможно ускорение метаболизма кортикостероида при снижении его терапевтической активности...",
            isNeedExpanded = false,
            isExpanded = true,
            isGDNText = false
        ),
        ProductCardVT.ProductUsageInfo(
            productId = "653baaa7502f27dcc09807a4",
            type = InfoUsageType.TEMPERATURE,
            content = "2,25",
            isNeedExpanded = true,
            isExpanded = false,
            isGDNText = false
        ),
        ProductCardVT.ProductUsageInfo(
            productId = "1",
            type = InfoUsageType.CAUTIONS,
            content = "<table>\n<thead>\n<tr>\n<th>Шаг</th>\n<th>Описание</th>\n</tr>\n</thead>\n<tbody>\n<tr>\n<td>1</td>\n<td>Подготовьте носки, убедившись, что они чистые и сухие.</td>\n</tr>\n<tr>\n<td>2</td>\n<td>Разверните носки полностью, чтобы было удобно надевать.</td>\n</tr>\n<tr>\n<td>3</td>\n<td>Вставьте пальцы ног в носок, аккуратно натягивая его вверх по стопе.</td>\n</tr>\n<tr>\n<td>4</td>\n<td>Равномерно распределите носок по всей длине стопы и голени.</td>\n</tr>\n<tr>\n<td>5</td>\n<td>Убедитесь, что носки сидят плотно, но не слишком туго, чтобы не было дискомфорта.</td>\n</tr>\n<tr>\n<td>6</td>\n<td>Повторите для другой ноги.</td>\n</tr>\n</tbody>\n</table>",
            isNeedExpanded = false,
            isExpanded = true,
            isGDNText = true
        ),

        ProductCardVT.ReviewGeneralInfo(
            productId = "653baaa7502f27dcc09807a4",
            sortType = ProductReviewSortType.ByDate,
            sortDirection = ProductReviewSortDirection.Desc,
            reviewInfo = ReviewInfoModel(
                countComments = 24,
                count35 = 18,
                perc35 = 75,
                countNaPol = 4,
                countWithVal = 17
            )
        ),
        ProductCardVT.RateButton(
            productId = "653baaa7502f27dcc09807a4",
        ),
        ProductCardVT.ReviewModel(
            model = ProductReviewModel(
                reviewUid = "683750ecbb67f823359b4caa",
                ratingProduct = 5,
                comment = "",
                structuredRating = true,
                author = "Ольга",
                dignity = false,
                lack = false,
                representativeReview = null,
                createdDate = "2025-05-28T18:07:40.9690000Z",
                name = null,
                answer = "Добрый день, Ирина! Спасибо за выбор La Roche-Posay и отзыв."
            ),
            isGap = false
        ),
        ProductCardVT.ReviewModel(
            model = ProductReviewModel(
                reviewUid = "68359cf5cc75fc54facee600",
                ratingProduct = 5,
                comment = "Спасаюсь им от аллергии, в прошлом году хватило двух уколов за год, с интервалом 2 мес., в этом году уже сделала 2 укола с интервалом 1 месяц. Не знаю как дальше будет развиваться аллергия, думаю впереди еще много цветений. Но вот как есть, действие стало короче, чем раньше.",
                structuredRating = true,
                author = "Марина ",
                dignity = false,
                lack = false,
                representativeReview = RepresentativeReviewModel(
                    createdDate = "2025-07-01T18:07:40.9690000Z",
                    name = "name name",
                    answer = "Добрый день, Ирина! Спасибо за выбор La Roche-Posay и отзыв.",
                    isError = true
                ),
                createdDate = "2025-05-27T11:07:33.6880000Z",
                name = null,
                answer = null
            ),
            isGap = false
        ),
        ProductCardVT.ReviewModel(
            model = ProductReviewModel(
                reviewUid = "68009eb28c644cde2a006fc8",
                ratingProduct = 5,
                comment = "делаю уже порядком 1й раз в колени хватило на 5 лет,2ой раз хватило опять на 5 лет,вот 3й раз пока 2года забываю про боль,сейчас буду делать в спину и кисти надеюсь на хороший результат.",
                structuredRating = true,
                author = "светлана",
                dignity = false,
                lack = false,
                representativeReview = null,
                createdDate = "2025-04-17T06:24:50.1220000Z",
                name = null,
                answer = null
            ),
            isGap = true
        ),
        ProductCardVT.AllReviewsBtn(
            productId = "653baaa7502f27dcc09807a4",
            needShow = false
        ),
        ProductCardVT.ClaimOrganisation(
            productId = "653baaa7502f27dcc09807a4",
            claims = ClaimsOrganizationModel(
                organisationName = "Органон ООО",
                organisationCountry = "Россия",
                organisationAddress = "119021, г. Москва, ул. Тимура Фрунзе, д. 11, стр. 13",
                phoneNumber = "+7(495)411 58 85",
                email = "",
                url = "",
                qualitySystemCertificates = emptyList()
            )
        )
    )

    // Second variant of product cards (a kit product)
    val productCardsAlt: List<ProductCardVT> = listOf(
        ProductCardVT.ProductBanner(
            productId = "653baaa7502f27dcc09807a4",
            banners = BannersFactory.createBanners(
                listOf(
                    BannerResponse(
                        "6929364d27254c0d9a8af22c",
                        "https://images.pharmamarket.example/14c57880-2027-4137-a2a8-e4568e1a4e0c.webp",
                        "https://images.pharmamarket.example/14c57880-2027-4137-a2a8-e4568e1a4e0c.webp",
                        "https://images.pharmamarket.example/14c57880-2027-4137-a2a8-e4568e1a4e0c.webp",
                        "https://images.pharmamarket.example/14c57880-2027-4137-a2a8-e4568e1a4e0c.webp",
                        null,
                        "Повязка мазевая Гразолинд",
                        "/search/?q=%D0%B3%D1%80%D0%B0%D0%B7%D0%BE%D0%BB%D0%B8%D0%BD%D0%B4",
                        ImageSizeResponse(1326, 383),
                        AdvInfoResponse("ПАУЛЬ ХАРТМАНН ООО", "2SDnjcHh56w"),
                        "Повязка мазевая Гразолинд",
                        PosterTypeEnum.Image
                    )
                ),
                BannerParams(
                    BannerPlaceEnum.ProductBanner,
                    "ProductItemViewModelKmm",
                    "product",
                    12,
                    AnalyticsInfoPages.PRODUCT
                )
            )
        ),
        ProductCardVT.HeaderInfo(
            productId = "5e326d42f5a9ae000140a9f4",
            productName = "Набор Депантол + Натальсид",
            averageGrade = 0.0,
            countComments = 0,
            badges = listOf(
                BadgeModel.PhGoodSetBadge(
                    hasOtherOrganisations = true
                )
            ),
            galleryImages = listOf(
                GalleryMediaContent.Photo(
                    "https://images.pharmamarket.example/preview_49e2cad1-cdb9-4063-a75d-b4dccac0cd11.webp",
                    null,
                    null
                )
            )
        ),
        ProductCardVT.ProductPrice(
            priceInfo = ProductPriceInfoModel(
                productId = "653baaa7502f27dcc09807a4",
                price = 785.9,
                priceToShow = 785.9,
                discount = DiscountType.Unknown,
                maxOrderCount = 1,
                itemPrice = 785.9,
                foreignPrice = true,
                isLki = 0.0,
                price_category = "",
                rating = 0,
                is_contract_116 = false
            )
        ),
        ProductCardVT.DeliveryInfo(
            productId = "653baaa7502f27dcc09807a4",
            dateDelivery = "2025-12-07T14:00:00Z",
            regionName = "Москве",
            regionId = 2717
        ),
        ProductCardVT.SmallFeatures(
            productId = "653baaa7502f27dcc09807a4",
            smallFeatures = listOf(
                ProductSmallFeatures.VendorFeature(
                    title = "Органон Хайст бв",
                    value = "Органон Хайст бв",
                    type = FeatureVendorType.Vendor
                ),
                ProductSmallFeatures.TextFeature(
                    title = "Первичная упаковка",
                    value = "ампула"
                ),
                ProductSmallFeatures.TextFeature(
                    title = "Форма выпуска",
                    value = "суспензия для инъекций"
                ),
                ProductSmallFeatures.TextFeature(
                    title = "Дозировка",
                    value = "2 мг/мл + 5 мг/мл"
                ),
                ProductSmallFeatures.TextFeature(
                    title = "Объем (мл)",
                    value = "1 мл"
                ),
                ProductSmallFeatures.TextFeature(
                    title = "В упаковке",
                    value = "1"
                )
            ),
            hasSimilarProductColors = false
        ),
        ProductCardVT.KitProducts(
            productId = "5e326d42f5a9ae000140a9f4",
            kitProducts = listOf(
                KitProductModel(
                    productId = "5e326d42f5a9ae000140a9f4",
                    name = "Депантол 100 мг+ 16 мг 10 шт. суппозитории вагинальные",
                    imageUrl = "https://images.pharmamarket.example/preview_49e2cad1-cdb9-4063-a75d-b4dccac0cd11.webp",
                    numberInKit = 1,
                    isActual = true
                ),
                KitProductModel(
                    productId = "5e3266df65b5ab0001650633",
                    name = "Натальсид 250 мг 10 шт. суппозитории ректальные",
                    imageUrl = "https://images.pharmamarket.example/preview_ae2e1840-8954-4a27-8ee9-b33e4d987655.webp",
                    numberInKit = 1,
                    isActual = false
                )
            )
        ),
        ProductCardVT.IndicationsForUse(
            "5e326d42f5a9ae000140a9f4",
            "Показания к применению набора",
            null,
            true
        ),
        ProductCardVT.ProductAnalogs(
            productId = "653baaa7502f27dcc09807a4",
            productAnalogs = ProductAnalogsModel(
                analogTypes = listOf(AnalogType.InternalAnalogs),
                analogs = listOf(
                    ShortProductModel(
                        id = "68270632c434f3e2dc506e43",
                        name = "ДИПРОМЕТА",
                        price = 786.8,
                        priceToShow = 874.22,
                        qty = 3,
                        isKm = false,
                        isOtc = true,
                        brand = "К.О.Ромфарм Компани С.Р.Л.",
                        disclaimer = "",
                        photoIsMissing = false,
                        priceAndRestType = PriceAndRestType.Base,
                        locationRest = null,
                        badges = listOf(
                            BadgeModel.RecipeBadge(isPrescription = false, isControlledSubstance = true),
                            BadgeModel.DiscountBadge(discount = DiscountType.Discount(10))
                        ),
                        idsForImages = listOf("68270632c434f3e2dc506e43", "60e85fb934a1550ed51ee542"),
                        masterOrganisationUid = null,
                        averageGrade = 4.35,
                        mediaContent = ProductMediaContent.PhotoContent(
                            "https://images.pharmamarket.example/medium_630d95cb-f6a5-400c-a348-cac9e4c26489.webp",
                            null,
                            "682f7dd603d310ce347301dd"
                        )
                    ),
                    ShortProductModel(
                        id = "63a59bde9268a6c07607b417",
                        name = "ФЛОСТЕРОН",
                        price = 625.7,
                        priceToShow = 674.97,
                        qty = 2,
                        isKm = false,
                        isOtc = true,
                        brand = "КРКА, д.д., Ново место, АО",
                        disclaimer = "",
                        photoIsMissing = false,
                        priceAndRestType = PriceAndRestType.Base,
                        locationRest = null,
                        badges = listOf(
                            BadgeModel.RecipeBadge(isPrescription = false, isControlledSubstance = true),
                            BadgeModel.DiscountBadge(discount = DiscountType.Discount(7))
                        ),
                        idsForImages = listOf("63a59bde9268a6c07607b417", "5eea70ffe56a9872b930c780"),
                        masterOrganisationUid = null,
                        averageGrade = null,
                        mediaContent = ProductMediaContent.PhotoContent(
                            "https://images.pharmamarket.example/medium_fca5b1d7-9948-4f2d-9b47-86445de581bb.webp",
                            null,
                            null
                        )
                    )
                ),
                selectedAnalogType = AnalogType.InternalAnalogs
            )
        ),
        ProductCardVT.NotKitProductPrice(
            productId = "5e326d42f5a9ae000140a9f4",
            priceToShow = 882.0,
            isInCart = true
        ),
        ProductCardVT.FullFeatures(
            productId = "5e326d42f5a9ae000140a9f4",
            features = listOf(
                ProductFullFeatures.CountryFeature(
                    value = "Россия"
                )
            ),
            showFullFeatures = true
        ),
        ProductCardVT.ProductUsageInfo(
            productId = "653baaa7502f27dcc09807a4",
            type = InfoUsageType.CAUTIONS,
            content = "Сообщалось о тяжелых осложнениях со стороны нервной системы (вплоть до летального исхода) при эпидуральном и интратекальном введении ГКС (под рентгеноскопическим контролем или без него), включающих инфаркт спинного мозга, параплегию, квадриплегию, корковую слепоту и инсульт, но не ограничивающихся только ими...",
            isNeedExpanded = false,
            isExpanded = false,
            isGDNText = false
        ),
        ProductCardVT.ProductUsageInfo(
            productId = "653baaa7502f27dcc09807a4",
            type = InfoUsageType.OVERDOSE,
            content = "ГКС (включая бетаметазон) метаболизируются ферментом CYP3A4.\r\nПри одновременном назначении фенобарбитала, рифампицина, фенитоина или эфедрина возможно ускорение метаболизма кортикостероида при снижении его терапевтической активности...",
            isNeedExpanded = false,
            isExpanded = true,
            isGDNText = false
        ),
        ProductCardVT.ProductUsageInfo(
            productId = "653baaa7502f27dcc09807a4",
            type = InfoUsageType.TEMPERATURE,
            content = "2,25",
            isNeedExpanded = true,
            isExpanded = false,
            isGDNText = false
        ),
        ProductCardVT.ReviewGeneralInfo(
            productId = "653baaa7502f27dcc09807a4",
            sortType = ProductReviewSortType.ByDate,
            sortDirection = ProductReviewSortDirection.Desc,
            reviewInfo = ReviewInfoModel(
                countComments = 24,
                count35 = 18,
                perc35 = 75,
                countNaPol = 4,
                countWithVal = 17
            )
        ),
        ProductCardVT.RateButton(
            productId = "653baaa7502f27dcc09807a4",
        ),
        ProductCardVT.ReviewModel(
            model = ProductReviewModel(
                reviewUid = "683750ecbb67f823359b4caa",
                ratingProduct = 5,
                comment = "Вообще никакой реакции",
                structuredRating = true,
                author = "Ольга",
                dignity = false,
                lack = false,
                representativeReview = null,
                createdDate = "2025-05-28T18:07:40.9690000Z",
                name = null,
                answer = "Добрый день, Ирина! Спасибо за выбор La Roche-Posay и отзыв."
            ),
            isGap = false
        ),
        ProductCardVT.ReviewModel(
            model = ProductReviewModel(
                reviewUid = "68359cf5cc75fc54facee600",
                ratingProduct = 5,
                comment = "Спасаюсь им от аллергии, в прошлом году хватило двух уколов за год, с интервалом 2 мес., в этом году уже сделала 2 укола с интервалом 1 месяц. Не знаю как дальше будет развиваться аллергия, думаю впереди еще много цветений. Но вот как есть, действие стало короче, чем раньше.",
                structuredRating = true,
                author = "Марина ",
                dignity = false,
                lack = false,
                representativeReview = RepresentativeReviewModel(
                    createdDate = "2025-07-01T18:07:40.9690000Z",
                    name = "name name",
                    answer = "Добрый день, Ирина! Спасибо за выбор La Roche-Posay и отзыв.",
                    isError = true
                ),
                createdDate = "2025-05-27T11:07:33.6880000Z",
                name = null,
                answer = null
            ),
            isGap = false
        ),
        ProductCardVT.ReviewModel(
            model = ProductReviewModel(
                reviewUid = "68009eb28c644cde2a006fc8",
                ratingProduct = 5,
                comment = "делаю уже порядком 1й раз в колени хватило на 5 лет,2ой раз хватило опять на 5 лет,вот 3й раз пока 2года забываю про боль,сейчас буду делать в спину и кисти надеюсь на хороший результат.",
                structuredRating = true,
                author = "светлана",
                dignity = false,
                lack = false,
                representativeReview = null,
                createdDate = "2025-04-17T06:24:50.1220000Z",
                name = null,
                answer = null
            ),
            isGap = true
        ),
        ProductCardVT.AllReviewsBtn(
            productId = "653baaa7502f27dcc09807a4",
            needShow = false
        ),
        ProductCardVT.ClaimOrganisation(
            productId = "653baaa7502f27dcc09807a4",
            claims = ClaimsOrganizationModel(
                organisationName = "Органон ООО",
                organisationCountry = "Россия",
                organisationAddress = "119021, г. Москва, ул. Тимура Фрунзе, д. 11, стр. 13",
                phoneNumber = "+7(495)411 58 85",
                email = "",
                url = "",
                qualitySystemCertificates = emptyList()
            )
        )
    )

    // Product price variants
    val productPrices = listOf(
        ProductCardVT.ProductPrice(
            priceInfo = ProductPriceInfoModel(
                productId = "695270230b7599c286ceddfe",
                price = 616.47,
                priceToShow = 692.67,
                discount = DiscountType.Discount(
                    discount = 1
                ),
                maxOrderCount = 1,
                itemPrice = 616.47,
                foreignPrice = true,
                rating = 0
            ),
            progressiveDiscount = ShortProgressiveDiscountModel(
                discountState = PrDiscountState.NotInCart,
                priceNext = 0.0,
                priceAfterOrder = 0.0,
                priceNextDiscount = 1.0,
                remainderToLastDiscount = 0.0,
                countToPriceNext = 1,
                countAfterOrder = 0,
                countToNextDiscount = 0,
                countToLastDiscount = 0
            ),
            isInCart = false
        ),
        ProductCardVT.ProductPrice(
            priceInfo = ProductPriceInfoModel(
                productId = "695270230b7599c286ceddfe",
                price = 616.47,
                priceToShow = 692.67,
                discount = DiscountType.Discount(
                    discount = 1
                ),
                maxOrderCount = 1,
                itemPrice = 616.47,
                foreignPrice = true,
                rating = 0
            ),
            progressiveDiscount = ShortProgressiveDiscountModel(
                discountState = PrDiscountState.InProgress(
                    currentTier = 1
                ),
                priceNext = 1.0,
                priceAfterOrder = 0.0,
                priceNextDiscount = 5.0,
                remainderToLastDiscount = 0.0,
                countToPriceNext = 1,
                countAfterOrder = 0,
                countToNextDiscount = 0,
                countToLastDiscount = 0
            ),
            isInCart = false
        ),
        ProductCardVT.ProductPrice(
            priceInfo = ProductPriceInfoModel(
                productId = "695270230b7599c286ceddfe",
                price = 616.47,
                priceToShow = 692.67,
                discount = DiscountType.Discount(
                    discount = 1
                ),
                maxOrderCount = 1,
                itemPrice = 616.47,
                foreignPrice = true,
                rating = 2
            ),
            progressiveDiscount = ShortProgressiveDiscountModel(
                discountState = PrDiscountState.TierLimitExceeded(
                    count = 1,
                    limit = 2
                ),
                priceNext = 1.0,
                priceAfterOrder = 0.0,
                priceNextDiscount = 5.0,
                remainderToLastDiscount = 0.0,
                countToPriceNext = 1,
                countAfterOrder = 2,
                countToNextDiscount = 0,
                countToLastDiscount = 0
            ),
            isInCart = false
        ),
        ProductCardVT.ProductPrice(
            priceInfo = ProductPriceInfoModel(
                productId = "695270230b7599c286ceddfe",
                price = 616.47,
                priceToShow = 692.67,
                discount = DiscountType.Discount(
                    discount = 25
                ),
                maxOrderCount = 1,
                itemPrice = 616.47,
                foreignPrice = true,
                rating = 0
            ),
            progressiveDiscount = ShortProgressiveDiscountModel(
                discountState = PrDiscountState.StockExhausted,
                priceNext = 25.0,
                priceAfterOrder = 0.0,
                priceNextDiscount = 0.0,
                remainderToLastDiscount = 0.0,
                countToPriceNext = 6,
                countAfterOrder = 0,
                countToNextDiscount = 6,
                countToLastDiscount = 6
            ),
            isInCart = false
        ),
        ProductCardVT.ProductPrice(
            priceInfo = ProductPriceInfoModel(
                productId = "695270230b7599c286ceddfe",
                price = 616.47,
                priceToShow = 692.67,
                discount = DiscountType.Discount(
                    discount = 1
                ),
                maxOrderCount = 1,
                itemPrice = 616.47,
                foreignPrice = true,
                rating = 0
            ),
            progressiveDiscount = ShortProgressiveDiscountModel(
                discountState = PrDiscountState.AwaitingPreviousOrder(
                    priceToFirst = 5.0,
                    countToFirst = 0.0
                ),
                priceNext = 1.0,
                priceAfterOrder = 0.0,
                priceNextDiscount = 5.0,
                remainderToLastDiscount = 0.0,
                countToPriceNext = 1,
                countAfterOrder = 0,
                countToNextDiscount = 0,
                countToLastDiscount = 1
            ),
            isInCart = false
        ),
        ProductCardVT.ProductPrice(
            priceInfo = ProductPriceInfoModel(
                productId = "695270230b7599c286ceddfe",
                price = 616.47,
                priceToShow = 692.67,
                discount = DiscountType.Discount(
                    discount = 1
                ),
                maxOrderCount = 1,
                itemPrice = 616.47,
                foreignPrice = true,
                rating = 1
            ),
            progressiveDiscount = ShortProgressiveDiscountModel(
                discountState = PrDiscountState.TierReached,
                priceNext = 1.0,
                priceAfterOrder = 0.0,
                priceNextDiscount = 5.0,
                remainderToLastDiscount = 0.0,
                countToPriceNext = 1,
                countAfterOrder = 1,
                countToNextDiscount = 0,
                countToLastDiscount = 0
            ),
            isInCart = false
        ),
        ProductCardVT.ProductPrice(
            priceInfo = ProductPriceInfoModel(
                productId = "695270230b7599c286ceddfe",
                price = 519.5,
                priceToShow = 692.67,
                discount = DiscountType.Discount(
                    discount = 25
                ),
                maxOrderCount = 1,
                itemPrice = 519.5,
                foreignPrice = true,
                rating = 0
            ),
            progressiveDiscount = ShortProgressiveDiscountModel(
                discountState = PrDiscountState.LastTier(
                    currentTier = 1
                ),
                priceNext = 25.0,
                priceAfterOrder = 0.0,
                priceNextDiscount = null,
                remainderToLastDiscount = null,
                countToPriceNext = 6,
                countAfterOrder = 0,
                countToNextDiscount = 5,
                countToLastDiscount = 5
            ),
            isInCart = false
        )
    )

    /**
     * Cart screen rows in display order: banners, an announcement, five cart products, the shared
     * shortProducts carousel, four deferred products and delivery info. CartProductModel is called
     * positionally, so the slot order must track its constructor. The prices in the tenth and
     * twelfth arguments fit each discount kind. For DiscountType.Unknown they are equal (974.0 and
     * 974.0). NormalDiscount rows give 327.0 / 363.33 ≈ 0.90. GreatDiscount(25) gives 267.06 ×
     * 0.75 ≈ 200.29. The fourth boolean is true in every deferred row and false in every cart row.
     * Only the fifth cart product fills the progressive-discount slot, and only the last deferred
     * row has isLinked true.
     */
    val cartItems: List<CartViewType> = listOf(
        CartViewType.CartBanners(
            BannersFactory.createBanners(
                listOf(
                    BannerResponse(
                        "6932c4a91e43081b87a61433",
                        "https://images.pharmamarket.example/14c57880-2027-4137-a2a8-e4568e1a4e0c.webp",
                        "https://images.pharmamarket.example/14c57880-2027-4137-a2a8-e4568e1a4e0c.webp",
                        "https://images.pharmamarket.example/14c57880-2027-4137-a2a8-e4568e1a4e0c.webp",
                        "https://images.pharmamarket.example/14c57880-2027-4137-a2a8-e4568e1a4e0c.webp",
                        null,
                        "Повязка мазевая Гразолинд",
                        "/search/?q=%D0%B3%D1%80%D0%B0%D0%B7%D0%BE%D0%BB%D0%B8%D0%BD%D0%B4",
                        ImageSizeResponse(1326, 383),
                        AdvInfoResponse("АО НПК «Катрен»", "Kra23XQWi"),
                        "Повязка мазевая Гразолинд",
                        PosterTypeEnum.Image
                    )
                ),
                BannerParams(
                    BannerPlaceEnum.CartBanner,
                    "CartViewModelKmm",
                    "cart",
                    12,
                    AnalyticsInfoPages.CART
                )
            )
        ),
        CartViewType.Announcement(
            model = AnnouncementModel(
                id = "1",
                title = "Уважаемые покупатели!",
                message = "Установите приложение, оформите первый заказ через приложение в октябре и получите 50 витаминок (=5% скидки) на счет в период с 01.11 до 03.11.24. Акция действует только для пользователей, которые ранее оформляли заказы на сайте и ни разу не оформляли заказ через приложение.",
                isEnable = true
            )
        ),
        CartViewType.CartProduct(
            item = CartProductModel(
                "61641d86cc30621c2f4f8619",
                "Релиф ультра 10 мг + 11 мг 10 шт. суппозитории ректальные",
                "https://images.pharmamarket.example/preview_22865f24-3795-4feb-8e04-ea27bfef1ebd.webp",
                DiscountType.Unknown,
                false, false, false, false, true,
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
                false, false, false,
                "Институт де Ангели С.Р.Л."
            )
        ),
        CartViewType.CartProduct(
            item = CartProductModel(
                "613705e96f784400647499e7",
                "Мальвацид 400 мг + 400 мг 24 шт. таблетки жевательные",
                "https://images.pharmamarket.example/preview_5cca550f-0785-4b3b-b95a-53791dfb2ec7.webp",
                DiscountType.NormalDiscount(),
                false, false, false, false, true,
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
                false, false, false,
                "АВВА РУС АО"
            )
        ),
        CartViewType.CartProduct(
            item = CartProductModel(
                "5e326762f5a9ae0001407cc8",
                "Нимесулид 100 мг 20 шт. таблетки",
                "https://images.pharmamarket.example/preview_1331aa7d-19f1-40d4-8c54-a77a628468b3.webp",
                DiscountType.NormalDiscount(),
                true, false, false, false, true,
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
                false, false, false,
                "Реплек Фарм ООО Скопье/Березовский фармацевтический завод, ЗАО"
            )
        ),
        CartViewType.CartProduct(
            item = CartProductModel(
                "63a59bde9268a6c07607b417",
                "Флостерон 7 мг/мл суспензия для инъекций 1 мл ампулы 1 шт.",
                "https://images.pharmamarket.example/preview_fca5b1d7-9948-4f2d-9b47-86445de581bb.webp",
                DiscountType.Discount(discount = 7),
                true, false, false, false, true,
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
                false, true, false,
                "КРКА, д.д., Ново место, АО"
            )
        ),
        CartViewType.CartProduct(
            item = CartProductModel(
                "5e326be5f5a9ae000140a121",
                "Лотосоник 10 шт. таблетки, покрытые пленочной оболочкой",
                "https://images.pharmamarket.example/preview_002c7c21-309d-4f38-b437-0456baa16ed6.webp",
                DiscountType.GreatDiscount(discount = 25),
                false, false, false, false, true,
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
                ShortProgressiveDiscountModel(
                    discountState = PrDiscountState.InProgress(0),
                    priceNext = 10.0,
                    priceAfterOrder = 0.0,
                    priceNextDiscount = 25.0,
                    remainderToLastDiscount = 0.0,
                    countToPriceNext = 1,
                    countAfterOrder = 1,
                    countToNextDiscount = 0,
                    countToLastDiscount = 0
                ),
                false,
                "Средний срок",
                PatentTypeEnum.None,
                false, true, false,
                "Данафа Фармасьютикал Джойнт Сток Компани"
            )
        ),
        CartViewType.RecommendedCarousel(
            recommended = shortProducts
        ),
        CartViewType.CartDeferredProduct(
            model = CartProductModel(
                "5e32690b65b5ab0001651971",
                "Мезим-форте 80 шт. таблетки, покрытые оболочкой",
                "https://images.pharmamarket.example/preview_946b84dc-a66d-4f66-a5fe-b9d85df92c87.webp",
                DiscountType.Discount(discount = 2),
                false, false, false, true, true,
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
                false, false, false,
                "Берлин-Хеми АГ/ Берлин-Фарма, ЗАО"
            ),
            isLinked = false
        ),
        CartViewType.CartDeferredProduct(
            model = CartProductModel(
                "61f0f22f491877df205bc3cf",
                "Орниона 0,1% крем вагинальный 15 гр комплектность аппликатор",
                "https://images.pharmamarket.example/preview_bb699834-c335-4473-9494-12763c558ec5.webp",
                DiscountType.GreatDiscount(discount = 24),
                true, false, false, true, true,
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
                false, false, false,
                "Вертекс АО"
            ),
            isLinked = false
        ),
        CartViewType.CartDeferredProduct(
            model = CartProductModel(
                "64d1f0ed43579887acb31a4a",
                "Витрум кидс мармеладки со вкусом яблока 60 шт. мармеладки жевательные массой 3,5 г",
                "https://images.pharmamarket.example/preview_5ca20177-e36c-436a-be72-edba2b5e4ef2.webp",
                DiscountType.Discount(discount = 6),
                false, false, false, true, true,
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
                false, false, false,
                "MedicProgress a.s"
            ),
            isLinked = false
        ),
        CartViewType.CartDeferredProduct(
            model = CartProductModel(
                "67f419185f209233b3e70ba2",
                "LIVS витамин-д для детей 60 шт. мармеладные пастилки массой 2,5 г",
                "https://images.pharmamarket.example/preview_c1f36936-1efd-4ffb-a7d9-c8abdb459b46.webp",
                DiscountType.Unknown,
                false, false, false, true, true,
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
                false, false, false,
                "MAYA FOOD INDUSTRIES LTD/ТАЙГА-ПРОДУКТ ООО"
            ),
            isLinked = true
        ),
        CartViewType.DeliveryInfo(
            dateDelivery = "2025-12-08T23:00:00Z",
            regionName = "Москве",
            regionId = 2720
        )
    )

    /**
     * Three rows built from twelve positional arguments, so the order must follow
     * MayBeInterestingProduct's constructor. The rows vary several cases. The boolean sixth
     * argument is true exactly where the seventh, a disclaimer-like text, is non-empty. The
     * integer ninth argument is 0 where the tenth string is empty and 10 where it is not. The last
     * argument is null for the first row and an AdvInfoModel for the other two. The third row's
     * name repeats itself, giving the longest title in the list.
     */
    val mayBeInterestingProducts = listOf(
        MayBeInterestingProduct(
            "1",
            "Nutrilon безлактозный сухая смесь детская 400 гр",
            "",
            "NUTRILON",
            "NUTRILON",
            true,
            "Не является лекарственным средством. Заменители ГВ для детей с 24 месяцев",
            "",
            0,
            "",
            null,
            null
        ),
        MayBeInterestingProduct(
            "2",
            "Глицин форте эвалар 20 шт. таблетки д/рассас",
            "",
            "Эвалар",
            "Эвалар",
            false,
            "",
            "",
            10,
            "Таблетки",
            null,
            AdvInfoModel(
                text = "АО НПК КАТРЕН",
                id = "token"
            )
        ),
        MayBeInterestingProduct(
            "3",
            "Gls липотропный фактор 120 шт. капсулы массой 450 мг Gls липотропный фактор 120 шт. капсулы массой 450 мг",
            "",
            "GLS",
            "GLS",
            true,
            "БАД. Не является лекарственным средством",
            "",
            0,
            "",
            null,
            AdvInfoModel(
                text = "АО НПК КАТРЕН",
                id = "token"
            )
        )
    )

    /**
     * Four BrandInSearchModel values, each with two empty strings and a 24-hex-digit id in the
     * last slot. The ids differ only in their first digit, so keying or deduplicating by id keeps
     * all four. The first id is the same string passed as the third PhotoContent argument of the
     * first shortProducts row, so the two refer to one id.
     */
    val brandsInSearch = listOf(
        BrandInSearchModel("АВВА РУС АО", "", "", "682f7dd603d310ce347301dd"),
        BrandInSearchModel("Терафлю", "", "", "582f7dd603d310ce347301dd"),
        BrandInSearchModel("Фервекс", "", "", "482f7dd603d310ce347301dd"),
        BrandInSearchModel("Золотая звезда", "", "", "382f7dd603d310ce347301dd")
    )

    /**
     * The bottom row of a tier list: every numeric field is 0, expectValue is null, progressType
     * is ZeroFill, and forceNotCurrent is true. No other item in this object sets forceNotCurrent.
     * This one instance closes every list that contains a Fill tier, while the lists made only of
     * Empty tiers end with zeroFillItemCopy. If DiscountProgressItem holds mutable state, a change
     * made through one list would show in every list that shares this reference.
     */
    private val zeroFillItem = DiscountProgressItem(
        targetValue = 0,
        targetDiscount = 0,
        startRange = 0,
        endRange = 0,
        isInfinityItem = false,
        expectValue = null,
        progressType = ProgressType.ZeroFill,
        isWithExcept = false,
        isCurrent = false,
        forceNotCurrent = true
    )

    // Closing item for lists whose tiers are all empty
    private val zeroFillItemCopy = DiscountProgressItem.copyOf(zeroFillItem)

    // Progressive discount states
    val progressiveDiscountStates = listOf(
        ProgressiveDiscountVT.PendingState(
            pendingHint = PendingHintType.ItemRunOut
        ),
        ProgressiveDiscountVT.PendingState(
            pendingHint = PendingHintType.SaleWillBeAccessed(
                daysUntilSale = 0,
                daysUntilOrder = 10
            )
        ),
        ProgressiveDiscountVT.DiscountProgressList(
            items = listOf(
                DiscountProgressItem(
                    targetValue = 0,
                    targetDiscount = 30,
                    startRange = 11,
                    endRange = 20,
                    isInfinityItem = false,
                    expectValue = null,
                    progressType = ProgressType.TopEmpty,
                    isWithExcept = false,
                    isCurrent = true,
                    forceNotCurrent = false
                ),
                DiscountProgressItem(
                    targetValue = 0,
                    targetDiscount = 20,
                    startRange = 6,
                    endRange = 10,
                    isInfinityItem = false,
                    expectValue = null,
                    progressType = ProgressType.MiddleEmpty,
                    isWithExcept = false,
                    isCurrent = false,
                    forceNotCurrent = false
                ),
                DiscountProgressItem(
                    targetValue = 0,
                    targetDiscount = 10,
                    startRange = 1,
                    endRange = 5,
                    isInfinityItem = false,
                    expectValue = null,
                    progressType = ProgressType.MiddleEmpty,
                    isWithExcept = false,
                    isCurrent = false,
                    forceNotCurrent = false
                ),
                zeroFillItemCopy
            )
        ),
        ProgressiveDiscountVT.NeedAuth
    )

    /**
     * Tiers run from highest to lowest: 30% for 11–20, 20% for 6–10, 10% for 1–5, then the zero
     * row. Each startRange is the previous endRange plus one, so the ranges cover 1–20 with no
     * gap. The expected value 7 falls in 6–10, and that tier is the one typed TopMiddleFill with
     * isWithExcept true. The tier below it is MiddleFill, and the one above stays TopEmpty.
     * isCurrent stays on the top row wherever the fill reaches. middleFillStateList repeats these
     * fields exactly as a separate list, so changing one leaves the other as it is.
     */
    private val middleFillProgressList = ProgressiveDiscountVT.DiscountProgressList(
        items = listOf(
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 30,
                startRange = 11,
                endRange = 20,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.TopEmpty,
                isWithExcept = false,
                isCurrent = true,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 20,
                startRange = 6,
                endRange = 10,
                isInfinityItem = false,
                expectValue = 7,
                progressType = ProgressType.TopMiddleFill,
                isWithExcept = true,
                isCurrent = false,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 10,
                startRange = 1,
                endRange = 5,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.MiddleFill,
                isWithExcept = false,
                isCurrent = false,
                forceNotCurrent = false
            ),
            zeroFillItem
        )
    )

    /**
     * The same 30/20/10 tiers as middleFillProgressList, but the expected value 15 now lies inside
     * the top range 11–20. The top row therefore becomes TopFill, and both rows below it become
     * MiddleFill. Across every tier list in this object, a row with a non-null expectValue is also
     * a row with isWithExcept true, and its startRange..endRange contains that value (here 15 is
     * within 11..20). topFillStateList holds the same values as a distinct list.
     */
    private val topFillProgressList = ProgressiveDiscountVT.DiscountProgressList(
        items = listOf(
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 30,
                startRange = 11,
                endRange = 20,
                isInfinityItem = false,
                expectValue = 15,
                progressType = ProgressType.TopFill,
                isWithExcept = true,
                isCurrent = true,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 20,
                startRange = 6,
                endRange = 10,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.MiddleFill,
                isWithExcept = false,
                isCurrent = false,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 10,
                startRange = 1,
                endRange = 5,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.MiddleFill,
                isWithExcept = false,
                isCurrent = false,
                forceNotCurrent = false
            ),
            zeroFillItem
        )
    )

    /**
     * An all-empty list with different steps: 25% for 11–15, 15% for 6–10 and 10% for 1–5. The top
     * range spans 15 − 11 + 1 = 5 units, against 10 units in the matching tier of the 30/20/10
     * lists. No row has an expected value, so every tier is TopEmpty or MiddleEmpty. The list
     * closes with zeroFillItemCopy rather than the shared zeroFillItem.
     */
    private val shortEmptyProgressList = ProgressiveDiscountVT.DiscountProgressList(
        items = listOf(
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 25,
                startRange = 11,
                endRange = 15,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.TopEmpty,
                isWithExcept = false,
                isCurrent = true,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 15,
                startRange = 6,
                endRange = 10,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.MiddleEmpty,
                isWithExcept = false,
                isCurrent = false,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 10,
                startRange = 1,
                endRange = 5,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.MiddleEmpty,
                isWithExcept = false,
                isCurrent = false,
                forceNotCurrent = false
            ),
            zeroFillItemCopy
        )
    )

    /**
     * Tiers keyed by an amount instead of a percentage. targetDiscount is 0 in every row, and
     * targetValue rises 100, 300, 500 from bottom to top over the ranges 1–10, 11–20 and 21–30.
     * The expected value 14 lies in 11–20, so the 300 tier is TopMiddleFill, the 100 tier below it
     * is MiddleFill, and the 500 tier above stays TopEmpty. sumStateList repeats these values
     * exactly.
     */
    private val sumProgressList = ProgressiveDiscountVT.DiscountProgressList(
        items = listOf(
            DiscountProgressItem(
                targetValue = 500,
                targetDiscount = 0,
                startRange = 21,
                endRange = 30,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.TopEmpty,
                isWithExcept = false,
                isCurrent = true,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 300,
                targetDiscount = 0,
                startRange = 11,
                endRange = 20,
                isInfinityItem = false,
                expectValue = 14,
                progressType = ProgressType.TopMiddleFill,
                isWithExcept = true,
                isCurrent = false,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 100,
                targetDiscount = 0,
                startRange = 1,
                endRange = 10,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.MiddleFill,
                isWithExcept = false,
                isCurrent = false,
                forceNotCurrent = false
            ),
            zeroFillItem
        )
    )

    /**
     * The same ranges, states and expected value 14 as sumProgressList, with targetValue scaled to
     * 500, 1000 and 1500. The step between tiers is 500 here against 200 there, so the two lists
     * differ only in those amounts.
     */
    private val largeSumProgressList = ProgressiveDiscountVT.DiscountProgressList(
        items = listOf(
            DiscountProgressItem(
                targetValue = 1500,
                targetDiscount = 0,
                startRange = 21,
                endRange = 30,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.TopEmpty,
                isWithExcept = false,
                isCurrent = true,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 1000,
                targetDiscount = 0,
                startRange = 11,
                endRange = 20,
                isInfinityItem = false,
                expectValue = 14,
                progressType = ProgressType.TopMiddleFill,
                isWithExcept = true,
                isCurrent = false,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 500,
                targetDiscount = 0,
                startRange = 1,
                endRange = 10,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.MiddleFill,
                isWithExcept = false,
                isCurrent = false,
                forceNotCurrent = false
            ),
            zeroFillItem
        )
    )

    /**
     * Four tiers plus the zero row, with the ranges 1–10, 11–100, 101–1000000 and an open top
     * starting at 1000001, one past the previous end. The top row is the only one in this object
     * with isInfinityItem true. Its endRange is 0, below its startRange, so a span computed as
     * endRange − startRange + 1 would give 0 − 1000001 + 1 = −1000000; only the flag marks it as
     * unbounded. The expected value 45 falls in 11–100, which makes the 15% row TopMiddleFill, the
     * 5% row MiddleFill, and the 25% and 35% rows empty.
     */
    private val infinityProgressList = ProgressiveDiscountVT.DiscountProgressList(
        items = listOf(
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 35,
                startRange = 1000001,
                endRange = 0,
                isInfinityItem = true,
                expectValue = null,
                progressType = ProgressType.TopEmpty,
                isWithExcept = false,
                isCurrent = true,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 25,
                startRange = 101,
                endRange = 1000000,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.MiddleEmpty,
                isWithExcept = false,
                isCurrent = false,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 15,
                startRange = 11,
                endRange = 100,
                isInfinityItem = false,
                expectValue = 45,
                progressType = ProgressType.TopMiddleFill,
                isWithExcept = true,
                isCurrent = false,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 5,
                startRange = 1,
                endRange = 10,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.MiddleFill,
                isWithExcept = false,
                isCurrent = false,
                forceNotCurrent = false
            ),
            zeroFillItem
        )
    )

    /**
     * Five single-unit tiers, with startRange equal to endRange from 5 down to 1 and discounts
     * rising by 10, from 10% to 50%. With the zero row that makes six items. Each span is endRange
     * − startRange + 1 = 1. The expected value 3 hits the 30% row exactly, so that row is
     * TopMiddleFill, the 20% and 10% rows below are MiddleFill, and the 40% and 50% rows stay
     * empty.
     */
    private val fiveTierProgressList = ProgressiveDiscountVT.DiscountProgressList(
        items = listOf(
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 50,
                startRange = 5,
                endRange = 5,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.TopEmpty,
                isWithExcept = false,
                isCurrent = true,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 40,
                startRange = 4,
                endRange = 4,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.MiddleEmpty,
                isWithExcept = false,
                isCurrent = false,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 30,
                startRange = 3,
                endRange = 3,
                isInfinityItem = false,
                expectValue = 3,
                progressType = ProgressType.TopMiddleFill,
                isWithExcept = true,
                isCurrent = false,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 20,
                startRange = 2,
                endRange = 2,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.MiddleFill,
                isWithExcept = false,
                isCurrent = false,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 10,
                startRange = 1,
                endRange = 1,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.MiddleFill,
                isWithExcept = false,
                isCurrent = false,
                forceNotCurrent = false
            ),
            zeroFillItem
        )
    )

    /**
     * Field for field the same 30/20/10 all-empty list that progressiveDiscountStates embeds,
     * built again as its own instance and closed by zeroFillItemCopy. It feeds both
     * emptyWithAuthViewState and emptyViewState, so it must stay declared above them, since they
     * are initialized after it in source order.
     */
    private val emptyStateList = ProgressiveDiscountVT.DiscountProgressList(
        items = listOf(
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 30,
                startRange = 11,
                endRange = 20,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.TopEmpty,
                isWithExcept = false,
                isCurrent = true,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 20,
                startRange = 6,
                endRange = 10,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.MiddleEmpty,
                isWithExcept = false,
                isCurrent = false,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 10,
                startRange = 1,
                endRange = 5,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.MiddleEmpty,
                isWithExcept = false,
                isCurrent = false,
                forceNotCurrent = false
            ),
            zeroFillItemCopy
        )
    )

    /**
     * Duplicates middleFillProgressList value for value: the expected value 7 lies in the 6–10
     * tier, that row is TopMiddleFill with isWithExcept true, and the 1–5 row is MiddleFill.
     * middleFillViewState wraps this instance, so changes meant for that view state go here, not
     * into middleFillProgressList.
     */
    private val middleFillStateList = ProgressiveDiscountVT.DiscountProgressList(
        items = listOf(
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 30,
                startRange = 11,
                endRange = 20,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.TopEmpty,
                isWithExcept = false,
                isCurrent = true,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 20,
                startRange = 6,
                endRange = 10,
                isInfinityItem = false,
                expectValue = 7,
                progressType = ProgressType.TopMiddleFill,
                isWithExcept = true,
                isCurrent = false,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 10,
                startRange = 1,
                endRange = 5,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.MiddleFill,
                isWithExcept = false,
                isCurrent = false,
                forceNotCurrent = false
            ),
            zeroFillItem
        )
    )

    /**
     * Duplicates topFillProgressList: the expected value 15 lies in the top 11–20 tier, that row
     * is TopFill, both lower rows are MiddleFill, and the list ends with the shared zeroFillItem.
     * topFillViewState wraps this instance.
     */
    private val topFillStateList = ProgressiveDiscountVT.DiscountProgressList(
        items = listOf(
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 30,
                startRange = 11,
                endRange = 20,
                isInfinityItem = false,
                expectValue = 15,
                progressType = ProgressType.TopFill,
                isWithExcept = true,
                isCurrent = true,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 20,
                startRange = 6,
                endRange = 10,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.MiddleFill,
                isWithExcept = false,
                isCurrent = false,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 0,
                targetDiscount = 10,
                startRange = 1,
                endRange = 5,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.MiddleFill,
                isWithExcept = false,
                isCurrent = false,
                forceNotCurrent = false
            ),
            zeroFillItem
        )
    )

    /**
     * Duplicates sumProgressList: amounts 100, 300 and 500 with targetDiscount 0, and the expected
     * value 14 in the 11–20 tier. sumViewState wraps this instance, so this property has to be
     * declared before it.
     */
    private val sumStateList = ProgressiveDiscountVT.DiscountProgressList(
        items = listOf(
            DiscountProgressItem(
                targetValue = 500,
                targetDiscount = 0,
                startRange = 21,
                endRange = 30,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.TopEmpty,
                isWithExcept = false,
                isCurrent = true,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 300,
                targetDiscount = 0,
                startRange = 11,
                endRange = 20,
                isInfinityItem = false,
                expectValue = 14,
                progressType = ProgressType.TopMiddleFill,
                isWithExcept = true,
                isCurrent = false,
                forceNotCurrent = false
            ),
            DiscountProgressItem(
                targetValue = 100,
                targetDiscount = 0,
                startRange = 1,
                endRange = 10,
                isInfinityItem = false,
                expectValue = null,
                progressType = ProgressType.MiddleFill,
                isWithExcept = false,
                isCurrent = false,
                forceNotCurrent = false
            ),
            zeroFillItem
        )
    )

    /**
     * Sets only isLoading to true, and every other field takes the constructor's defaults. The
     * states built through progressiveDiscountViewState instead pass a fixed false first argument,
     * a product name, two timestamps and their items.
     */
    private val loadingViewState = ProgressiveDiscountViewState(isLoading = true)

    /**
     * Puts the all-empty tier list first and the NeedAuth marker second, so anything walking the
     * items in order meets the tiers before the marker. progressiveDiscountViewState reads no
     * property of the object, so calling it here does not depend on declaration order.
     * emptyStateList does depend on that order and is declared above.
     */
    private val emptyWithAuthViewState =
        progressiveDiscountViewState(listOf(emptyStateList, ProgressiveDiscountVT.NeedAuth))

    /**
     * Wraps only the all-empty tier list. It is the same instance that emptyWithAuthViewState
     * uses, but without the NeedAuth item, so the two states differ in that one item.
     */
    private val emptyViewState = progressiveDiscountViewState(listOf(emptyStateList))

    /**
     * Wraps middleFillStateList, so its single tier list has the fill reaching the middle tier at
     * the expected value 7.
     */
    private val middleFillViewState = progressiveDiscountViewState(listOf(middleFillStateList))

    /**
     * Wraps topFillStateList, whose expected value 15 sits in the top 11–20 tier.
     */
    private val topFillViewState = progressiveDiscountViewState(listOf(topFillStateList))

    /**
     * Wraps sumStateList, whose tiers are amounts of 100, 300 and 500 rather than percentages.
     */
    private val sumViewState = progressiveDiscountViewState(listOf(sumStateList))

    /**
     * Holds no tier list at all, only a PendingState with the ItemRunOut hint, wrapped with the
     * same fixed header values as the other states built by the function.
     */
    private val itemRunOutViewState = progressiveDiscountViewState(
        listOf(ProgressiveDiscountVT.PendingState(pendingHint = PendingHintType.ItemRunOut))
    )

    /**
     * The same PendingState form, here with the SaleWillBeAccessed hint, daysUntilSale 0 and
     * daysUntilOrder 20. The public progressiveDiscountStates list uses the same hint with
     * daysUntilOrder 10, so the two differ only in that count.
     */
    private val saleWillBeAccessedViewState = progressiveDiscountViewState(
        listOf(
            ProgressiveDiscountVT.PendingState(
                pendingHint = PendingHintType.SaleWillBeAccessed(
                    daysUntilSale = 0,
                    daysUntilOrder = 20
                )
            )
        )
    )

    /**
     * Built with the constructor directly, not through progressiveDiscountViewState. isLoading is
     * false and items is empty, and the remaining fields keep the constructor's defaults rather
     * than the fixed values that function supplies.
     */
    private val noItemsViewState = ProgressiveDiscountViewState(isLoading = false, items = emptyList())

    // Vitamin logs
    val vitaminLogs = listOf(
        UserVitaminLogModel(
            dateOperation = "2024-10-01T15:23:14.118Z",
            description = "",
            statusOperation = "",
            operationName = "Заказ AD-74734739034 не был выкуплен",
            vitaminsValue = -5,
            vitaminSource = "123"
        ),
        UserVitaminLogModel(
            dateOperation = "2024-10-05T20:13:14.118Z",
            description = "",
            statusOperation = "",
            operationName = "Заказ MA-DEV-282391973 получен",
            vitaminsValue = 11,
            vitaminSource = "123"
        ),
        UserVitaminLogModel(
            dateOperation = "2024-12-05T07:13:14.118Z",
            description = "",
            statusOperation = "",
            operationName = "Участие в благотворительной программе",
            vitaminsValue = -100,
            vitaminSource = ""
        )
    )

    // Order models
    val orders = listOf(
        OrderModel(
            uid = "698c7355572b3b9e49f5b0cb",
            status = OrderStatus.OnDepot,
            orderNumber = "MA-DEV-282391993",
            price = 4205.0,
            createdDate = "2026-02-11T12:17:00Z",
            productPhotos = listOf(
                "https://images.pharmamarket.example/preview_df9f1f8d-d5d6-4683-aa57-3b9ab3b5753b.webp",
                "https://images.pharmamarket.example/preview_12323bee-369b-4eb9-b623-7dd2a76626fa.webp"
            ),
            isPaid = false,
            isControlledSubstance = false,
            scheduledDate = "2026-02-13T12:00:00Z",
            pickupPointName = "",
            productQuantity = 8,
            paidTill = ""
        ),
        OrderModel(
            uid = "698c7355572b3b9e49f5b0cc",
            status = OrderStatus.Shipped,
            orderNumber = "AD-DEV-282391994",
            price = 1850.50,
            createdDate = "2026-02-10T15:30:00Z",
            productPhotos = listOf(
                "https://images.pharmamarket.example/preview_12323bee-369b-4eb9-b623-7dd2a76626fa.webp"
            ),
            isPaid = false,
            isControlledSubstance = false,
            scheduledDate = "",
            pickupPointName = "2026-02-20T15:30:00Z",
            productQuantity = 3,
            paidTill = ""
        ),
        OrderModel(
            uid = "698c7355572b3b9e49f5b0cd",
            status = OrderStatus.Delivering,
            orderNumber = "CD-DEV-282391995",
            price = 3250.0,
            createdDate = "2026-02-09T08:00:00Z",
            productPhotos = emptyList(),
            isPaid = false,
            isControlledSubstance = true,
            scheduledDate = "2026-02-12T18:00:00Z",
            pickupPointName = "",
            productQuantity = 6,
            paidTill = ""
        ),
        OrderModel(
            uid = "698ac47c13467d6fab52ad00",
            status = OrderStatus.Received,
            orderNumber = "AD-DEV-282391983",
            price = 1206.0,
            createdDate = "2026-02-10T05:39:00Z",
            productPhotos = listOf(
                "https://images.pharmamarket.example/preview_12323bee-369b-4eb9-b623-7dd2a76626fa.webp"
            ),
            isPaid = false,
            isControlledSubstance = false,
            scheduledDate = "",
            pickupPointName = "2026-02-20T05:39:08Z",
            productQuantity = 2,
            paidTill = "2026-02-20T00:00:00Z"
        ),
        OrderModel(
            uid = "698b09298e52a7c60ee9bd87",
            status = OrderStatus.Deleted,
            orderNumber = "AD-DEV-282391991",
            price = 1206.0,
            createdDate = "2026-02-10T10:32:09Z",
            productPhotos = listOf(
                "https://images.pharmamarket.example/preview_12323bee-369b-4eb9-b623-7dd2a76626fa.webp"
            ),
            isPaid = true,
            isControlledSubstance = false,
            scheduledDate = "",
            pickupPointName = "2026-02-20T10:32:09Z",
            productQuantity = 2,
            paidTill = ""
        ),
        OrderModel(
            uid = "6989b96874647e776126a753",
            status = OrderStatus.Received,
            orderNumber = "AD-DEV-282391976",
            price = 603.0,
            createdDate = "2026-02-09T10:39:36Z",
            productPhotos = listOf(
                "https://images.pharmamarket.example/preview_12323bee-369b-4eb9-b623-7dd2a76626fa.webp"
            ),
            isPaid = false,
            isControlledSubstance = false,
            scheduledDate = "",
            pickupPointName = "2026-02-20T10:39:36Z",
            productQuantity = 1,
            paidTill = "2026-02-20T00:00:00Z"
        ),
        OrderModel(
            uid = "698af8b1ef4189d8ebe3b189",
            status = OrderStatus.Deleted,
            orderNumber = "AD-DEV-282391989",
            price = 1206.0,
            createdDate = "2026-02-10T09:21:53Z",
            productPhotos = listOf(
                "https://images.pharmamarket.example/preview_12323bee-369b-4eb9-b623-7dd2a76626fa.webp"
            ),
            isPaid = false,
            isControlledSubstance = false,
            scheduledDate = "",
            pickupPointName = "2026-02-20T09:21:53Z",
            productQuantity = 2,
            paidTill = ""
        ),
        OrderModel(
            uid = "698c7355572b3b9e49f5b0ce",
            status = OrderStatus.CallMaded,
            orderNumber = "AD-DEV-282391996",
            price = 890.0,
            createdDate = "2026-02-11T16:00:00Z",
            productPhotos = emptyList(),
            isPaid = false,
            isControlledSubstance = false,
            scheduledDate = "2026-02-14T12:00:00Z",
            pickupPointName = "",
            productQuantity = 1,
            paidTill = ""
        )
    )


    // Product reviews
    val itemReviews = listOf(
        ReviewWithItemTotals(
            "1",
            "101",
            5,
            "Отличный препарат, помогает быстро. Рекомендую всем, кто страдает от головной боли.",
            "2024-01-15T10:30:00Z",
            true,
            10,
            ItemReviewStatus.APPROVED,
            null,
            null,
            false,
            null,
            null,
            null,
            "Нурофен Экспресс капсулы 200мг",
            4.5,
            120,
            true,
            null,
            ""
        ),
        ReviewWithItemTotals(
            "2",
            "102",
            3,
            "Средство как средство, ничего особенного. Эффект есть, но не такой выраженный, как ожидала. Буду искать что-то более действенное для своей проблемы.",
            "2024-03-20T08:15:00Z",
            false,
            0,
            ItemReviewStatus.APPROVED,
            "2024-03-21T09:00:00Z",
            null,
            false,
            null,
            null,
            "Спасибо за ваш отзыв! Мы рады, что наш продукт помог вам. Если у вас есть вопросы, обращайтесь в нашу службу поддержки.",
            "Аквалор форте назальный спрей 150 мл",
            3.8,
            45,
            false,
            null,
            ""
        ),
        ReviewWithItemTotals(
            "3",
            "103",
            4,
            null,
            "2023-11-05T14:00:00Z",
            true,
            5,
            ItemReviewStatus.APPROVED,
            null,
            null,
            false,
            null,
            null,
            null,
            "Витамин D3 2000 МЕ таблетки жевательные 60 шт",
            4.2,
            310,
            true,
            ReviewResponse(
                "2023-11-06T10:00:00Z",
                "Представитель PharmaMarket",
                "Благодарим вас за покупку и оценку! Рады, что витамин D3 пришёлся вам по душе.",
                true
            ),
            ""
        ),
        ReviewWithItemTotals(
            "4",
            "104",
            1,
            "Очень длинное название товара которое должно обрезаться на второй строчке и не выходить за пределы блока с фото.",
            "2024-06-01T18:45:00Z",
            true,
            0,
            ItemReviewStatus.NEW,
            null,
            null,
            false,
            null,
            null,
            null,
            "Омега-3 рыбий жир капсулы 1000 мг 120 шт",
            2.1,
            8,
            false,
            null,
            ""
        )
    )

    // Pickup point reviews
    val autoDestReviews = listOf(
        ReviewWithAutoDestTotals(
            uidReview = "6678101c8f2f7d954e2e20d8",
            uidDest = "00000000-0000-0000-0000-000000000000",
            autoDestUid = "60dde0819042f885385e31ca",
            autoDestName = "ФармаМаркет",
            autoDestAddress = "г. Москва, ул. Тверская, д. 12",
            payForReview = 5,
            comment = "Отличная аптека, всегда чисто и аккуратно. Сотрудники очень вежливые и внимательные, помогли с выбором препарата.",
            createdDate = "2024-02-10T14:00:00Z",
            changeDate = null,
            orderNumber = "MA-247783885",
            imageId = 4.8,
            viewCount = 210,
            hasError = true
        ),
        ReviewWithAutoDestTotals(
            uidReview = "6678101c8f2f7d954e2e20d8",
            uidDest = "00000000-0000-0000-0000-000000000000",
            autoDestUid = "64db87eeb31b7a3a9923bd9f",
            autoDestName = "Здравсити",
            autoDestAddress = "г. Санкт-Петербург, Невский пр-т, д. 88, оч длинное название улицы которое обрежется",
            payForReview = 2,
            comment = null,
            createdDate = "2024-05-03T09:30:00Z",
            changeDate = "2024-05-04T10:00:00Z",
            orderNumber = null,
            imageId = 3.1,
            viewCount = 47,
            hasError = false
        ),
        ReviewWithAutoDestTotals(
            uidReview = "69a9537c296f543b8c099b57",
            uidDest = "00000000-0000-0000-0000-000000000000",
            autoDestUid = "693fe5c06473d7524a66539d",
            autoDestName = "\"Аптека НЕВИС (Универсам Пятерочка)\"",
            autoDestAddress = "г. Екатеринбург, ул. Ленина, д. 5",
            payForReview = 4,
            comment = "Хорошее место. Очень длинный отзыв который должен быть обрезан на третьей строчке и показывать кнопку читать полностью. Продолжение текста отзыва, ещё больше слов, ещё больше текста для проверки переноса и обрезки.",
            createdDate = "2023-12-20T16:45:00Z",
            changeDate = null,
            orderNumber = "MA-123456789",
            imageId = 4.3,
            viewCount = 85,
            hasError = true
        )
    )


    /**
     * Three MiniShopBannerModel values, each made of a BannerResponse, its BannerParams and an
     * integer. These calls pass 14 arguments to BannerResponse and 6 to BannerParams, against 12
     * and 5 in the product and cart banners above. A different constructor or default parameters
     * are therefore in play, and argument positions are not interchangeable between the two forms.
     * The images are declared 292 × 292, square, while the other banners use 1326 × 383, a ratio
     * of about 3.46. The third entry repeats the second's title and link under a distinct id and
     * the same trailing integer 1.
     */
    val miniShopTopBanners = listOf(
        MiniShopBannerModel(
            BannerResponse(
                "top_banner_1",
                "https://storage.yandexcloud.net/images.pharmamarket.example/15c93a8b-68ca-41aa-a978-7b8bbe837dcf.webp",
                "https://storage.yandexcloud.net/images.pharmamarket.example/15c93a8b-68ca-41aa-a978-7b8bbe837dcf.webp",
                "https://storage.yandexcloud.net/images.pharmamarket.example/15c93a8b-68ca-41aa-a978-7b8bbe837dcf.webp",
                null,
                null,
                "Солгар (топ)",
                "/mini-shop/solgar-omegaribiy-zhir/",
                ImageSizeResponse(292, 292),
                null,
                "Солгар (топ)",
                PosterTypeEnum.Image,
                16,
                null
            ),
            BannerParams(
                BannerPlaceEnum.MinishopTopBanner,
                "RenreviaViewModelKmm",
                "home_minishops_top",
                10,
                null,
                AnalyticsInfoPages.MINI_SHOPS
            ),
            0
        ),
        MiniShopBannerModel(
            BannerResponse(
                "top_banner_2",
                "https://storage.yandexcloud.net/images.pharmamarket.example/15c93a8b-68ca-41aa-a978-7b8bbe837dcf.webp",
                "https://storage.yandexcloud.net/images.pharmamarket.example/15c93a8b-68ca-41aa-a978-7b8bbe837dcf.webp",
                "https://storage.yandexcloud.net/images.pharmamarket.example/15c93a8b-68ca-41aa-a978-7b8bbe837dcf.webp",
                null,
                null,
                "Эвалар (топ)",
                "/mini-shop/evalar/",
                ImageSizeResponse(292, 292),
                null,
                "Эвалар (топ)",
                PosterTypeEnum.Image,
                16,
                null
            ),
            BannerParams(
                BannerPlaceEnum.MinishopTopBanner,
                "RenreviaViewModelKmm",
                "home_minishops_top",
                10,
                null,
                AnalyticsInfoPages.MINI_SHOPS
            ),
            1
        ),
        MiniShopBannerModel(
            BannerResponse(
                "top_banner_3",
                "https://storage.yandexcloud.net/images.pharmamarket.example/15c93a8b-68ca-41aa-a978-7b8bbe837dcf.webp",
                "https://storage.yandexcloud.net/images.pharmamarket.example/15c93a8b-68ca-41aa-a978-7b8bbe837dcf.webp",
                "https://storage.yandexcloud.net/images.pharmamarket.example/15c93a8b-68ca-41aa-a978-7b8bbe837dcf.webp",
                null,
                null,
                "Эвалар (топ)",
                "/mini-shop/evalar/",
                ImageSizeResponse(292, 292),
                null,
                "Эвалар (топ)",
                PosterTypeEnum.Image,
                16,
                null
            ),
            BannerParams(
                BannerPlaceEnum.MinishopTopBanner,
                "RenreviaViewModelKmm",
                "home_minishops_top",
                10,
                null,
                AnalyticsInfoPages.MINI_SHOPS
            ),
            1
        )
    )

    /**
     * Two bottom banners built the same way as the top ones, but with
     * BannerPlaceEnum.MinishopBottomBanner and their own placement string. Their trailing integers
     * are 0 and 1. Each entry has its own title and link, and, as in the top list, the images are
     * declared 292 × 292.
     */
    val miniShopBottomBanners = listOf(
        MiniShopBannerModel(
            BannerResponse(
                "bottom_banner_1",
                "https://storage.yandexcloud.net/images.pharmamarket.example/15c93a8b-68ca-41aa-a978-7b8bbe837dcf.webp",
                "https://storage.yandexcloud.net/images.pharmamarket.example/15c93a8b-68ca-41aa-a978-7b8bbe837dcf.webp",
                "https://storage.yandexcloud.net/images.pharmamarket.example/15c93a8b-68ca-41aa-a978-7b8bbe837dcf.webp",
                null,
                null,
                "Натура Сибирика (низ)",
                "/mini-shop/natura-siberica/",
                ImageSizeResponse(292, 292),
                null,
                "Натура Сибирика (низ)",
                PosterTypeEnum.Image,
                16,
                null
            ),
            BannerParams(
                BannerPlaceEnum.MinishopBottomBanner,
                "RenreviaViewModelKmm",
                "home_minishops_bottom",
                10,
                null,
                AnalyticsInfoPages.MINI_SHOPS
            ),
            0
        ),
        MiniShopBannerModel(
            BannerResponse(
                "bottom_banner_2",
                "https://storage.yandexcloud.net/images.pharmamarket.example/15c93a8b-68ca-41aa-a978-7b8bbe837dcf.webp",
                "https://storage.yandexcloud.net/images.pharmamarket.example/15c93a8b-68ca-41aa-a978-7b8bbe837dcf.webp",
                "https://storage.yandexcloud.net/images.pharmamarket.example/15c93a8b-68ca-41aa-a978-7b8bbe837dcf.webp",
                null,
                null,
                "Биоритм (низ)",
                "/mini-shop/biorhythm/",
                ImageSizeResponse(292, 292),
                null,
                "Биоритм (низ)",
                PosterTypeEnum.Image,
                16,
                null
            ),
            BannerParams(
                BannerPlaceEnum.MinishopBottomBanner,
                "RenreviaViewModelKmm",
                "home_minishops_bottom",
                10,
                null,
                AnalyticsInfoPages.MINI_SHOPS
            ),
            1
        )
    )

    /**
     * Three items awaiting a review. In each, alias is a lowercase hyphenated slug ending with a
     * hyphen and the productId, so the two stay consistent only if both are edited together.
     * orderId is a UUID-formatted string, while orderNumber is an Int: 10 for the first item and 0
     * for the other two.
     */
    val itemsForReview = listOf(
        ItemsForReviewItem(
            productId = "5e3264f7ca7bdc000192b30b",
            orderId = "8a83f394-f9e7-4b3b-8f56-773244861216",
            orderNumber = 10,
            name = "Корвалол 25 мл капли для приема внутрь",
            alias = "korvalol-25-ml-kapli-dlya-priema-vnutr-5e3264f7ca7bdc000192b30b",
            imageUrl = "https://images.pharmamarket.example/medium_651ddfca-fdf0-4043-8e45-e3175cf88b3c.jpeg"
        ),
        ItemsForReviewItem(
            productId = "5e32765cf5a9ae000140eed8",
            orderId = "a17351dd-f2c3-486b-995c-874a422e4a03",
            orderNumber = 0,
            name = "Апровель 150 мг 28 шт. таблетки, покрытые пленочной оболочкой",
            alias = "aprovel-150-mg-28-sht-tabletki-pokrytye-plenochnoj-obolochkoj-5e32765cf5a9ae000140eed8",
            imageUrl = "https://images.pharmamarket.example/medium_14167dd9-47cd-48d4-98a4-926e0cdb9898.png"
        ),
        ItemsForReviewItem(
            productId = "67ef5ce6df731807130c6e76",
            orderId = "5bd6224d-4e1c-4d9d-b7c6-eb9dc1b91550",
            orderNumber = 0,
            name = "Апилак 10 мг 25 шт. таблетки подъязычные",
            alias = "apilak-10-mg-25-sht-tabletki-podyazychnye-67ef5ce6df731807130c6e76",
            imageUrl = "https://images.pharmamarket.example/medium_fdfe865e-2622-4d4d-976a-e31e5d8ae16e.png"
        )
    )


    /**
     * Five categories whose id and slug are the same string, "1" to "5". The names alternate
     * between two values, so names repeat while ids stay unique. Every entry has iconImageUrl
     * null, iconImageUrlThin empty and subCategories null, which covers the case of a category
     * with no icon and no children.
     */
    val categoryCatalog = listOf(
        CategoryCatalogModel(
            id = "1",
            name = "Лекарственные средства",
            slug = "1",
            iconImageUrl = null,
            iconImageUrlThin = "",
            subCategories = null
        ),
        CategoryCatalogModel(
            id = "2",
            name = "Derma косметика",
            slug = "2",
            iconImageUrl = null,
            iconImageUrlThin = "",
            subCategories = null
        ),
        CategoryCatalogModel(
            id = "3",
            name = "Лекарственные средства",
            slug = "3",
            iconImageUrl = null,
            iconImageUrlThin = "",
            subCategories = null
        ),
        CategoryCatalogModel(
            id = "4",
            name = "Derma косметика",
            slug = "4",
            iconImageUrl = null,
            iconImageUrlThin = "",
            subCategories = null
        ),
        CategoryCatalogModel(
            id = "5",
            name = "Лекарственные средства",
            slug = "5",
            iconImageUrl = null,
            iconImageUrlThin = "",
            subCategories = null
        )
    )

    /**
     * Six categories with the same no-icon, no-children fields. The second and sixth names repeat
     * one word five times, giving the longest labels, and the third to fifth entries share a name.
     * Ids "1" to "6" overlap with those in categoryCatalog, so merging the two lists by id would
     * collide on the first five.
     */
    val categoryCatalogSecond = listOf(
        CategoryCatalogModel(
            id = "1",
            name = "Гормоны для системного применения",
            slug = "1",
            iconImageUrl = null,
            iconImageUrlThin = "",
            subCategories = null
        ),
        CategoryCatalogModel(
            id = "2",
            name = "Дерматология Дерматология Дерматология Дерматология Дерматология",
            slug = "2",
            iconImageUrl = null,
            iconImageUrlThin = "",
            subCategories = null
        ),
        CategoryCatalogModel(
            id = "3",
            name = "Дерматология",
            slug = "3",
            iconImageUrl = null,
            iconImageUrlThin = "",
            subCategories = null
        ),
        CategoryCatalogModel(
            id = "4",
            name = "Дерматология",
            slug = "4",
            iconImageUrl = null,
            iconImageUrlThin = "",
            subCategories = null
        ),
        CategoryCatalogModel(
            id = "5",
            name = "Дерматология",
            slug = "5",
            iconImageUrl = null,
            iconImageUrlThin = "",
            subCategories = null
        ),
        CategoryCatalogModel(
            id = "6",
            name = "Дерматология Дерматология Дерматология Дерматология Дерматология",
            slug = "6",
            iconImageUrl = null,
            iconImageUrlThin = "",
            subCategories = null
        )
    )

    /**
     * Eleven answers, each a display label followed by a code. The codes are distinct, so
     * selecting an answer by its code is unambiguous. isAnswerSending is false here and true in
     * the state that follows.
     */
    private val firstOrderSurveyViewState = FirstOrderSurveyViewState(
        title = "Уважаемый пользователь!",
        subtitle = "Ответьте, пожалуйста, откуда Вы о нас узнали?",
        answers = listOf(
            FirstOrderSurveyAnswerModel("Наружная реклама", "OutdoorAdv"),
            FirstOrderSurveyAnswerModel("Реклама в интернете", "InetAdv"),
            FirstOrderSurveyAnswerModel("От знакомых", "FromFriend"),
            FirstOrderSurveyAnswerModel("Телевидение", "TV"),
            FirstOrderSurveyAnswerModel("Из социальных сетей", "SocNet"),
            FirstOrderSurveyAnswerModel("От Врача/медицинского работника", "Doctor"),
            FirstOrderSurveyAnswerModel("Вывеска «pharmamarket» на фасаде аптеки", "SignBoard"),
            FirstOrderSurveyAnswerModel("Сам(а) нашел(нашла) в интернете", "Self"),
            FirstOrderSurveyAnswerModel("Реклама на транспорте", "AdvMachine"),
            FirstOrderSurveyAnswerModel("Радио", "Radio"),
            FirstOrderSurveyAnswerModel("Другое", "Other")
        ),
        isAnswerSending = false,
    )

    /**
     * Sets only isAnswerSending to true. Title, subtitle and answers take the constructor's
     * defaults instead of being copied from firstOrderSurveyViewState, so this is not that state
     * with one flag flipped.
     */
    private val firstOrderSurveyViewStateOnClickSubmit = FirstOrderSurveyViewState(
        isAnswerSending = true)

    /**
     * Wraps any item list in a ProgressiveDiscountViewState whose remaining fields are fixed: a
     * false first argument, one product-name string and two UTC timestamp strings, the first
     * earlier than the second. It reads no property of PreviewData, so the private view-state
     * properties above can call it while the object is still initializing. Being public, it also
     * lets callers build a state for any other item list with the same header values. An empty
     * list gives a state with no items that still differs from noItemsViewState in those fixed
     * fields.
     */
    fun progressiveDiscountViewState(items: List<ProgressiveDiscountVT>): ProgressiveDiscountViewState =
        ProgressiveDiscountViewState(
            false,
            "Асковит 1 гр 10 шт. таблетки шипучие вкус апельсин",
            "2026-01-01T00:00:00Z",
            "2027-07-05T00:00:00Z",
            items
        )

}
