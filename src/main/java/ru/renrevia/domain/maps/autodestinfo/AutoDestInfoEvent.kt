/*
 * Events for the auto-dest info screen: loading, review paging, photo, preview and map taps,
 * choosing the auto-dest, and review actions keyed by a string id.
 */
package ru.renrevia.domain.maps.autodestinfo

sealed class AutoDestInfoEvent {
    /**
     * Events without data are singletons, so a when check with is or == matches them.
     */
    object LoadInfo : AutoDestInfoEvent()
    object LoadNextReviewPage : AutoDestInfoEvent()
    object OnPhotoClick : AutoDestInfoEvent()
    /**
     * position tells which preview was tapped.
     */
    class OnPreviewClick(val position: Int) : AutoDestInfoEvent()
    class ChooseAsAutoDest(val id: String) : AutoDestInfoEvent()
    class AddReviewClick(val id: String) : AutoDestInfoEvent()
    class EditReviewClick(val id: String) : AutoDestInfoEvent()
    class ClaimReviewClick(val id: String) : AutoDestInfoEvent()
    class DeleteReviewClick(val id: String) : AutoDestInfoEvent()
    object OnMapClick : AutoDestInfoEvent()
}
