/*
 * A concrete idea view model whose only addition is marking its requests as Idea.
 */
package ru.renrevia.presentation.viewmodels.feedback

import ru.renrevia.domain.feedback.RequestTypeEnum

class IdeaViewModel(
) : IdeaViewModelKmm() {
    override val requestType: RequestTypeEnum = RequestTypeEnum.Idea
}
