/*
 * Runs one of many behaviours picked by the kind fixed at construction, casting the captured
 * target and the call arguments to whatever that branch needs. Most kinds render a UI piece for
 * the captured state with the composer from p1 and an update flag of 1. The others run a stored
 * callback, consume an input change and store its delta, toggle selection flags, read a classifier
 * label or an action title, or store a list in a registry. If the target or an argument does not
 * match its kind, the cast throws ClassCastException.
 */
package unnamed

import android.app.RemoteAction
import android.view.textclassifier.TextClassification

class DispatchLambda2(private val kind: Int, private val target: Any?) : (Any?, Any?) -> Any? {

    /**
     * Takes the target first and ignores flags, then passes kind and target to the primary
     * constructor in its own order.
     */
    constructor(target: Any?, flags: Int, kind: Int) : this(kind, target)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0 to 28 each have their own branch, and any other value, negatives included, falls
        // to the else branch. The rendering branches never read p2.
        when (kind) {
            0 -> PanelUi.Panel(target as PanelState, p1 as UiComposer, RecomposeFlags.update(1))
            1 -> HeaderUi.Header(target as HeaderState, p1 as UiComposer, RecomposeFlags.update(1))
            2 -> BannerUi.Banner(target as BannerState, p1 as UiComposer, RecomposeFlags.update(1))
            3 -> {
                val binding = target as CallbackBinding
                binding.action.invoke(binding.argument)
            }
            4 -> (target as ToolbarModel).Content(RecomposeFlags.update(1), p1 as UiComposer)
            5 -> NoticeUi.Notice(target as NoticeState, p1 as UiComposer, RecomposeFlags.update(1))
            6 -> SummaryUi.Summary(target as SummaryState, p1 as UiComposer, RecomposeFlags.update(1))
            7 -> GalleryUi.Gallery(target as GalleryState, p1 as UiComposer, RecomposeFlags.update(1))
            8 -> ProfileUi.Profile(target as ProfileState, p1 as UiComposer, RecomposeFlags.update(1))
            9 -> SectionUi.Section(target as SectionState, p1 as UiComposer, RecomposeFlags.update(1))
            10 -> OverviewUi.Overview(target as OverviewState, p1 as UiComposer, RecomposeFlags.update(1))
            11 -> {
                val holder = target as ValueHolder
                val change = p1 as InputChange
                val delta = p2 as InputDelta
                change.consume()
                holder.value = delta.value
            }
            12 -> DetailUi.Detail(target as DetailState, p1 as UiComposer, RecomposeFlags.update(1))
            13 -> FooterUi.Footer(target as FooterState, p1 as UiComposer, RecomposeFlags.update(1))
            14 -> {
                val group = target as ToggleGroup
                val checked = p2 as Boolean
                for (entry in group.entries) {
                    // A key absent from the flag map counts the same as false, so current is true
                    // only when the map holds true for p1.
                    val current = entry.selection.flags[p1] == true
                    // The new flag is checked XOR current: with checked true, a set flag clears
                    // and a clear flag sets; with checked false, every entry keeps its flag.
                    entry.selection.setFlag(p1, checked != current)
                }
            }
            15 -> CaptionUi.Caption(target as CaptionState, p1 as UiComposer, RecomposeFlags.update(1))
            16 -> CellUi.Cell(target as CellState, p1 as UiComposer, RecomposeFlags.update(1))
            17 -> {
                val classification = target as TextClassification
                val composer = p1 as UiComposer
                // The label is read inside a group that is opened and closed around it, so the
                // composer's groups stay balanced. The string is returned in place of Unit.
                composer.beginGroup(950061013)
                val label = classification.label.toString()
                composer.finishGroup(false)
                return label
            }
            18 -> {
                val action = target as RemoteAction
                val composer = p1 as UiComposer
                composer.beginGroup(-1376593684)
                val title = action.title.toString()
                composer.finishGroup(false)
                return title
            }
            19 -> (target as PromptModel).Content(RecomposeFlags.update(1), p1 as UiComposer)
            20 -> EntryUi.Entry(target as EntryState, p1 as UiComposer, RecomposeFlags.update(1))
            21 -> BlockUi.Block(target as BlockState, p1 as UiComposer, RecomposeFlags.update(1))
            22 -> {
                val registry = target as ListRegistry
                // The list in p2 goes into the store under the string key p1.
                registry.store.putAll(p1 as String, p2 as List<*>)
            }
            23 -> FrameUi.Frame(target as FrameState, p1 as UiComposer, RecomposeFlags.update(1))
            24 -> StripUi.Strip(target as StripState, p1 as UiComposer, RecomposeFlags.update(1))
            25 -> HintUi.Hint(target as HintState, p1 as UiComposer, RecomposeFlags.update(1))
            26 -> TileUi.Tile(target as TileState, p1 as UiComposer, RecomposeFlags.update(1))
            27 -> TagUi.Badge(target as BadgeState, p1 as UiComposer, RecomposeFlags.update(1))
            28 -> TagUi.Label(target as LabelState, p1 as UiComposer, RecomposeFlags.update(1))
            else -> CounterUi.Counter(target as CounterState, p1 as UiComposer, RecomposeFlags.update(1))
        }
        // Every branch that does not return early reaches here and yields Unit.
        return Unit
    }
}
