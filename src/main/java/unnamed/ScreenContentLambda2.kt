/*
 * Provides a composable lambda with two bodies, chosen by the kind set in the constructor that
 * ran. Kind 0 resolves the selected tab and draws a tab row with a remembered click handler. Kind
 * 1 draws a full-width rounded row that holds an action row wired to four callbacks. The content,
 * header, footer and trailer fields hold different types for each kind and are cast again inside
 * invoke. Both bodies run only when composer.shouldRun allows it; otherwise they skip to the end
 * of the group.
 */
package unnamed

class ScreenContentLambda2 : Function2<Any?, Any?, Any?> {
    /**
     * Is 0 for the tab-row constructor and 1 for the callback constructor, and selects the branch
     * in invoke.
     */
    @JvmField val kind: Int
    @JvmField val enabled: Boolean
    /**
     * Holds a ContentList for kind 0 and a Function0 for kind 1; header, footer and trailer follow
     * the same split.
     */
    @JvmField val content: Any?
    @JvmField val header: Any?
    @JvmField val footer: Any?
    @JvmField val trailer: Any?

    constructor(
        content: ContentList,
        header: ScreenState,
        enabled: Boolean,
        footer: ScreenHolder,
        trailer: StateHolderImpl
    ) {
        kind = 0
        this.content = content
        this.header = header
        this.enabled = enabled
        this.footer = footer
        this.trailer = trailer
    }

    /**
     * p1 is the composer and p2 holds the changed bits that decide whether the body runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind == 0) {
            val list = content as ContentList
            val screenState = header as ScreenState
            val holder = footer as ScreenHolder
            val state: StateHolder2 = trailer as StateHolderImpl
            val composer = p1 as UiComposer
            val changed = p2 as Int
            // Runs the body when bit 0 is passed in or when the two low bits are not 2; otherwise
            // it skips the whole group.
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                // The key comes from the screen state and is replaced by the default key when no
                // tab matches it, so a key of b among tabs a and c gives the default.
                var selected: TabKey? = screenState.selectedKey()
                val tabs = list.tabs as Iterable<*>
                // the selected key only stays when one of the tabs carries it
                if (tabs.none { (it as TabItem).route == selected }) {
                    selected = null
                }
                if (selected == null) {
                    selected = screenState.defaultKey
                }
                // The expanded flag is read from the state holder on every run.
                val expanded = state.value as Boolean
                // Builds the click handler once and rebuilds it only when the holder changes, so
                // recomposition reuses the same instance.
                val holderChanged = composer.changed(holder)
                var remembered = composer.rememberedValue()
                if (holderChanged || remembered === ComposerSentinel.EMPTY) {
                    remembered = ItemClickHandler(holder, 1)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function1<*, *>
                ContentTabRow.render(list, selected, expanded, enabled, onClick, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            // Kind 1 reads all four fields back as callbacks.
            val function = content as Function0<*>
            val function1 = header as Function0<*>
            val function2 = footer as Function0<*>
            val function3 = trailer as Function0<*>
            val composer = p1 as UiComposer
            val changed = p2 as Int
            if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                val base = DefaultSpec2
                // Builds the container modifier from inside out: full width, the theme background
                // colour with the standard rounded shape, then padEach and padSymmetric with the
                // constants shown.
                val modifier = BuiltinSerializers.padSymmetric(
                    BuiltinSerializers.padEach(
                        SizeModifiers.withBackground(
                            SizeModifierFactory.fillWidth(base, 1.0f),
                            (composer.consume(LocalThemeKey.colors) as ColorScheme2).background,
                            RoundedShapes.standard
                        ),
                        0.0f, 8.0f, 0.0f, 0.0f, 13
                    ),
                    16.0f, 0.0f, 2
                )
                val measurePolicy = RowLayouts.measurePolicy(DrawOptions.topStart, false)
                // The key hash and the current locals are read before the node starts, so they can
                // be set on the node below.
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ColorUtils2.materializeModifier(composer, modifier)
                // The node must start before it is created or reused, its setters run in this
                // order, and end(true) below closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeNodeFactory.nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposerSetters.set(composer, measurePolicy, DrawOptions.setMeasurePolicy)
                ComposerSetters.set(composer, locals, DrawOptions.setLocals)
                ComposerSetters.set(composer, keyHash, DrawOptions.setKeyHash)
                ComposerSetters.applyPending(composer)
                ComposerSetters.set(composer, materialized, DrawOptions.setModifier)
                // The inner row receives its own full-width modifier, followed by the callbacks
                // and the enabled flag in this argument order.
                AppHelpers.actionRow(
                    SizeModifierFactory.fillWidth(base, 1.0f),
                    function,
                    function1,
                    function2,
                    enabled,
                    function3,
                    composer,
                    6
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
        }
        return Unit
    }

    /**
     * Sets kind 1; in this signature footer comes before enabled.
     */
    constructor(
        content: Function0<*>,
        header: Function0<*>,
        footer: Function0<*>,
        enabled: Boolean,
        trailer: Function0<*>
    ) {
        kind = 1
        this.content = content
        this.header = header
        this.footer = footer
        this.enabled = enabled
        this.trailer = trailer
    }
}
