/*
 * Maps the images the older screens use to drawable resource ids from the app's R class. Each
 * property getter and function returns a constant id on every call, and the class keeps no state,
 * so any instance gives the same ids.
 */
package ru.renrevia.utils.managers.resourses

import ru.renrevia.R

/**
 * The older screens' images, as the app's drawable resource ids.
 */
class MRImage {
    val arrowDown: Int get() = R.drawable.ic_arrow_down
    /**
     * Same drawable as getFeedbackNewIcon, so replacing ic_feedback_idea_ro changes both.
     */
    val idea: Int get() = R.drawable.ic_feedback_idea_ro
    val question: Int get() = R.drawable.question
    val error: Int get() = R.drawable.error_cat
    val emptyCart: Int get() = R.drawable.img_empty_cart

    fun getOrdersIcon(): Int = R.drawable.ic_orders
    fun getLoyaltyIcon(): Int = R.drawable.ic_loyalty_discount
    fun getBoughtBeforeIcon(): Int = R.drawable.ic_order_history
    fun getFeedbackNewIcon(): Int = R.drawable.ic_feedback_idea_ro
    fun getWaitingListIcon(): Int = R.drawable.ic_wait_list
    fun getCharityIcon(): Int = R.drawable.ic_charity
    fun getInviteFriendsIcon(): Int = R.drawable.ic_invite_friend
    fun getAutoDestsIcon(): Int = R.drawable.ic_auto_dest
    fun getPersonalDiscountIcon(): Int = R.drawable.ic_profile_personal_discount
    fun getVitaminsDiscountIcon(): Int = R.drawable.ic_profile_vitamins_discount
    fun getRenreviaCategory(): Int = R.drawable.renrevia_ic_category_all

    val noApplyDiscSelfBadgeIcon: Int get() = R.drawable.ic_badge_no_discount
    val thermoLabBadgeIcon: Int get() = R.drawable.ic_badge_keep_in_frozen
    /**
     * Java callers see this getter as personalDiscountBadgeIcon() rather than
     * getPersonalDiscountIcon(); Kotlin callers still use personalDiscountIcon.
     */
    @get:JvmName("personalDiscountBadgeIcon")
    val personalDiscountIcon: Int get() = R.drawable.ic_badge_discount
    val notGenericBadgeIcon: Int get() = R.drawable.ic_badge_not_generic
    val progressiveDiscountBadgeIcon: Int get() = R.drawable.ic_badge_progressive_discount
    val promoVitsBadgeIcon: Int get() = R.drawable.ic_badge_vits
    val fundBadgeIcon: Int get() = R.drawable.ic_badge_fund
    val phGoodSetBadgeIcon: Int get() = R.drawable.ic_badge_commodity_set
    val recipeInPhBadgeIcon: Int get() = R.drawable.ic_badge_recipe_in_ph
    val prescriptionDrugBadgeIcon: Int get() = R.drawable.ic_badge_recipe
}
