/*
 * A drawing node that shows a platform magnifier over text. It draws its content first and then
 * lets a delegated MagnifierPlatformNode draw, and it forwards positioning and semantics to that
 * node. The text, style, selection and enabled inputs are mutable. When any of them changes, or
 * when the node is attached, updateMagnifier cancels the tracked coroutine job and launches new
 * ones. Construction checks platform support, and it picks a factory by API level.
 */
package unnamed

import android.os.Build

class MagnifierNode(
    textState: TextState,
    textStyle: TextStyleState,
    selectionState: SelectionState,
    enabled: Boolean
) : MagnifierSource(), DrawingNode {

    /** Job started by the last magnifier update; cancelled on the next one. */
    var job: ExceptionReportingJob? = null

    var textState: TextState = textState
    var textStyle: TextStyleState = textStyle
    var selectionState: SelectionState = selectionState
    var enabled: Boolean = enabled

    /**
     * The size starts at packed value 0, so the first center the animation is given is computed
     * for a zero size.
     */
    val magnifierSize = StateFactory.createState(PackedSize(0L))

    /** Animates the center of the magnifier. */
    val magnifierCenterAnimation = AnimatedValue(
        MagnifierLayout.calculateCenter(
            this.textState, this.textStyle, this.selectionState, magnifierSize.value
        ),
        MagnifierDefaults.OffsetConverter,
        MagnifierDefaults.VisibilityThreshold
    )

    val platformNode: MagnifierPlatformNode

    init {
        // The two callbacks differ only by index; they supply the source center and the size to
        // the platform node.
        val sourceCenter = MagnifierCallback(this, 0)
        val size = MagnifierCallback(this, 1)
        if (!MagnifierSupport.isSupported()) {
            Checks.fail("Magnifier is only supported on API level 28 and higher.")
        }
        val factory: MagnifierFactory =
            if (Build.VERSION.SDK_INT == 28) LegacyMagnifierFactory else DefaultMagnifierFactory
        val node = MagnifierPlatformNode(sourceCenter, size, factory)
        // The node is attached as a delegate before it is stored in platformNode.
        attachDelegate(node)
        platformNode = node
    }

    override fun draw(scope: NodeDrawScope) {
        // The content is drawn first, so the magnifier's output lands on top of it.
        scope.drawContent()
        platformNode.draw(scope)
    }

    override fun onAttach() {
        // The jobs start as soon as the node is attached, without waiting for an update call.
        updateMagnifier()
    }

    override fun onPositioned(coordinates: NodeCoordinates) {
        platformNode.onPositioned(coordinates)
    }

    override fun update(
        textState: TextState,
        textStyle: TextStyleState,
        selectionState: SelectionState,
        enabled: Boolean
    ) {
        // textStyle is compared by reference and the other inputs with equals. An equal but newly
        // created style object still counts as a change.
        val shouldUpdateLayout =
            textState != this.textState ||
                    textStyle !== this.textStyle ||
                    selectionState != this.selectionState ||
                    enabled != this.enabled

        // The fields are assigned before updateMagnifier runs, so it reads the new enabled value.
        this.textState = textState
        this.textStyle = textStyle
        this.selectionState = selectionState
        this.enabled = enabled

        if (shouldUpdateLayout) {
            updateMagnifier()
        }
    }

    /**
     * Cancels the running job and starts a new one.
     */
    fun updateMagnifier() {
        job?.cancel(null)
        // job is cleared so it stays null if the support check below returns early.
        job = null

        // On older platform versions, no magnifier will show, so just don't start observing state.
        if (!MagnifierSupport.isSupported()) return

        // While disabled, an immediate job runs if the magnifier center is still specified.
        if (!enabled &&
            (magnifierCenterAnimation.value.packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L) {
            // This launch is not kept in job, so a later update does not cancel it.
            ColorUtils2.launchJob(nodeScope(), null, LaunchMode.UNDISPATCHED, MultiStepCoroutine(this, null, 8), 1)
        }

        // Only this job is tracked, and it is the one the next updateMagnifier call cancels.
        job = ColorUtils2.launchJob(nodeScope(), null, null, ActionCoroutine(this, null, 15), 3)

    }

    override fun applySemantics(receiver: SemanticsReceiver) {
        platformNode.applySemantics(receiver)
    }
}
