/*
 * Concrete view model whose only addition is setting the request type to RequestTypeEnum.Error.
 */
package ru.renrevia.presentation.viewmodels.feedback

import ru.renrevia.domain.feedback.RequestTypeEnum

class ErrorViewModel: ErrorViewModelKmm() {
    override val requestType: RequestTypeEnum = RequestTypeEnum.Error
}
