/*
 * Suspend extensions that drive the review form of RegistrationFormViewModel. They load the prompt
 * title, prefill the contact from the profile, watch the inputs, mark the prompt as shown and
 * submit order or product reviews. Each submit sets isSending, maps the review type to a service
 * code, and sends the normalized text with the contact. It posts an event only on success, then
 * clears ReviewPrompts and resets isSending whatever the result.
 */
package unnamed

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

internal suspend fun RegistrationFormViewModel.markReviewPromptShown() {
    promptRepository.markShown(route.itemId)
    ReviewPrompts.clear()
}

internal suspend fun RegistrationFormViewModel.sendOrderReview() {
    setState(state.value.copy(isSending = true))
    // Review type codes expected by the review service
    val type = when (reviewType.value.ordinal) {
        0 -> 0
        1 -> 1
        // The third type is sent as code 5, not 2. Any ordinal above 2 throws.
        2 -> 5
        else -> throw NoWhenBranchMatchedException()
    }
    // A missing externalId is sent as an empty string.
    val result = reviewRepository.submitOrderReview(
        type,
        route.externalId ?: "",
        normalizeInput(text.value),
        contact.value,
    )
    result.logOnFailure()
    result.onSuccess {
        AppEvents.post(OpenDestinationEvent(route.source, ReviewDestination.AutoDest))
    }
    ReviewPrompts.clear()
    // This reset also runs after a failed submit, because a failure is only logged.
    setState(state.value.copy(isSending = false))
}

internal suspend fun RegistrationFormViewModel.loadReviewPrompt() {
    // A failed load yields a null title, not an error.
    val prompt = promptRepository.loadPrompt(route.itemId).getOrNull()
    setState(state.value.copy(title = prompt?.title))
}

internal suspend fun RegistrationFormViewModel.prefillContact() {
    val profile = profileSource.loadProfile()
    setState(state.value.copy(isProfileLoading = false))
    // A profile with no contact clears the field to an empty string.
    contact.update { profile.contact ?: "" }
}

internal suspend fun RegistrationFormViewModel.observeInput() {
    // Calls onInputChanged with the latest three values whenever any of them changes, once each
    // has emitted. collect keeps this coroutine suspended while the flows stay active.
    combine(contact, text, reviewType) { contactValue, textValue, typeValue ->
        onInputChanged(contactValue, textValue, typeValue)
    }.collect()
}

internal suspend fun RegistrationFormViewModel.sendProductReview() {
    setState(state.value.copy(isSending = true))
    // Review type codes expected by the review service
    val type = when (reviewType.value.ordinal) {
        0 -> 0
        1 -> 1
        2 -> 5
        else -> throw NoWhenBranchMatchedException()
    }
    val result = reviewRepository.submitProductReview(
        type,
        route.itemId,
        normalizeInput(text.value),
        contact.value,
    )
    result.logOnFailure()
    result.onSuccess {
        // If route.closeOnSuccess is set, the form posts CloseEvent. Otherwise it posts
        // ReviewSentEvent for the route's source.
        AppEvents.post(if (route.closeOnSuccess) CloseEvent else ReviewSentEvent(route.source))
    }
    ReviewPrompts.clear()
    setState(state.value.copy(isSending = false))
}
