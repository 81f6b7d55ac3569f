/*
 * Returns fixed groups of ad creative ids, one getter per screen placement: empty search,
 * category, cart, product item, created order, search result and subcategory, plus one more group.
 * Each group holds three ids that differ only in their trailing suffix, listed as 1-3, 2-3, 3-3.
 * The object keeps no state, so the getters can be called in any order. Each result fits the
 * listIds parameter of AdsSdkProductLoadInfo.
 */
package ru.renrevia.domain.core.models.adsproductcreative

object AdsProductCreativeIdConst {

    /**
     * listOf builds a new read-only list on every call, so one caller cannot change what another
     * caller receives.
     */
    fun getRenreviaProductCreativeIds(): List<String> = listOf(
        "m_a_hm_s25_prd2_slidr_1-3",
        "m_a_hm_s25_prd2_slidr_2-3",
        "m_a_hm_s25_prd2_slidr_3-3"
    )

    fun getEmptySearchTopProductCreativeIds(): List<String> = listOf(
            "m_a_srch-er_s25_prd2_slidr_1-3",
            "m_a_srch-er_s25_prd2_slidr_2-3",
            "m_a_srch-er_s25_prd2_slidr_3-3",
    )

    /**
     * The top and bottom ids of one placement differ only in the segment after the placement name:
     * s25 against s50 here, and s50 against s75 for search results.
     */
    fun getEmptySearchBottomProductCreativeIds(): List<String> = listOf(
            "m_a_srch-er_s50_prd2_slidr_1-3",
            "m_a_srch-er_s50_prd2_slidr_2-3",
            "m_a_srch-er_s50_prd2_slidr_3-3",
    )

    fun getCategoryTopProductCreativeIds(): List<String> = listOf(
            "m_a_cat_s25_prd2_slidr_1-3",
            "m_a_cat_s25_prd2_slidr_2-3",
            "m_a_cat_s25_prd2_slidr_3-3",
    )

    fun getCategoryBottomProductCreativeIds(): List<String> = listOf(
            "m_a_cat_s50_prd2_slidr_1-3",
            "m_a_cat_s50_prd2_slidr_2-3",
            "m_a_cat_s50_prd2_slidr_3-3",
    )

    fun getCartProductCreativeIds(): List<String> = listOf(
            "m_a_cart_s50_prd2_slidr_1-3",
            "m_a_cart_s50_prd2_slidr_2-3",
            "m_a_cart_s50_prd2_slidr_3-3",
    )

    fun getProductItemProductCreativeIds(): List<String> = listOf(
            "m_a_pdp_s50_prd2_slidr_1-3",
            "m_a_pdp_s50_prd2_slidr_2-3",
            "m_a_pdp_s50_prd2_slidr_3-3",
    )

    fun getCreatedOrderProductCreativeIds(): List<String> = listOf(
            "m_a_ordr_s50_prd2_slidr_1-3",
            "m_a_ordr_s50_prd2_slidr_2-3",
            "m_a_ordr_s50_prd2_slidr_3-3",
    )

    fun getSearchResultProductTopCreativeIds(): List<String> = listOf(
            "m_a_srch_s50_prd2_slidr_1-3",
            "m_a_srch_s50_prd2_slidr_2-3",
            "m_a_srch_s50_prd2_slidr_3-3",
    )

    fun getSearchResultProductBottomCreativeIds(): List<String> = listOf(
            "m_a_srch_s75_prd2_slidr_1-3",
            "m_a_srch_s75_prd2_slidr_2-3",
            "m_a_srch_s75_prd2_slidr_3-3",
    )

    fun getSubcategoryProductTopCreativeIds(): List<String> = listOf(
            "m_a_srch_s50_prd2_slidr_1-3",
            "m_a_srch_s50_prd2_slidr_2-3",
            "m_a_srch_s50_prd2_slidr_3-3",
    )

    fun getSubcategoryProductBottomCreativeIds(): List<String> = listOf(
            "m_a_srch_s75_prd2_slidr_1-3",
            "m_a_srch_s75_prd2_slidr_2-3",
            "m_a_srch_s75_prd2_slidr_3-3",
    )

}
