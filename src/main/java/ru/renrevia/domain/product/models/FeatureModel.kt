/*
 * Models the rows of a product's feature list as a sealed hierarchy, where each subtype supplies a
 * title, info text and text color, and some carry a click callback tagged with a TypeClick. Every
 * instance resolves string and color resources from the DI container at construction, so the
 * container must be ready first. Subtypes derive their title or color from their own data.
 */
package ru.renrevia.domain.product.models

import org.kodein.di.instance
import ru.renrevia.data.product.models.productCard.FullGoodVendorAttributeForSearch
import ru.renrevia.data.product.models.productCard.LifeTimeInfo
import ru.renrevia.data.product.models.productCard.LifeTimeType
import ru.renrevia.di.Inject
import ru.renrevia.utils.managers.resourses.MRColor
import ru.renrevia.utils.managers.resourses.MRString

sealed class FeatureModel private constructor() {
    abstract val title: String
    abstract val infoText: String
    abstract val colorText: Int
    open val hint: String? = null
    open val clickType: TypeClick = TypeClick.NONE
    open val click: ((ClickTypeModel) -> Unit)? = null

    /**
     * These resolve in the base constructor, before subclass initializers run, so a subclass field
     * such as colorText can read them in its initializer.
     */
    internal val stringRes: MRString = Inject.di().instance()
    internal val mrColor: MRColor = Inject.di().instance()

    data class TextFeatureModel(
        override val title: String,
        override val infoText: String
    ): FeatureModel() {
        override val colorText: Int = mrColor.accentSecondaryColor
    }

    data class VendorFeatureModel(
        override val infoText: String,
        override val click: (ClickTypeModel) -> Unit,
        override val clickType: TypeClick,
        val url: String?
    ): FeatureModel() {
        override val colorText: Int = mrColor.accentPrimaryColor

        override val title: String
            get() = when (clickType) {
                TypeClick.VENDOR -> stringRes.vendorGoodCountTxt ?: ""
                else -> stringRes.getCountryTxt ?: ""
            }

        /**
         * Falls back to the displayed text when there is no URL.
         */
        val infoForClick: String get() = url ?: infoText
    }

    data class AttributeFeatureModel(
        val info: FullGoodVendorAttributeForSearch,
        override val title: String,
        override val clickType: TypeClick,
        override val click: ((ClickTypeModel) -> Unit)?
    ): FeatureModel() {
        override val infoText: String = ""

        override val colorText: Int
            get() = when (clickType) {
                TypeClick.ATTRIBUTE_CATEGORY,
                TypeClick.VENDOR -> mrColor.accentPrimaryColor
                else -> mrColor.accentSecondaryColor
            }

        /**
         * True only with a non-empty URL and a click type other than ATTRIBUTE_GOODS_GROUP or
         * NONE, so an empty url gives false for every type.
         */
        val isAddClickPart: Boolean get() = !info.url.isNullOrEmpty() && clickType !in listOf(TypeClick.ATTRIBUTE_GOODS_GROUP, TypeClick.NONE)
    }

    data class ShelfLifeModel(
        val info: LifeTimeInfo? = null,
        val lifeTime: String? = null
    ): FeatureModel() {
        override val title: String = stringRes.getShelfLifeTxt ?: ""
        /**
         * An explicit lifeTime string wins over info's description, and when both are null the
         * text is empty.
         */
        override val infoText: String = lifeTime ?: info?.description ?: ""
        override val hint: String = info?.hint ?: ""

        override val colorText: Int
            get() = when (info?.type) {
                LifeTimeType.Small -> mrColor.errorColor
                LifeTimeType.Medium -> mrColor.warningColor
                LifeTimeType.Large -> mrColor.primaryColor
                else -> mrColor.accentSecondaryColor
            }

        /**
         * Declared in the body, so it is left out of equals, hashCode and copy.
         */
        var isHintShowed: Boolean = false
    }
}
