/*
 * Turns the selected product's usage texts into an ordered list of ProductCardVT items.
 * createProductCards collects each non-null text into a map keyed by InfoUsageType and drops empty
 * texts. It wraps each remaining entry in a ProductUsageInfo card, taking its heading from titles
 * and its fold flag from foldStatusGetters applied to the user's goods preferences. A VideoDesc
 * card is appended when the product has a video description and the model is not a kit. Every call
 * replaces usageItems whole, and clears it when no product is selected.
 */
package ru.renrevia.domain.product.productdrawers

import ru.renrevia.R
import ru.renrevia.data.core.model.FoldStatusEnum
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.models.userpreferences.UserGoodsPreferencesModel
import ru.renrevia.domain.product.IProductCardVTCreator
import ru.renrevia.domain.product.models.InfoUsageType
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.domain.product.models.ProductExecuteModel
import ru.renrevia.utils.extensions.hasContent
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.managers.resourses.Strings

/**
 * Keeps one private list of cards that each createProductCards call overwrites, so its content
 * always reflects the most recent model passed in.
 */
class UsageInfoDrawer : IProductCardVTCreator {
    /**
     * Resolved from Inject on first access. The titles initializer reads it while the instance is
     * being constructed, so Inject must already provide an MRString by then.
     */
    private val resources by lazy {
        Inject.instance<MRString>()
    }
    /**
     * Starts empty and is only ever replaced as a whole, never appended to.
     */
    private var usageItems: List<ProductCardVT> = listOf()
    /**
     * Heading for each section type, read from Android string resources through the MRString
     * context or looked up by key in Strings. A type with no entry here gets an empty heading,
     * because lookups go through titles[types].orEmpty().
     */
    val titles = hashMapOf(
        InfoUsageType.CAUTIONS to resources.context.getString(R.string.product_info_tab_cautions).orEmpty(),
        InfoUsageType.PHARM_ACT to resources.context.getString(R.string.product_info_tab_pharm_act).orEmpty(),
        InfoUsageType.PHARM_KIN to resources.context.getString(R.string.product_info_tab_pharm_kin).orEmpty(),
        InfoUsageType.PHARM_DYN to resources.context.getString(R.string.product_info_tab_pharm_dyn).orEmpty(),
        InfoUsageType.STRUCT to resources.context.getString(R.string.product_info_tab_struct).orEmpty(),
        InfoUsageType.SIDE_EFFECT to resources.context.getString(R.string.product_info_tab_side_eff).orEmpty(),
        InfoUsageType.GOOD_KIT to resources.context.getString(R.string.product_info_tab_good_kit).orEmpty(),
        InfoUsageType.CONTRA_INDIC to resources.context.getString(R.string.product_info_tab_contra_indic).orEmpty(),
        InfoUsageType.DRUG_INTER to resources.context.getString(R.string.product_info_tab_drug_inter).orEmpty(),
        InfoUsageType.DOSAGE to resources.context.getString(R.string.product_info_tab_dosage).orEmpty(),
        InfoUsageType.KEEP_SPECIAL to resources.context.getString(R.string.product_info_tab_keep_special).orEmpty(),
        InfoUsageType.SHORT_DESCRIPTION to resources.context.getString(2131952729).orEmpty(),
        InfoUsageType.INDIC to resources.context.getString(R.string.product_info_tab_indic).orEmpty(),
        InfoUsageType.OVERDOSE to resources.context.getString(R.string.product_info_tab_overdose).orEmpty(),
        InfoUsageType.TEMPERATURE to resources.context.getString(2131952939).orEmpty(),
        InfoUsageType.DOS_DESC to resources.context.getString(2131951942).orEmpty(),
        InfoUsageType.PHARM_GROUP_NAME to resources.context.getString(2131952667).orEmpty(),
        InfoUsageType.RELEASE to Strings.getString("productInfoTabRelease"),
        InfoUsageType.ABILITY_TO_DRIVE to Strings.getString("abilityToDrive"),
        InfoUsageType.PREGNANCY to Strings.getString("pregnancy"),
    )
    /**
     * For each section type, a getter that reads that section's saved fold status from the goods
     * preferences. Invoking the lookup for a type without a getter yields null, so its card gets
     * isFolded false. VIDEO_DESC is listed here for the separate video card even though titles has
     * no heading for it.
     */
    val foldStatusGetters = mapOf(
        InfoUsageType.CAUTIONS to { goodPrefs: UserGoodsPreferencesModel -> goodPrefs.cautionsInfoFoldStatus },
        InfoUsageType.PHARM_ACT to { goodPrefs: UserGoodsPreferencesModel -> goodPrefs.pharmActInfoFoldStatus },
        InfoUsageType.PHARM_KIN to { goodPrefs: UserGoodsPreferencesModel -> goodPrefs.pharmKinInfoFoldStatus },
        InfoUsageType.PHARM_DYN to { goodPrefs: UserGoodsPreferencesModel -> goodPrefs.pharmDynInfoFoldStatus },
        InfoUsageType.STRUCT to { goodPrefs: UserGoodsPreferencesModel -> goodPrefs.structInfoFoldStatus },
        InfoUsageType.SIDE_EFFECT to { goodPrefs: UserGoodsPreferencesModel -> goodPrefs.sideEffInfoFoldStatus },
        InfoUsageType.GOOD_KIT to { goodPrefs: UserGoodsPreferencesModel -> goodPrefs.goodKitInfoFoldStatus },
        InfoUsageType.CONTRA_INDIC to { goodPrefs: UserGoodsPreferencesModel -> goodPrefs.contraIndInfoFoldStatus },
        InfoUsageType.DRUG_INTER to { goodPrefs: UserGoodsPreferencesModel -> goodPrefs.drugInterInfoFoldStatus },
        InfoUsageType.DOSAGE to { goodPrefs: UserGoodsPreferencesModel -> goodPrefs.dosageInfoFoldStatus },
        InfoUsageType.KEEP_SPECIAL to { goodPrefs: UserGoodsPreferencesModel -> goodPrefs.keepSpecialInfoFoldStatus },
        InfoUsageType.SHORT_DESCRIPTION to { goodPrefs: UserGoodsPreferencesModel -> goodPrefs.shortDescInfoFoldStatus },
        InfoUsageType.INDIC to { goodPrefs: UserGoodsPreferencesModel -> goodPrefs.indicationInfoFoldStatus },
        InfoUsageType.OVERDOSE to { goodPrefs: UserGoodsPreferencesModel -> goodPrefs.overdoseInfoFoldStatus },
        InfoUsageType.TEMPERATURE to { goodPrefs: UserGoodsPreferencesModel -> goodPrefs.temperatureInfoFoldStatus },
        InfoUsageType.DOS_DESC to { goodPrefs: UserGoodsPreferencesModel -> goodPrefs.dosDescInfoFoldStatus },
        InfoUsageType.PHARM_GROUP_NAME to { goodPrefs: UserGoodsPreferencesModel -> goodPrefs.pharmGroupFoldStatus },
        InfoUsageType.RELEASE to { goodPrefs: UserGoodsPreferencesModel -> goodPrefs.releaseFoldStatus },
        InfoUsageType.VIDEO_DESC to { goodPrefs: UserGoodsPreferencesModel -> goodPrefs.videoDescFoldStatus },
        InfoUsageType.PREGNANCY to { goodPrefs: UserGoodsPreferencesModel -> goodPrefs.pregnancyFoldStatus },
        InfoUsageType.ABILITY_TO_DRIVE to { goodPrefs: UserGoodsPreferencesModel -> goodPrefs.abilityToDriveFoldStatus }
    )

