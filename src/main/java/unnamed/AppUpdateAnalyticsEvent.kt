package unnamed

/**
 * Analytics event for the app update flow.
 *
 * @param eventName Name of the event.
 * @param eventData Key-value pairs of event attributes.
 */
data class AppUpdateAnalyticsEvent(
    private val eventName: String,
    private val eventData: Map<String, Any?>,
) : DrugLabelMapper() {
    /**
     * The event name serves as the label id, and attributes expose eventData as is.
     */
    override val labelId: String get() = eventName
    override val attributes: Map<String, Any?> get() = eventData
}
