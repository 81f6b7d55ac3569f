/*
 * Implements a two-argument composable function whose behavior depends on variant, and each branch
 * reads the five stored fields under different casts. Branch 0 renders every entry of
 * screenState.states and the root controller entries. If the controller has entries it shows the
 * root render; otherwise it shows the renders for the default key followed by the current key. It
 * passes them to ListIndexes.render with a modifier, remembered layer actions and a dismiss
 * callback. The other branch emits one reusable layout node and runs the content and the slot
 * inside it.
 */
package unnamed

/**
 * Composable body shared by two lambdas: [variant] 0 renders the screen stack,
 * any other value lays out a single node around its content.
 */
class ComposeScreenLambda(
    @JvmField val state: Any?,
    @JvmField val effectHandlers: Any?,
    @JvmField val controller: Any?,
    @JvmField val renderConfig: Any?,
    @JvmField val logger: Any?,
    @JvmField val variant: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val screenState = state as ScreenState
                val rootEntries = screenState.controller
                val onEffect = effectHandlers as Function1<*, *>
                val holder = controller as ScreenHolder
                val event = renderConfig as AbstractEvent?
                val uiLogger = logger as UiLogger
                val composer = p1 as UiComposer
                val changed = p2 as Int
                // The low bit of changed, and whether its two low bits differ from 2, go to
                // shouldExecute; when it returns false nothing in this branch runs and the
                // composer jumps to the group's end.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    ScreenRegistry.keys
                    // The replace group opened here is closed by end(false) right after the map,
                    // so the per-state renders sit in their own group; the two calls must stay
                    // paired.
                    composer.startReplaceGroup(-49874513)
                    // Every state is rendered here, each with the state flow found by its key and
                    // with the composer provided to LocalPlaceOfTrade; the results are only read
                    // when rootEntries is empty.
                    val rendersMap = screenState.states.mapValues { entry ->
                        ScreenRenderer.render(
                            entry.value as ScreenEntries,
                            listOf(
                                StateCollectors.collectAsState(
                                    StateLookup.find(entry.key as AbstractEvent, screenState.stateFlows) as StateSource,
                                    composer
                                ),
                                LocalPlaceOfTrade.provides(composer)
                            ),
                            onEffect,
                            composer,
                            0
                        )
                    }
                    composer.end(false)
                    // The root entries are rendered with the collected component state, and this
                    // render is shown only when rootEntries is not empty.
                    val controllerRender = ScreenRenderer.render(
                        rootEntries,
                        listOf(
                            StateCollectors.collectAsState(screenState.component, composer),
                            LocalPlaceOfTrade.provides(composer)
                        ),
                        onEffect,
                        composer,
                        0
                    )

                    val stateRenders: ItemList
                    if (!rootEntries.isEmpty()) {
                        stateRenders = ItemList()
                        stateRenders.addAll(controllerRender)
                    } else {
                        val currentKey = screenState.getKey()
                        val defaultKey = screenState.defaultKey

                        // Example: current key A and default key D give [D, A], so D's items come
                        // first; when both are D it is listed once, so its items are not added
                        // twice.
                        val keys = if (currentKey == defaultKey) {
                            listOf(defaultKey)
                        } else {
                            listOf(defaultKey, screenState.getKey())
                        }

                        // A key with no render in rendersMap adds nothing instead of failing.
                        val flatKeys = keys.flatMap { key -> rendersMap[key] ?: emptyList() }
                        stateRenders = ItemList()
                        stateRenders.addAll(flatKeys)
                    }

                    // The holder is applied twice: first by ControllerModifiers.bind on the base
                    // modifier, then by LayoutModifiers.attach on that result.
                    val baseModifier = LayoutModifiers.attach(
                        ControllerModifiers.bind(ModifierDefaults.base, holder),
                        holder
                    )
                    val empty = EmptyModifier.INSTANCE
                    // Insets are added for every event that is not a MapScreenState, including a
                    // null event, because null is not an instance of MapScreenState.
                    val modifier = baseModifier.then(
                        if (event !is MapScreenState) InsetModifiers.withInsets(empty, InsetModifiers.defaultInsets) else empty
                    )

                    // The layer list is built only when the slot still holds RememberMarker.EMPTY
                    // and is reused on later passes, in the order 0, 2, 1.
                    var layers = composer.rememberedValue()
                    if (layers === RememberMarker.EMPTY) {
                        layers = listOf(ScreenActions(0), ScreenActions(2), ScreenActions(1))
                        composer.updateRememberedValue(layers)
                    }
                    // The dismiss callback is rebuilt on first composition or whenever uiLogger
                    // differs from the last one, so it always holds the current logger.
                    val loggerChanged = composer.changed(uiLogger)
                    var onDismiss = composer.rememberedValue()
                    if (loggerChanged || onDismiss === RememberMarker.EMPTY) {
                        onDismiss = CallbackLambda(20, uiLogger)
                        composer.updateRememberedValue(onDismiss)
                    }

                    ListIndexes.render(
                        stateRenders,
                        modifier,
                        null,
                        layers as List<*>,
                        null,
                        null,
                        null,
                        null,
                        onDismiss as Function0<*>,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // In this branch the fields are read differently: state is the modifier,
                // effectHandlers the value holder, controller the content, renderConfig the slot
                // and logger the click action.
                val modifier = state as UiModifier
                val value = effectHandlers as ValueHolder
                val content = controller as ComposableContent
                val slot = renderConfig as ContentSlot
                val onClick = logger as Function0<*>
                val composer = p1 as UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The ValueCallback is created once and remembered, so later passes keep the
                    // one made with the first value holder.
                    var callback = composer.rememberedValue()
                    if (callback === RememberMarker.EMPTY) {
                        callback = ValueCallback(value, 2)
                        composer.updateRememberedValue(callback)
                    }
                    val callbackModifier = ModifierCallbacks.withCallback(modifier, callback as Function1<*, *>)
                    val measurePolicy = BoxPolicies.measurePolicy(NodeDefaults.alignment, true)
                    // The key hash, the local map and the materialized modifier are taken before
                    // the node starts, then written into it by the setters below.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, callbackModifier)
                    composer.startReusableNode()
                    // A new layout node is created only while inserting; otherwise the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, locals and key hash are set before NodeUpdater.update
                    // and the modifier after it; the content and the slot then run inside the node
                    // until end(true) closes it.
                    NodeUpdater.set(composer, measurePolicy, NodeDefaults.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeDefaults.setLocalMap)
                    NodeUpdater.set(composer, keyHash, NodeDefaults.setKeyHash)
                    NodeUpdater.update(composer)
                    NodeUpdater.set(composer, materialized, NodeDefaults.setModifier)
                    content.invoke(composer, 0)
                    slot.show(onClick, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