    /**
     * Rebuilds the card list from model. Nothing in this class refreshes the list, so it must be
     * called again whenever the product, preferences or video URL change.
     */
    fun createProductCards(model: ProductExecuteModel) {
        // With no selected product the list is emptied and the method returns before building
        // anything.
        val selectedGood = model.selectedProduct ?: run {
            usageItems = listOf()
            return
        }
        // Joins the optional lower and upper storage bounds, each passed through toInt and its own
        // format resource. A missing bound adds empty text, so if only the lower bound is set,
        // only the "from" text appears.
        val temperatureString = selectedGood.run {
            // Takes its own MRString instance; inside this block the local name hides the lazy
            // field.
            val resources = Inject.instance<MRString>()
            val keepTmpFrom = keepTempFrom?.toInt()?.let {
                resources.context.getString(R.string.text_temp_from_string, it)
            } ?: ""
            val keepTmpTo = keepTempTo?.toInt()?.let {
                resources.context.getString(R.string.text_temp_to_string, it)
            } ?: ""
            "$keepTmpFrom$keepTmpTo"
        }
        // buildMap keeps insertion order, so the order of these put calls is the order the
        // sections appear on the card. It also decides which entry counts as last. This local map
        // hides the field of the same name, which is written through this. at the end.
        val usageItems = buildMap {
            with(selectedGood) {
                dosage?.let { put(InfoUsageType.DOSAGE, it) }
                indic?.let { put(InfoUsageType.INDIC, it) }
                struct?.let { put(InfoUsageType.STRUCT, it) }
                contraIndic?.let { put(InfoUsageType.CONTRA_INDIC, it) }
                cautions?.let { put(InfoUsageType.CAUTIONS, it) }
                shortDesc?.let { put(InfoUsageType.SHORT_DESCRIPTION, it) }
                pharmAct?.let { put(InfoUsageType.PHARM_ACT, it) }
                release?.let { put(InfoUsageType.RELEASE, it) }
                sideEff?.let { put(InfoUsageType.SIDE_EFFECT, it) }
                pharmGroupName?.let { put(InfoUsageType.PHARM_GROUP_NAME, it) }
                drugInter?.let { put(InfoUsageType.DRUG_INTER, it) }
                abilityToDrive?.let { put(InfoUsageType.ABILITY_TO_DRIVE, it) }
                pregnancy?.let { put(InfoUsageType.PREGNANCY, it) }
                pharmDyn?.let { put(InfoUsageType.PHARM_DYN, it) }
                // The temperature section depends only on the upper bound being present. A product
                // with just a lower bound therefore gets no temperature section, even though
                // temperatureString would hold text.
                keepTempTo?.let { put(InfoUsageType.TEMPERATURE, temperatureString) }
                dosDesc?.let { put(InfoUsageType.DOS_DESC, it) }
                pharmKin?.let { put(InfoUsageType.PHARM_KIN, it) }
                overdose?.let { put(InfoUsageType.OVERDOSE, it) }
                keepSpecial?.let { put(InfoUsageType.KEEP_SPECIAL, it) }
                goodKit?.let { put(InfoUsageType.GOOD_KIT, it) }
            }
        }
        // Every usage card shares this id; a missing id becomes empty text.
        val id = model.selectedProduct?.id.orEmpty()
        // The last entry whose text is not empty, matching the filter below.
        val lastKey = usageItems.entries.lastOrNull { it.value.isNotEmpty() }
        // Example: if only DOSAGE and INDIC have non-empty text and there is no video description,
        // INDIC is last, so only its card gets withoutUnderline true. With a video description
        // present, no card gets it, since the video card follows.
        val usageElements =
            usageItems.filterValues { it.isNotEmpty() }.map { (types, value) ->
                val withoutVideoDesc =
                    types == lastKey?.key && model.selectedProduct?.videoDesc.isNullOrEmpty()
                // A type absent from titles falls back to an empty heading.
                val name = titles[types].orEmpty()
                // True only when preferences exist and the stored status for this type equals
                // FoldStatusEnum.UnFold. Null preferences or a missing getter give false.
                val folded = with(model.userPrefs?.goodPreferences) {
                    this != null && foldStatusGetters[types]?.invoke(this) == FoldStatusEnum.UnFold
                }
                // hasActionSectionHelper follows value.hasContent(), and onActionClick reports
                // this card's type back to the model.
                ProductCardVT.ProductUsageInfo(
                    id = id,
                    name = name,
                    content = value,
                    withoutUnderline = withoutVideoDesc,
                    isFolded = folded,
                    hasActionSectionHelper = value.hasContent(),
                    onActionClick = { model.onUsageInfoClick(types) }
                )
            }
        // Read again from the model rather than from selectedGood; both refer to the same selected
        // product.
        val videoDesc = model.selectedProduct?.videoDesc
        // Kits never get the video card, even when a video description exists. Its text is the
        // already loaded URL, or empty if none, while getUrlProvider lets the card ask the model
        // to load the URL later.
        val videoDescUsageElement = if (!videoDesc.isNullOrEmpty() && !model.isKit) {
            val folded = with(model.userPrefs?.goodPreferences) {
                this != null && foldStatusGetters[InfoUsageType.VIDEO_DESC]?.invoke(this) == FoldStatusEnum.UnFold
            }
            val videoDescText = model.videoDescUrl ?: ""
            listOf(
                ProductCardVT.VideoDesc(
                    text = videoDescText,
                    isFolded = folded,
                    getUrlProvider = { model.loadVideoDescUrl() },
                    onActionClick = { model.onVideoDescClick() }
                )
            )
        } else listOf()
        // The video description section is placed after the usage sections
        this.usageItems = usageElements + videoDescUsageElement
    }
}
