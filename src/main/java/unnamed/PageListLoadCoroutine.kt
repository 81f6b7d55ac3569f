/*
 * Runs one of two suspend jobs for a PageListViewModel: caseId 0 loads pages and maps them into
 * page models, and any other value builds a feedback request from the current models and submits
 * it. Both read owner.state.value and write back through owner.update with copy, so only the named
 * fields change. The scope argument is not used.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class PageListLoadCoroutine(
    private val owner: PageListViewModel,
    private val caseId: Int,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (this.caseId) {
            0 -> {
                loadPages()
            }

            else -> {
                refreshPages()
            }
        }
    }

    private suspend fun loadPages() {
        // On success the items are replaced. On failure only loading is turned off and the items
        // are untouched.
        owner.repository.loadPages(owner.id.id).onSuccess { pages ->
            val pageModels = pages.items?.map { item ->
                when (item) {
                    is TextPageItem -> {
                        TextPageModel(
                            title = item.title.orEmpty(),
                            subtitle = item.subtitle.orEmpty(),
                            multiSelection = item.flag ?: false,
                            items = item.options?.mapIndexed { index, option ->
                                PageSection(
                                    index = index,
                                    parentId = item.title.orEmpty(),
                                    text = option,
                                    selected = false
                                )
                            }.orEmpty(),
                        )
                    }
                    is ImagePageItem -> {
                        ImagePageModel(
                            title = item.title.orEmpty(),
                            subtitle = item.subtitle.orEmpty(),
                            multiSelection = item.flag ?: false,
                            items = item.options?.mapIndexed { index, option ->
                                PageSection(
                                    index = index,
                                    parentId = item.title.orEmpty(),
                                    text = option,
                                    selected = false
                                )
                            }.orEmpty(),
                        )
                    }

                    is RawPageItem -> {
                        RawPageModel(
                            title = item.title.orEmpty(),
                            subtitle = item.subtitle.orEmpty(),
                            rating = item.flag ?: false,
                        )
                    }
                }
            }.orEmpty()

            owner.update(
                owner.state.value.copy(
                    loading = false,
                    items = pageModels,
                )
            )
        }.onFailure {
            owner.update(
                owner.state.value.copy(
                    loading = false,
                )
            )
        }
    }

    private suspend fun refreshPages() {
        // Sending is disabled before submitting. It is turned back on only if the submit fails.
        owner.update(
            owner.state.value.copy(
                sendEnabled = false,
            )
        )

        // Read after the update above, so it holds the current selections.
        val pages = owner.state.value.items
        // Answers are grouped by type, image then text then raw, whatever the page order; pages
        // [Text A, Image B] give answers [B, A].
        val imageAnswers = pages.filterIsInstance<ImagePageModel>().map { model ->
            QuestionnaireAnswer(
                questionId = model.title,
                selected = model.items.filter { it.selected }.map { it.text }
            )
        }

        val textAnswers = pages.filterIsInstance<TextPageModel>().map { model ->
            QuestionnaireAnswer(
                questionId = model.title,
                selected = model.items.filter { it.selected }.map { it.text }
            )
        }

        val ratingAnswers = pages.filterIsInstance<RawPageModel>().map { model ->
            QuestionnaireAnswer(
                questionId = model.title,
                rating = owner.inputs[model.title] as String?
            )
        }
        val request = FeedbackRequest(
            questionnaireId = owner.id.id,
            answers = imageAnswers + textAnswers + ratingAnswers
        )
        // The delete event and log run only when the submit succeeds.
        owner.repository.submit(request).onSuccess {
            EventBus.publish(DeletePageEvent())
            AppLogger.log()
        }.onFailure {
            owner.update(
                owner.state.value.copy(
                    sendEnabled = true,
                )
            )
        }
    }
}
