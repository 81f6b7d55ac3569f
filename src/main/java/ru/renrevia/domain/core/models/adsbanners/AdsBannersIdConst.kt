/*
 * Gathers the string ids of ad slots, grouped per screen, as read-only properties. Each getter
 * returns a literal on every access, so the object holds no state. Ids come in groups of two or
 * three slots, and a trailing part such as 1-3 tracks the slot's position within its group.
 * Several groups reuse the same strings.
 */
package ru.renrevia.domain.core.models.adsbanners

object AdsBannersIdConst {

    /**
     * Top slider slots on a subcategory product list, one id per slot.
     */
    val subcategoryProductTopBannerId1: String
        get() = "m_a_srch_s50_prd_slidr_1-3"
    val subcategoryProductTopBannerId2: String
        get() = "m_a_srch_s50_prd_slidr_2-3"
    val subcategoryProductTopBannerId3: String
        get() = "m_a_srch_s50_prd_slidr_3-3"

    /**
     * Bottom counterparts of the three ids above; they differ only in the s75 segment.
     */
    val subcategoryProductBottomBannerId1: String
        get() = "m_a_srch_s75_prd_slidr_1-3"
    val subcategoryProductBottomBannerId2: String
        get() = "m_a_srch_s75_prd_slidr_2-3"
    val subcategoryProductBottomBannerId3: String
        get() = "m_a_srch_s75_prd_slidr_3-3"

    /**
     * These return exactly the same strings as the subcategory top ids, so both screens resolve to
     * the same slots.
     */
    val searchResultProductTopBannerId1: String
        get() = "m_a_srch_s50_prd_slidr_1-3"
    val searchResultProductTopBannerId2: String
        get() = "m_a_srch_s50_prd_slidr_2-3"
    val searchResultProductTopBannerId3: String
        get() = "m_a_srch_s50_prd_slidr_3-3"

    /**
     * Identical to the subcategory bottom ids.
     */
    val searchResultProductBottomBannerId1: String
        get() = "m_a_srch_s75_prd_slidr_1-3"
    val searchResultProductBottomBannerId2: String
        get() = "m_a_srch_s75_prd_slidr_2-3"
    val searchResultProductBottomBannerId3: String
        get() = "m_a_srch_s75_prd_slidr_3-3"

    /**
     * First category group; together with Id4 to Id6 it gives six properties over two three-slot
     * groups.
     */
    val categoryProductBannerId1: String
        get() = "m_a_cat_s25_prd_slidr_1-3"
    val categoryProductBannerId2: String
        get() = "m_a_cat_s25_prd_slidr_2-3"
    val categoryProductBannerId3: String
        get() = "m_a_cat_s25_prd_slidr_3-3"

    /**
     * The numbering continues at 4, but the strings restart at 1-3 under an s50 segment, so Id4
     * maps to slot 1 of the second group.
     */
    val categoryProductBannerId4: String
        get() = "m_a_cat_s50_prd_slidr_1-3"
    val categoryProductBannerId5: String
        get() = "m_a_cat_s50_prd_slidr_2-3"
    val categoryProductBannerId6: String
        get() = "m_a_cat_s50_prd_slidr_3-3"

    /**
     * Only one slot, so the suffix is 1-1.
     */
    val categoryMiddleBannerId: String
        get() = "m_a_catgr_s25_img_fix_1-1"

    /**
     * Three product slider slots under the pdp segment.
     */
    val productItemProductBannerId1: String
        get() = "m_a_pdp_s50_prd_slidr_1-3"
    val productItemProductBannerId2: String
        get() = "m_a_pdp_s50_prd_slidr_2-3"
    val productItemProductBannerId3: String
        get() = "m_a_pdp_s50_prd_slidr_3-3"

    /**
     * Image slider ids for the same segment, kept apart from the product slider ids above.
     */
    val productMiddleBannerId1: String
        get() = "m_a_pdp_s50_img_slidr_1-3"
    val productMiddleBannerId2: String
        get() = "m_a_pdp_s50_img_slidr_2-3"
    val productMiddleBannerId3: String
        get() = "m_a_pdp_s50_img_slidr_3-3"

    /**
     * Cart product slider with three slots.
     */
    val cartProductBannerId1: String
        get() = "m_a_cart_s50_prd_slidr_1-3"
    val cartProductBannerId2: String
        get() = "m_a_cart_s50_prd_slidr_2-3"
    val cartProductBannerId3: String
        get() = "m_a_cart_s50_prd_slidr_3-3"

    /**
     * Only two slots, so the suffix runs 1-2 and 2-2.
     */
    val cartSmallMiddleBannerId1: String
        get() = "m_a_cart_s50_img_fix_1-2"
    val cartSmallMiddleBannerId2: String
        get() = "m_a_cart_s50_img_fix_2-2"

    /**
     * Order product slider with three slots, paired with the two image slots below.
     */
    val createdOrderProductBannerId1: String
        get() = "m_a_ordr_s50_prd_slidr_1-3"
    val createdOrderProductBannerId2: String
        get() = "m_a_ordr_s50_prd_slidr_2-3"
    val createdOrderProductBannerId3: String
        get() = "m_a_ordr_s50_prd_slidr_3-3"

    /**
     * Two-slot image slider under the ordr segment.
     */
    val createdOrderMiddleBannerId1: String
        get() = "m_a_ordr_s50_img_slidr_1-2"
    val createdOrderMiddleBannerId2: String
        get() = "m_a_ordr_s50_img_slidr_2-2"

    /**
     * The top and bottom groups here differ only by the s25 and s50 segment.
     */
    val emptySearchTopProductBannerId1: String
        get() = "m_a_srch-er_s25_prd_slidr_1-3"
    val emptySearchTopProductBannerId2: String
        get() = "m_a_srch-er_s25_prd_slidr_2-3"
    val emptySearchTopProductBannerId3: String
        get() = "m_a_srch-er_s25_prd_slidr_3-3"

    val emptySearchBottomProductBannerId1: String
        get() = "m_a_srch-er_s50_prd_slidr_1-3"
    val emptySearchBottomProductBannerId2: String
        get() = "m_a_srch-er_s50_prd_slidr_2-3"
    val emptySearchBottomProductBannerId3: String
        get() = "m_a_srch-er_s50_prd_slidr_3-3"

    /**
     * Two image slider ids whose prefix is m_a-a, unlike most ids here.
     */
    val renreviaBottomBanner1: String
        get() = "m_a-a_hm_scrl75_img_slidr_1-2"
    val renreviaBottomBanner2: String
        get() = "m_a-a_hm_scrl75_img_slidr_2-2"

    /**
     * Three ids under the hm segment, one per slider slot.
     */
    val renreviaProductBannerId1: String
        get() = "m_a_hm_s25_prd_slidr_1-3"
    val renreviaProductBannerId2: String
        get() = "m_a_hm_s25_prd_slidr_2-3"
    val renreviaProductBannerId3: String
        get() = "m_a_hm_s25_prd_slidr_3-3"

    /**
     * A single fixed slot, like categoryMiddleBannerId.
     */
    val orderListTopBanner: String
        get() = "m_a-a_histr_scrl25_img_fix_1-1"
}
