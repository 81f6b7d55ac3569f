/*
 * Defines the closed set of row models for a profile screen list; each row carries a background
 * style, the data it shows and any click callbacks. Each subtype passes its backgroundType up to
 * the sealed base, so code holding a plain ProfileVT can read it as bt. Every subtype overrides
 * onComparison in the same way: it safe-casts both items to its own type, returns false if either
 * is a different type, and then compares only a chosen subset of fields. No comparison looks at a
 * callback lambda.
 */
package ru.renrevia.domain.profile.viewtype

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.profile.Discount
import ru.renrevia.domain.profile.profilemodels.AuthHeaderModel

/**
 * bt exists so a caller can pick a background without matching on the subtype; in every subclass
 * it holds the same value as that subclass's backgroundType.
 */
sealed class ProfileVT(
    val bt: BackgroundType
) : BaseViewType() {

    data class UnAuthHeader(
        val id: String = "UnAuthHeader",
        val backgroundType: BackgroundType = BackgroundType.DownWhiteBackground10Round,
        val onLoginClick: () -> Unit,
    ) : ProfileVT(backgroundType){
        /**
         * Two headers built with all defaults compare true because both id and backgroundType
         * match; the onLoginClick lambdas play no part in the result.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? UnAuthHeader ?: return false
            val oldItem = _oldItem as? UnAuthHeader ?: return false
            return oldItem.id == newItem.id && oldItem.backgroundType == newItem.backgroundType
        }
    }

    data class AuthHeader(
        val id: String = "AuthHeader",
        val model: AuthHeaderModel,
        val backgroundType: BackgroundType = BackgroundType.UpWhiteBackground10Round,
        val onEditClick : ()-> Unit,
    ) : ProfileVT(backgroundType){
        /**
         * The id is not compared here, so the result depends on the model's equals and on the
         * background alone.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? AuthHeader ?: return false
            val oldItem = _oldItem as? AuthHeader ?: return false
            return oldItem.model == newItem.model &&
                    oldItem.backgroundType == newItem.backgroundType
        }
    }

    data class DiscountsItem(
        val id: String = "Discounts",
        val backgroundType: BackgroundType = BackgroundType.WhiteBackground,
        val discounts: List<Discount>
    ) : ProfileVT(backgroundType){
        /**
         * The result depends only on id and backgroundType; with the default id "Discounts", two
         * items with the same background compare true.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? DiscountsItem ?: return false
            val oldItem = _oldItem as? DiscountsItem ?: return false
            return oldItem.id == newItem.id && oldItem.backgroundType == newItem.backgroundType
        }
    }

    data class VitsItem(
        val id: String = "Vits",
        val amountVits: Int,
        val isWipeVits: Boolean,
        val onMoreInfoClick: () -> Unit,
        val backgroundType: BackgroundType = BackgroundType.WhiteBackground,
        val onWipeClick: () -> Unit,
    ) : ProfileVT(backgroundType){
        /**
         * The id is not compared; any change in the balance, for example 100 to 120, or a flip of
         * isWipeVits makes the result false.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? VitsItem ?: return false
            val oldItem = _oldItem as? VitsItem ?: return false
            return oldItem.amountVits == newItem.amountVits &&
                    oldItem.isWipeVits == newItem.isWipeVits &&
                    oldItem.backgroundType == newItem.backgroundType
        }
    }

    data class CityMenuItem(
        val id: String = "CityMenu",
        val city: String,
        val backgroundType: BackgroundType = BackgroundType.WhiteBackground,
        val onCityClick: () -> Unit
    ) : ProfileVT(backgroundType){
        /**
         * A new city string, or a new background, is enough to make two city rows compare as
         * different.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? CityMenuItem ?: return false
            val oldItem = _oldItem as? CityMenuItem ?: return false
            return oldItem.city == newItem.city && oldItem.backgroundType == newItem.backgroundType
        }
    }

    data class BaseMenuItem(
        val text: String,
        val iconId: Int,
        val backgroundType: BackgroundType,
        val onClick : ()-> Unit
    ) : ProfileVT(backgroundType){
        /**
         * Text acts as the row's key together with the background; iconId and onClick are not
         * compared.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? BaseMenuItem ?: return false
            val oldItem = _oldItem as? BaseMenuItem ?: return false
            return oldItem.text == newItem.text && oldItem.backgroundType == newItem.backgroundType
        }
    }

    /**
     * onClick is nullable and defaults to null, so a row of this type can be built without any
     * action attached.
     */
    data class OtherMenuItem(
        val text: String,
        val backgroundType: BackgroundType,
        val onClick : (()-> Unit)? = null
    ) : ProfileVT(backgroundType){
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? OtherMenuItem ?: return false
            val oldItem = _oldItem as? OtherMenuItem ?: return false
            return oldItem.text == newItem.text && oldItem.backgroundType == newItem.backgroundType
        }
    }

    data class VersionMenuItem(
        val text: String,
        val backgroundType: BackgroundType = BackgroundType.SecondaryBackground
    ) : ProfileVT(backgroundType){
        /**
         * The version row has only text and background, so both of its stored values are compared.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? VersionMenuItem ?: return false
            val oldItem = _oldItem as? VersionMenuItem ?: return false
            return oldItem.text == newItem.text && oldItem.backgroundType == newItem.backgroundType
        }
    }

    data class CallUsItem(
        val id : String = "CallUs",
        val titleText : String,
        val phoneNumber: String,
        val backgroundType: BackgroundType = BackgroundType.SecondaryBackground,
        val onCallClick: () -> Unit
    ) : ProfileVT(backgroundType){
        /**
         * This compares the base-class bt rather than backgroundType; the two hold the same value
         * because the constructor passes backgroundType to ProfileVT.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? CallUsItem ?: return false
            val oldItem = _oldItem as? CallUsItem ?: return false
            return oldItem.phoneNumber == newItem.phoneNumber
                    && oldItem.titleText == newItem.titleText
                    && oldItem.bt == newItem.bt
        }
    }

    data class MenuWithCountItem(
        val text: String,
        val iconId: Int,
        val unreadMessageCount : Int,
        val backgroundType: BackgroundType = BackgroundType.WhiteBackground,
        val onClick : ()-> Unit
    ) : ProfileVT(backgroundType){
        /**
         * Text and backgroundType decide the result; iconId, unreadMessageCount and onClick are
         * not part of the comparison.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? MenuWithCountItem ?: return false
            val oldItem = _oldItem as? MenuWithCountItem ?: return false
            return oldItem.text == newItem.text && oldItem.backgroundType == newItem.backgroundType
        }
    }
}
