/*
 * Requests each given URL through the view model's ads SDK repository, one at a time in list
 * order. A null list makes no requests.
 */
package ru.renrevia.presentation.viewmodels.category

private class OnShowProductCreativeAction(
    private val urls: List<String>?,
    private val viewModel: CategoryGoodsViewModelKmm
) {
    suspend operator fun invoke() {
        urls?.forEach {
            viewModel.adsSdkRepository.requestAdsSdkUrl(it)
        }
    }
}
