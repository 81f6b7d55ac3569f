/*
 * Extension steps on ProductViewModel that forward the good and group info to its loading
 * functions.
 */
package unnamed

internal suspend fun ProductViewModel.loadRecommendationsStep(good: GoodVendorModel, groupInfo: GroupInfoResult) =
    loadRecommendations(good, groupInfo)

internal suspend fun ProductViewModel.fetchPromoStep(good: GoodVendorModel, groupInfo: GroupInfoResult) =
    fetchPromo(groupInfo, good.id)
