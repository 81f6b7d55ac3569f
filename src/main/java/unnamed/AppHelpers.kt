/*
 * Gathers unrelated static helpers: phone-number cleanup and formatting, conversion of epoch
 * values into saturating Timestamp values, coroutine delay and suspension primitives, flow fusion
 * and sharing, and Compose-style UI functions that drive a UiComposer by hand. Each UI function
 * follows the same shape. It opens a restart group, folds each parameter's change state into a
 * dirty bit set, then either emits nodes and effects or skips to the group end, and finally stores
 * a restart lambda carrying the same arguments. Values that must outlive one composition sit in
 * the composer's remembered slots, which are read back in call order, so the sequence of
 * rememberedValue calls inside each function has to stay fixed. The delay helpers share
 * getDispatcherOrDefault, and delayDuration passes its value through clampToDuration before
 * delayMillis.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View

import java.io.Serializable
import java.util.concurrent.CancellationException

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The two abstract members both take a CacheHolder. The class declares no fields, so any state
 * belongs to subclasses.
 */
abstract class AppHelpers {

    abstract fun dispatchEvent(holder: CacheHolder): Any?

    abstract fun canHandle(holder: CacheHolder): Boolean

    companion object {

        /**
         * Strips formatting with stripPhoneDigits, then makes sure the result starts with 7. For
         * example, "8 (999) 123-45-67" becomes "89991234567" and then "79991234567". For "+7 999
         * 123 45 67", the "+7" is lost during stripping, so "9991234567" gets a "7" prefix. An
         * empty or digit-free input yields "7".
         */
        @JvmStatic
        fun normalizePhone(raw: String): String {
            val digits = raw.stripPhoneDigits()
            return when {
                // Only the first digit is swapped; the remaining digits are kept as they are.
                digits.startsWith("8") -> "7" + digits.substring(1)
                digits.startsWith("7") -> digits
                else -> "7$digits"
            }
        }

        /**
         * Splits milliseconds with floor division so that negative inputs keep a non-negative
         * fraction. For example, -1 ms gives epochSeconds -1 and nanoAdjustment 999_000_000, where
         * plain / and % would give 0 and -1_000_000.
         */
        @JvmStatic
        fun fromEpochMillis(epochMilli: Long): Timestamp {
            val epochSeconds = Math.floorDiv(epochMilli, 1000L)
            val nanoAdjustment = (Math.floorMod(epochMilli, 1000L) * 1000_000L).toInt()
            if (epochSeconds < -31557014167219200L) {
                return Timestamp.MIN
            }
            if (epochSeconds > 31556889864403199L) {
                return Timestamp.MAX
            }
            // The nanosecond part is always in 0..999_000_000 here, so ofEpochSecondNanos adds no
            // extra seconds on this path.
            return ofEpochSecondNanos(epochSeconds, nanoAdjustment.toLong())
        }

        /**
         * Moves any whole seconds hidden in nanoAdjustment into the seconds field and keeps the
         * remainder in 0..999_999_999. For example, (10, 2_500_000_000) becomes Timestamp(12,
         * 500_000_000) and (10, -1) becomes Timestamp(9, 999_999_999). Results outside the
         * supported second range saturate to MIN or MAX instead of throwing.
         */
        @JvmStatic
        fun ofEpochSecondNanos(epochSeconds: Long, nanoAdjustment: Long): Timestamp {
            val extraSeconds = Math.floorDiv(nanoAdjustment, 1000_000_000L)
            val secs = epochSeconds + extraSeconds
            // Saturate when the addition overflows or leaves the supported range
            if ((epochSeconds xor secs) < 0L && (extraSeconds xor epochSeconds) >= 0L) {
                // An overflow can only happen when both operands share a sign, so the sign of
                // epochSeconds tells which end to saturate to.
                return if (epochSeconds > 0L) Timestamp.MAX else Timestamp.MIN
            }
            if (secs < -31557014167219200L) {
                return Timestamp.MIN
            }
            if (secs > 31556889864403199L) {
                return Timestamp.MAX
            }

            // floorMod pairs with the floorDiv above, so secs * 1e9 + nanos always equals the
            // requested total.
            return Timestamp(secs, Math.floorMod(nanoAdjustment, 1000_000_000L).toInt())
        }

        /**
         * Uses the coroutine's interceptor when it implements DelaySupport. Any other interceptor,
         * or none at all, falls back to the shared DefaultDelaySupport instance. delayMillis calls
         * this with the waiting task's own context.
         */
        @JvmStatic
        fun getDispatcherOrDefault(currentContext: CoroutineContext): DelaySupport =
            currentContext[ContinuationInterceptor] as? DelaySupport ?: DefaultDelaySupport.INSTANCE

        /**
         * A stored null and a missing key are treated the same: both return defaultValue.
         */
        @JvmStatic
        fun getOrDefault(store: KeyValueStore, key: StoreKey, defaultValue: Serializable): Any {
            return store.get(key) ?: defaultValue
        }

        /**
         * Creates the holder on first use and stores it under the view_resource_tags key, so later
         * calls on the same view return the same object. Views that had no holder get an empty one
         * attached as a side effect.
         */
        @JvmStatic
        fun View.getViewTagHolder(): ViewTagHolder {
            var tagHolder = getTag(R.id.view_resource_tags) as ViewTagHolder?
            if (tagHolder == null) {
                tagHolder = ViewTagHolder()
                setTag(R.id.view_resource_tags, tagHolder)
            }
            return tagHolder
        }

        /**
         * Does nothing once the preference proxy_notification_initialized is true. Otherwise it
         * reads the delegation flag from the application's manifest meta-data and, on newer
         * platform versions, hands that flag to a NotificationDelegationTask.
         */
        @JvmStatic
        fun Context.initNotificationDelegation() {
            val prefs = SharedHelpers.getPreferences(this)
            if (!prefs.getBoolean("proxy_notification_initialized", false)) {
                // Delegation stays enabled unless the manifest meta-data turns it off
                val shouldDelegateToFirebase = try {
                    val app = applicationContext
                    val pm = app.packageManager
                    if (pm != null) {
                        // GET_META_DATA is required for ApplicationInfo.metaData to be filled in.
                        // Without it, the Bundle is null and the chain below falls through to
                        // true.
                        val appInfo = pm.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
                        appInfo?.metaData?.let { metaData ->
                            if (metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                // Reads the flag only when the key exists, because
                                // Bundle.getBoolean would return false for a missing key and so
                                // turn delegation off by accident.
                                appInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                            } else {
                                true
                            }
                        } ?: true
                    } else {
                        true
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    // A package-name lookup failure also leaves delegation enabled.
                    true
                }

                // On API level 29 (Q) and above, the task runs synchronously on the calling thread
                // through run(), with the computed flag and a fresh CompletionSignal. Below that
                // level, only TaskResults.completed(null) is called and its result is not kept.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val signal = CompletionSignal()
                    NotificationDelegationTask(this, shouldDelegateToFirebase, signal).run()
                } else {
                    TaskResults.completed(null)
                }
            }
        }

        @JvmStatic
        fun LayoutNodeModifier.refreshLayout() {
            // Resolves the layout node behind this modifier node and invalidates its measurements.
            SharedHelpers.requireLayoutNode(this).invalidateMeasurements()
        }

        /**
         * Returns how many bytes remain once padding is removed. When bit 0x8 of flags is set, one
         * byte is first taken off length. For example, length 10, flags 0x8 and padLength 4 give 9
         * - 4 = 5. With padLength 10, the check 10 <= 9 fails, ProtocolErrors.fail is called with
         * both numbers, and 0 is returned if that call comes back.
         */
        @JvmStatic
        fun unpaddedLength(length: Int, flags: Int, padLength: Int): Int {
            var length = length
            if ((flags and 0x8) != 0) {
                length--
            }
            if (padLength <= length) {
                return length - padLength
            }
            ProtocolErrors.fail(TextHelpers.pairMessage("PROTOCOL_ERROR padding ", padLength, length, " > remaining length "))
            return 0
        }

        /**
         * Walks the child chain below the delegate's root and returns the first node whose kindSet
         * shares a bit with kind. The aggregateKindSet test on the first child lets the whole walk
         * be skipped when nothing below can match. A node carrying bit 2 ends the search with null
         * before its own kind is checked, so a match lying past it is never returned.
         */
        @JvmStatic
        fun findNodeOfKind(delegate: NodeDelegate, kind: Int): ModifierNode? {
            // The cast requires delegate to be a ModifierNode at runtime; anything else throws
            // ClassCastException.
            var c: ModifierNode? = (delegate as ModifierNode).root.child
            if (c != null && (c.aggregateKindSet and kind) != 0) {
                while (c != null) {
                    val mask = c.kindSet
                    if ((mask and 2) != 0) return null
                    if ((mask and kind) != 0) {
                        return c
                    }
                    c = c.child
                }
                return null
            }
            return null
        }

        @JvmStatic
        fun CharSequence.parseInstant(): Timestamp = DateTimeParser.parse(this).toInstant()

        /**
         * Copies one character of the receiver into each '#' of the mask and copies the mask's
         * literal characters in between, giving an 18-character result. For example,
         * "+79991234567" becomes "+7 (999) 123-45-67". Characters are taken as they are, not
         * filtered to digits, and the mask has twelve '#' slots.
         */
        @JvmStatic
        fun String.formatPhoneNumber(): String {
            val pattern = Regex("\\+7 \\([\\d]{3}\\) [\\d]{3}-[\\d]{2}-[\\d]{2}")
            // Strings that already match the full pattern, and empty strings, are returned
            // unchanged. Regex.matches needs the whole string to match, not just a part of it.
            if (isEmpty() || pattern.matches(this)) {
                return this
            }
            val mask = "## (###) ###-##-##"
            val phone = this
            val result = StringBuilder()

            try {
                var maskIndex = 0
                var phoneIndex = 0
                // The loop stops when the output reaches the mask's length, not when the input
                // runs out. As a result, input characters past the twelfth are ignored.
                while (result.length != mask.length) {
                    if (mask[maskIndex] == '#') {
                        result.append(phone[phoneIndex++])
                        maskIndex++
                    } else {
                        result.append(mask[maskIndex++])
                    }
                }
            } catch (e: IndexOutOfBoundsException) {
                // Input shorter than twelve characters makes phone[phoneIndex] throw. That
                // exception is caught here, so the formatted output is an empty string rather than
                // a partial one.
                return ""
            }

            return result.toString()
        }

        /**
         * Keeps one LifecycleStateHolder per lifecycle owner. It attaches an observer through a
         * disposable effect keyed on the holder and owner, and runs a collecting coroutine keyed
         * on the holder and the target state. Bit 1 of defaults means minState was not supplied,
         * so RESUMED is used instead. With that bit clear, a null minState throws at
         * targetState!!. The three remembered slots are read in a fixed order: holder, observer,
         * collector.
         */
        @JvmStatic
        fun rememberLifecycleState(minState: LifecycleState?, composer: UiComposer, defaults: Int): LifecycleStateHolder {
            var targetState = minState
            if ((defaults and 1) != 0) {
                targetState = LifecycleState.RESUMED
            }
            val lifecycleOwner = composer.consume(LifecycleLocals.OWNER) as LifecycleHost
            val ownerChanged = composer.changed(lifecycleOwner)
            var stateValue = composer.rememberedValue()
            val empty = ComposerSentinel.EMPTY
            // A different owner replaces the holder. The observer and collector checks below then
            // see a new instance, so both are rebuilt too.
            if (ownerChanged || stateValue === empty) {
                stateValue = LifecycleStateHolder()
                composer.updateRememberedValue(stateValue)
            }
            val state = stateValue as LifecycleStateHolder
            val observerChanged = composer.changedInstance(state) or composer.changedInstance(lifecycleOwner)
            var observer = composer.rememberedValue()
            if (observerChanged || observer === empty) {
                observer = DisposableLifecycleLambda(25, lifecycleOwner, state)
                composer.updateRememberedValue(observer)
            }
            Effects.disposableEffect2(state, lifecycleOwner, observer as Function1<*, *>, composer)
            // Comparing the ordinal through changedInt means a different target state restarts the
            // collector, even when the holder is the same.
            val stateChanged = composer.changedInstance(state) or composer.changedInt(targetState!!.ordinal)
            var collector = composer.rememberedValue()
            if (stateChanged || collector === empty) {
                collector = CollectingLambda(state, targetState, null, 10)
                composer.updateRememberedValue(collector)
            }
            Effects.launchedEffect2(state, targetState, collector as Function2<*, *, *>, composer)
            return state
        }

        /**
         * Builds the reader lambda and the restartable content lambda once per source. A source
         * that compares as changed replaces the whole FlowStateHolder, and an unchanged source
         * reuses the remembered one.
         */
        @JvmStatic
        fun rememberFlowState(source: StateSource, composer: UiComposer): FlowStateHolder {
            val changed = composer.changed(source)
            var holder = composer.rememberedValue()
            if (changed || holder === ComposerSentinel.EMPTY) {
                val reader = SourceLambda(20, source)
                val content = ComposableSourceLambda(6, source)
                val lambda = RestartableLambda(content, true, -1320822745)
                holder = FlowStateHolder(reader, lambda)
                composer.updateRememberedValue(holder)
            }
            return holder as FlowStateHolder
        }

        @JvmStatic
        fun asFlow(block: Function0<*>): FlowWrapper {
            val producer = ProducerLambda(block, null)
            return FlowWrapper(4, producer)
        }

        /**
         * Shares a flow into a state holder. fuseFlow strips channel operators, a mutable state
         * flow starts at initial, and a coroutine launched in coroutineScope with the fused
         * context feeds upstream into that state under coroutineStart. The returned StatePair
         * carries both the state and the launched job.
         */
        @JvmStatic
        fun launchAsync(flow: DataFlow, coroutineScope: ScopeHandle, coroutineStart: StartPolicy, initial: Any?): StatePair {
            val fusion = fuseFlow(flow)
            val state = FlowOps.mutableStateFlow(initial)
            val context = fusion.context as CoroutineContext
            val upstream = fusion.upstream as DataFlow
            // Only EagerStart.INSTANCE maps to StartMode.DEFAULT; every other start policy maps to
            // StartMode.UNDISPATCHED.
            val job = FlowOps.launch(
                coroutineScope,
                context,
                if (coroutineStart == EagerStart.INSTANCE) StartMode.DEFAULT else StartMode.UNDISPATCHED,
                ShareLambda(coroutineStart, upstream, state, initial, null)
            )
            return StatePair(state, job)
        }

        @JvmStatic
        fun Long.clampToDuration(): Long {
            return when (this > 0L) {
                true -> Durations.wholeMillis(Durations.plus(this, RuntimeHelpers.durationOf(999999L, TimeUnitKind.NANOSECONDS)))
                false -> 0L
            }
        }

        @JvmStatic
        fun String.normalizeWhitespace() = trim().replace("\\s+".toRegex(), " ")

        @JvmStatic
        fun cancellationException(message: String, cause: Throwable): CancellationException {
            val exception = CancellationException(message)
            exception.initCause(cause)
            return exception
        }

        @JvmStatic
        fun packFloats(val1: Float, val2: Float) =
            (val1.toRawBits().toLong() shl 32) or (val2.toRawBits().toLong() and 0xffffffffL)

        @JvmStatic
        fun ClickableIcon(
            painter: ImagePainter,
            contentDescription: String?,
            modifier: UiModifier?,
            alignment: ContentAlignment?,
            contentScale: ContentScaling?,
            alpha: Float,
            colorFilter: TintFilter?,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(1142754848)
            // For painter, bit 8 of changed selects changedInstance instead of changed. A slot the
            // caller already filled is copied through without asking the composer.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(painter) else composer.changedInstance(painter)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(contentDescription)) 32 else 16)
            }
            val noModifier = defaults and 4
            var currentModifier = modifier
            if (noModifier != 0) {
                // An omitted parameter has its slot forced to 0x180 so it is never treated as
                // changed; the same applies to alignment, scale and filter below.
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            val noAlignment = defaults and 8
            var currentAlignment = alignment
            if (noAlignment != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(alignment)) 2048 else 1024)
            }
            val noScale = defaults and 0x10
            var currentScale = contentScale
            if (noScale != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(contentScale)) 16384 else 8192)
            }
            // 0x30000 marks the alpha slot as same without asking the composer. When colorFilter
            // is omitted, 0x1b0000 forces both the alpha and filter slots.
            var flags = 0x30000 or dirty
            val noFilter = defaults and 0x40
            var currentFilter = colorFilter
            if (noFilter != 0) {
                flags = 0x1b0000 or dirty
            } else if ((0x180000 and changed) == 0) {
                flags = flags or (if (composer.changed(colorFilter)) 1048576 else 524288)
            }
            var currentAlpha = alpha
            // Mask 0x92493 picks bit 0 plus the low bit of each of six slots. It equals 599186
            // only when bit 0 is clear and every one of those low bits is set, which is the one
            // case that hands false to shouldExecute.
            if (composer.shouldExecute(flags and 1, (0x92493 and flags) != 599186)) {
                var semantics: UiModifier = EmptyModifier.INSTANCE
                if (noModifier != 0) {
                    currentModifier = semantics
                }
                if (noAlignment != 0) {
                    currentAlignment = LayoutConstants.DEFAULT_ALIGNMENT
                }
                if (noScale != 0) {
                    currentScale = ContentScalings.FIT
                }
                currentFilter = if (noFilter != 0) null else currentFilter
                val empty = ComposerSentinel.EMPTY
                // The two branches open replace groups with different keys, so the remembered
                // semantics block belongs only to the branch that has a description. Switching
                // between null and non-null swaps the whole group.
                if (contentDescription != null) {
                    composer.startReplaceGroup(1899222916)
                    // (flags and 0x70) == 32 means the description slot reads changed. A
                    // description that reads same reuses the remembered semantics block.
                    val descriptionChanged = (flags and 0x70) == 32
                    var semanticsBlock = composer.rememberedValue()
                    if (descriptionChanged || semanticsBlock === empty) {
                        semanticsBlock = SemanticsLambda(contentDescription, 2)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    semantics = Semantics.withSemantics(semantics, false, semanticsBlock as Function1<*, *>)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1899381698)
                    composer.endGroup(false)
                }
                // The chain applies the resolved modifier, then semantics, then clipping, then
                // painting with the resolved alignment, scale and filter.
                val painted = ModifierOps.paint(
                    DrawModifiers.clipped(currentModifier!!.then(semantics)),
                    painter, currentAlignment, currentScale, 1.0f, currentFilter, 2
                )
                // The leaf measure policy takes no inputs, so it is remembered once and never
                // replaced.
                var policy = composer.rememberedValue()
                if (policy === empty) {
                    policy = MeasurePolicies.LEAF
                    composer.updateRememberedValue(policy)
                }
                val measurePolicy = policy as LayoutPolicy
                val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val materialized = FlowOps.materializeModifier(composer, painted)
                val locals = composer.currentLocalMap()
                // Node set-up always runs in this order: startReusableNode, then createNode when
                // inserting or useNode when reusing, then the setters, then endGroup(true) to
                // close the node. The same order is repeated in every node-emitting function in
                // this file.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNodeImpl.FACTORY)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, LayoutConstants.MEASURE_POLICY_SETTER)
                NodeUpdater.set(composer, locals, LayoutConstants.LOCALS_SETTER)
                NodeUpdater.initNode(composer)
                NodeUpdater.set(composer, materialized, LayoutConstants.MODIFIER_SETTER)
                NodeUpdater.set(composer, keyHash, LayoutConstants.KEY_HASH_SETTER)
                composer.endGroup(true)
                currentAlpha = 1.0f
            } else {
                composer.skipToGroupEnd()
            }
            // The restart lambda keeps the resolved values together with the original changed and
            // defaults. A later recomposition of this scope calls ClickableIcon again with those
            // arguments.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = ImageRestartLambda(
                    painter, contentDescription, currentModifier, currentAlignment, currentScale,
                    currentAlpha, currentFilter, changed, defaults
                )
            }
        }

        @JvmStatic
        fun ScreenContainer(
            onBack: Function0<*>,
            modifier: UiModifier,
            state: ScreenState,
            content: ScreenContent,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(1055276397)
            // All four parameters are compared against the composer every time. By contrast,
            // ClickableIcon trusts any slot the caller already filled.
            val dirty = (if (composer.changedInstance(onBack)) 4 else 2) or
                changed or
                (if (composer.changed(modifier)) 32 else 16) or
                (if (composer.changed(state)) 256 else 128) or
                (if (composer.changed(content)) 2048 else 1024)

            // 0x493 tests bit 0 plus the low bit of each of four slots. 1170 = 2 + 16 + 128 + 1024
            // is every slot reading same with bit 0 clear, which is the only value that lets the
            // body be skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val currentOnBack = SharedHelpers.rememberUpdatedState(onBack, composer)
                ContainerHost.host(
                    Effects.composableLambda(-933153643, ScreenContentLambda(state, modifier, content, currentOnBack, 0), composer),
                    composer, 6
                )
            } else {
                composer.skipToGroupEnd()
            }

            val updateScope = composer.endRestartGroup()
            if (updateScope != null) {
                updateScope.updateBlock = ScreenRestartLambda(onBack, modifier, state, content, changed)
            }
        }

        @JvmStatic
        fun MainNavHost(
            navEvents: NavEventSink,
            startDestination: Route,
            onExit: Function1<*, *>,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(311247798)
            val dirty = changed or
                (if (composer.changedInstance(navEvents)) 4 else 2) or
                (if (composer.changedInstance(startDestination)) 32 else 16) or
                (if (composer.changedBoolean(false)) 256 else 128) or
                (if (composer.changedInstance(onExit)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val homeRoute = HomeRoute.INSTANCE
                val topLevelRoutes = Routes.TAB_ROUTES
                // A home route missing from TAB_ROUTES stops here through requireFailed, before
                // any remembered slot is read.
                if (!topLevelRoutes.contains(homeRoute)) {
                    Preconditions.requireFailed(homeRoute, "homeRoute must be one of TAB_ROUTES, was ")
                    return
                }
                val inputs = arrayOfNulls<Any>(0)
                val container = StateContainer()
                val containerState = ContainerState(container)
                // routeMask > 32 means the caller left the startDestination slot undecided or
                // unusual, so the composer is asked. A slot value of 32 means the caller already
                // reported a change.
                val routeMask = (dirty and 0x70) xor 0x30
                val factoryChanged = ((routeMask > 32 && composer.changedInstance(startDestination)) || (dirty and 0x30) == 32) or
                    composer.changedInstance(homeRoute)
                var factoryValue = composer.rememberedValue()
                val empty = ComposerSentinel.EMPTY
                if (factoryChanged || factoryValue === empty) {
                    factoryValue = RouteFactoryLambda(23, startDestination, homeRoute)
                    composer.updateRememberedValue(factoryValue)
                }
                val stackFactory = factoryValue as Function0<*>
                val serializer = RouteSerializer.DEFAULT
                val save = PairLambda(17, containerState, serializer)
                val restore = RestoreLambda(0, containerState, serializer)
                val saver = SaverLambda(25, save, restore)
                // The back stack is stored and restored through the save/restore lambda pair, and
                // stackFactory supplies the initial stack from startDestination and homeRoute.
                // inputs is empty, so no key resets the saved value.
                val savedStack = SharedHelpers.rememberSaveable(inputs.copyOf(0), saver, stackFactory, composer, 384) as MutableValue
                val startChanged = (routeMask > 32 && composer.changedInstance(startDestination)) || (dirty and 0x30) == 32
                var initializerValue = composer.rememberedValue()
                if (startChanged || initializerValue === empty) {
                    initializerValue = SourceLambda(11, startDestination)
                    composer.updateRememberedValue(initializerValue)
                }
                val modelInitializer = initializerValue as Function1<*, *>
                val owner = StoreOwners.current(composer)
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val modelClass = ClassRefs.of(NavViewModel::class.java)
                val initializers = LinkedHashMap<ClassRef, Initializer>()
                val initializerClass = ClassRefs.of(NavViewModel::class.java)
                if (initializers.containsKey(initializerClass)) {
                    Failures.illegalArgument(
                        TextHelpers.concat3("A `initializer` with the same `clazz` has already been added: ", initializerClass.qualifiedName(), ".")
                    )
                    return
                }
                initializers[initializerClass] = Initializer(initializerClass, modelInitializer)
                val initializerArray = initializers.values.toTypedArray()
                val initializerCopy = initializerArray.copyOf(initializerArray.size)
                val factory = InitializerFactory(initializerCopy)
                // Extras come from the owner when it implements ExtrasProvider, the same choice
                // defaultExtras makes further down.
                val extras = if (owner is ExtrasProvider) owner.defaultExtras() else EmptyExtras.INSTANCE
                val store = owner.modelStore()
                val provider = ModelProvider(store, factory, extras)
                val modelName = modelClass.qualifiedName()
                if (modelName == null) {
                    Failures.invalidArgument("Local and anonymous classes can not be ViewModels")
                    return
                }
                // The key uses androidx.lifecycle's default ViewModelProvider prefix plus the
                // class name, so this lookup reaches the NavViewModel stored under the default key
                // in the owner's store.
                val viewModel = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelName) as NavViewModel
                val stacks = viewModel.stacks
                val history = viewModel.history
                // One list state per tab route is remembered inside its own replace group. This
                // lets the number of remember calls follow TAB_ROUTES without shifting the slots
                // read after it.
                composer.startReplaceGroup(755180088)
                val routes = topLevelRoutes as Iterable<*>
                val capacity = MapSizing.capacity(CollectionSizing.collectionSizeOrDefault(routes, 10))
                // The map's capacity comes from the route count (10 when the count is unknown),
                // with a floor of 16.
                val listStates = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                for (route in routes) {
                    listStates[route] = ComposeExtras.rememberListState(composer)
                }
                composer.endGroup(false)
                val sharedListState = ComposeExtras.rememberListState(composer)
                val stackValues = stacks.values as Iterable<*>
                // True when at least one stack holds items. The effect below is keyed on this
                // value, so it restarts whenever the value flips.
                val hasEntries = stackValues.any { !(it as RouteStack).items.isEmpty() }
                val entriesChanged = composer.changedBoolean(hasEntries) or composer.changedInstance(stacks)
                var stackEffect = composer.rememberedValue()
                if (entriesChanged || stackEffect === empty) {
                    stackEffect = StackEffectLambda(hasEntries, stacks, null)
                    composer.updateRememberedValue(stackEffect)
                }
                Effects.launchedEffect1(composer, hasEntries, stackEffect as Function2<*, *, *>)
                var navigatorValue = composer.rememberedValue()
                // NavigatorState is created only on the first composition. Later changes to
                // savedStack, stacks or history do not rebuild it.
                if (navigatorValue === empty) {
                    val created = NavigatorState(homeRoute, savedStack, stacks, listStates, history, sharedListState)
                    composer.updateRememberedValue(created)
                    navigatorValue = created
                }
                val navigatorState = navigatorValue as NavigatorState
                val navigatorChanged = composer.changed(navigatorState)
                var handleValue = composer.rememberedValue()
                if (navigatorChanged || handleValue === empty) {
                    val defaultsLambda = DefaultsLambda(14)
                    // The handle is rebuilt only when the composer reports the navigator state as
                    // changed; its dispose effect below follows the handle instance.
                    handleValue = NavigationHandle(navigatorState, defaultsLambda)
                    composer.updateRememberedValue(handleValue)
                }
                val navigation = handleValue as NavigationHandle
                val navigationChanged = composer.changedInstance(navigation)
                var disposer = composer.rememberedValue()
                if (navigationChanged || disposer === empty) {
                    disposer = NavDisposeLambda(navigation, 0)
                    composer.updateRememberedValue(disposer)
                }
                Effects.disposableEffect1(navigation, disposer as Function1<*, *>, composer)
                val currentRoute = navigatorState.currentRoute()
                // The route effect is keyed on the current route, so each route change restarts
                // collection of navEvents.
                val routeChanged = composer.changedInstance(currentRoute) or composer.changedInstance(navEvents)
                var routeEffect = composer.rememberedValue()
                if (routeChanged || routeEffect === empty) {
                    routeEffect = CollectingLambda(currentRoute, navEvents, null, 6)
                    composer.updateRememberedValue(routeEffect)
                }
                Effects.launchedEffect1(composer, currentRoute, routeEffect as Function2<*, *, *>)
                // Mirrors SharedFlags.state into composition state. Its value keys the context
                // effect and chooses the bottom bar transition.
                val sharedFlag = collectStateFlow(SharedFlags.state, composer)
                var menuValue = composer.rememberedValue()
                if (menuValue === empty) {
                    menuValue = SharedHelpers.mutableStateOf(false)
                    composer.updateRememberedValue(menuValue)
                }
                val menuOpen = menuValue as MutableValue
                var scopeValue = composer.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = Effects.compositionScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CompositionScope
                val scopeChanged = composer.changed(scope)
                var hostValue = composer.rememberedValue()
                if (scopeChanged || hostValue === empty) {
                    val snackbar = SnackbarLambda(25)
                    hostValue = MessageHost(snackbar, scope)
                    composer.updateRememberedValue(hostValue)
                }
                val messageHost = hostValue as MessageHost
                val eventChanged = composer.changed(navigatorState) or composer.changedInstance(navEvents) or composer.changed(messageHost)
                var eventHandler = composer.rememberedValue()
                if (eventChanged || eventHandler === empty) {
                    eventHandler = EventLambda(navigatorState, navEvents, messageHost, 5)
                    composer.updateRememberedValue(eventHandler)
                }
                ComposeExtras.observeEvent(Unit, null, eventHandler as Function1<*, *>, composer, 6)
                val context = composer.consume(AndroidLocals.CONTEXT) as Context
                val flagValue = sharedFlag.value as Boolean
                val contextChanged = composer.changedInstance(context) or composer.changed(sharedFlag)
                var contextEffect = composer.rememberedValue()
                if (contextChanged || contextEffect === empty) {
                    contextEffect = ContextEffectLambda(context, sharedFlag, null, 14)
                    composer.updateRememberedValue(contextEffect)
                }
                Effects.launchedEffect1(composer, flagValue, contextEffect as Function2<*, *, *>)
                val exitMessage = StringResources.string(2131887388, composer)
                // (dirty and 0x1c00) == 2048 means the onExit slot reads changed. onExit is not
                // otherwise compared here, while the other captured values are.
                val exitChanged = ((dirty and 0x1c00) == 2048) or
                    (composer.changedInstance(navEvents) or composer.changedInstance(navigation) or
                        composer.changed(messageHost) or composer.changed(exitMessage))
                var exitEffect = composer.rememberedValue()
                if (exitChanged || exitEffect === empty) {
                    val created = ExitLambda(navEvents, navigation, messageHost, exitMessage, onExit, menuOpen, null)
                    composer.updateRememberedValue(created)
                    exitEffect = created
                }
                Effects.launchedEffect1(composer, Unit, exitEffect as Function2<*, *, *>)
                // Walks the back stack from its end toward the start, skipping null entries and
                // routes that RouteFlags marks as overlays. topRoute is the first entry that
                // survives, or null when the stack is empty or every entry is skipped. For
                // example, a stack [Home, Details, Sheet] where only Sheet is an overlay gives
                // Details.
                val backStack = navigatorState.backStack()
                val iterator = backStack.listIterator(backStack.items.size)
                var lastVisible: Any? = null
                var candidate: Route? = null
                do {
                    val reversed = iterator as ReversibleIterator
                    if (!reversed.hasPrevious()) {
                        lastVisible = null
                        break
                    }
                    lastVisible = reversed.previous()
                    candidate = lastVisible as Route?
                } while (candidate == null || RouteFlags.isOverlay(candidate))
                val topRoute = lastVisible as? Route
                // The bottom bar is hidden for overlay, modal and standalone top routes, and it is
                // shown when topRoute is null.
                val showBottomBar = topRoute !is OverlayRoute && topRoute !is ModalRoute && topRoute !is StandaloneRoute
                // The transition follows the shared flag's current value: ACTIVE when true, IDLE
                // when false.
                val transition = if (sharedFlag.value as Boolean) Transitions.ACTIVE else Transitions.IDLE
                val insets = NodeUpdater.windowInsets(composer)
                val contentInsets = SidedInsets(insets, 0xf or 0x20)
                val barInsets = SidedInsets(insets, 16)
                val containerColor = (composer.consume(ColorLocals.PALETTE) as Palette).primary
                Scaffolds.scaffold(
                    null,
                    null,
                    Effects.composableLambda(-1142779653, BottomBarLambda(transition, navigatorState, showBottomBar, navigation, menuOpen), composer),
                    Effects.composableLambda(-1220769924, HostLambda(14, messageHost), composer),
                    null,
                    0,
                    containerColor,
                    0L,
                    contentInsets,
                    Effects.composableLambda(-1655662907, NavContentLambda(barInsets, messageHost, navigatorState, topRoute, navigation), composer),
                    composer,
                    805309824
                )
            } else {
                composer.skipToGroupEnd()
            }

            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = NavHostRestartLambda(navEvents, startDestination, onExit, changed, 3)
            }
        }

        @JvmStatic
        fun ThemedContent(modifier: UiModifier, content: RestartableLambda, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(790527681)
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            // 0x13 checks bit 0 and the low bit of both slots. 18 = 2 + 16 means both slots read
            // same and bit 0 is clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                var stateValue = composer.rememberedValue()
                val empty = ComposerSentinel.EMPTY
                // The holder and the dismiss lambda have no keys and are created only on first
                // composition, so this call site keeps the same holder for as long as it stays
                // composed.
                if (stateValue === empty) {
                    val policy = GraphicsDefaults.DEFAULT_POLICY
                    val created = SnapshotValue(null, policy)
                    composer.updateRememberedValue(created)
                    stateValue = created
                }
                val holder = stateValue as MutableValue
                var dismissValue = composer.rememberedValue()
                if (dismissValue === empty) {
                    dismissValue = DismissLambda(holder, 3)
                    composer.updateRememberedValue(dismissValue)
                }
                val provided = arrayOfNulls<ProvidedLocal>(2)
                val onDismiss = dismissValue as Function0<*>
                val resource = ResourceLoaders.load(Assets.DEFAULT_RESOURCE, composer, 6)
                val secondary = ShapeAndHosts.rememberSecondary(onDismiss, composer, 2)
                provided[0] = ProviderLocals.SECONDARY.provides(secondary)
                provided[1] = ProviderLocals.PRIMARY.provides(resource)
                Layouts.provide(
                    provided,
                    Effects.composableLambda(1070596993, ProviderContentLambda(modifier, holder, content, resource, onDismiss, 1), composer),
                    composer,
                    56
                )
            } else {
                composer.skipToGroupEnd()
            }

            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = ProviderRestartLambda(modifier, content, changed, 1)
            }
        }

        @JvmStatic
        fun ThemedContentVariant(modifier: UiModifier, content: RestartableLambda, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(155925518)
            var dirty = changed
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val hasPrimary = composer.consume(ProviderLocals.PRIMARY) != null
                val hasSecondary = composer.consume(ProviderLocals.SECONDARY) != null
                when {
                    hasPrimary && hasSecondary -> {
                        composer.startReplaceGroup(-1977187922)
                        val boxPolicy = Boxes.boxPolicy(LayoutConstants.BOX_ALIGNMENT, true)
                        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                        val locals = composer.currentLocalMap()
                        val materialized = FlowOps.materializeModifier(composer, modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(LayoutNodeImpl.FACTORY)
                        } else {
                            composer.useNode()
                        }

                        NodeUpdater.set(composer, boxPolicy, LayoutConstants.MEASURE_POLICY_SETTER)
                        NodeUpdater.set(composer, locals, LayoutConstants.LOCALS_SETTER)
                        NodeUpdater.set(composer, keyHash, LayoutConstants.KEY_HASH_SETTER)
                        NodeUpdater.initNode(composer)
                        NodeUpdater.set(composer, materialized, LayoutConstants.MODIFIER_SETTER)
                        // (dirty shr 3) and 0xe moves content's slot from bits 4-6 down to bits
                        // 1-3, which is where the lambda reads its own first slot.
                        content.invoke(composer, (dirty shr 3) and 0xe)

                        composer.endGroup(true)
                        composer.endGroup(false)
                    }
                    hasPrimary -> {
                        composer.startReplaceGroup(-1976997706)
                        // dirty and 0x7e passes both parameter slots through and drops bit 0.
                        ShapeAndHosts.secondaryContainer(modifier, content, composer, dirty and 0x7e)
                        composer.endGroup(false)
                    }
                    hasSecondary -> {
                        composer.startReplaceGroup(-1976846922)
                        PrimaryHosts.primaryContainer(modifier, content, composer, dirty and 0x7e)
                        composer.endGroup(false)
                    }
                    else -> {
                        composer.startReplaceGroup(-1976716505)
                        ThemedContent(modifier, content, composer, dirty and 0x7e)
                        composer.endGroup(false)
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }

            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = ProviderRestartLambda(modifier, content, changed, 0)
            }
        }

        @JvmStatic
        fun SearchToolbar(
            modifier: UiModifier,
            onClick: Function0<*>,
            onVoiceClick: Function0<*>,
            onCameraClick: Function0<*>,
            showBack: Boolean,
            onBack: Function0<*>,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(570165629)

            // A modifier slot the caller already filled is trusted. The three click callbacks are
            // always compared against the composer.
            val dirty = (if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed) or
                (if (composer.changedInstance(onClick)) 32 else 16) or
                (if (composer.changedInstance(onVoiceClick)) 256 else 128) or
                (if (composer.changedInstance(onCameraClick)) 2048 else 1024)

            // showBack fills bits 13-15 unless the caller already did. onBack, at 65536 or 131072,
            // is always compared.
            val flags = (if ((changed and 0x6000) == 0) dirty or (if (composer.changedBoolean(showBack)) 16384 else 8192) else dirty) or
                (if (composer.changedInstance(onBack)) 131072 else 65536)

            // 0x12493 covers bit 0 and the low bit of six slots. 74898 means all six read same and
            // bit 0 is clear.
            if (composer.shouldExecute(flags and 1, (0x12493 and flags) != 74898)) {
                val empty = EmptyModifier.INSTANCE
                val sized = Sizes.height(empty, 42.0f)
                val corner = CornerSize(50.0f)
                val background = DrawModifiers.background(
                    DrawModifiers.clip(sized, RoundedShape(corner, corner, corner, corner)),
                    ThemeTokens.colors(composer).background,
                    ShapeAndHosts.RECTANGLE
                )
                val border = DrawModifiers.borderStroke(ThemeTokens.colors(composer).iconTint, 2.0f)
                val shape = Shapes.rounded(82.0f)
                // The resulting chain is: the caller's modifier, then a background on a clipped
                // rounded shape, then the border, click handling on the whole bar, padding, and
                // finally the test tag.
                val toolbarModifier = modifier.then(
                    ModifierOps.testTag(
                        Layouts.paddingXY(
                            Effects.clickable(Effects.border(background, border.width, border.brush, shape), false, null, onClick, 15),
                            10.0f, 2.0f
                        ),
                        "renrevia_search_toolbar"
                    )
                )

                val alignment = LayoutConstants.ROW_ALIGNMENT
                val rowPolicy = Rows.rowPolicy(Layouts.ARRANGEMENT, alignment, composer, 48)
                val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val locals = composer.currentLocalMap()
                val materialized = FlowOps.materializeModifier(composer, toolbarModifier)
                composer.startReusableNode()

                if (composer.inserting) {
                    composer.createNode(LayoutNodeImpl.FACTORY)
                } else {
                    composer.useNode()
                }

                NodeUpdater.set(composer, rowPolicy, LayoutConstants.MEASURE_POLICY_SETTER)
                NodeUpdater.set(composer, locals, LayoutConstants.LOCALS_SETTER)
                NodeUpdater.set(composer, keyHash, LayoutConstants.KEY_HASH_SETTER)
                NodeUpdater.initNode(composer)
                NodeUpdater.set(composer, materialized, LayoutConstants.MODIFIER_SETTER)

                // The two branches emit different icons with different modifiers, so each gets its
                // own replace-group key.
                if (showBack) {
                    composer.startReplaceGroup(786482396)
                    Icons.icon(
                        Painters.painter(2131231225, 0, composer),
                        "Icon back",
                        ModifierOps.testTag(
                            Effects.clickable(
                                Layouts.paddingAll(Sizes.size(Layouts.paddingDefaults(empty, 2.0f, 0.0f, 2), 24.0f), 2.0f),
                                false, null, onBack, 15
                            ),
                            "search_back_btn"
                        ),
                        ThemeTokens.colors(composer).iconTint,
                        composer, 56, 0
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(787024896)
                    Icons.icon(
                        Painters.painter(2131231322, 0, composer),
                        "Search icon",
                        Layouts.paddingDefaults(empty, 2.0f, 0.0f, 2),
                        ThemeTokens.colors(composer).iconTint,
                        composer, 440, 0
                    )
                    composer.endGroup(false)
                }

                val description = TextHelpers.spacedStringResource(8.0f, 2131887399, composer, composer, empty)
                // The weight of 1.0f with fill enabled lets the description take the row's
                // remaining width, which leaves the voice and camera icons at the end.
                val descriptionModifier = ModifierOps.testTag(WeightModifier(1.0f, true), "search_description")
                val style = ThemeTokens.typography(composer).body

                TextViews.text(
                    description, descriptionModifier, ThemeTokens.colors(composer).hintText, null, 0L, 0L, null, 0L,
                    2, false, 1, 0, null, style, composer, 0, 24960, 110584
                )

                Icons.icon(
                    Painters.painter(2131231242, 0, composer),
                    "Microphone icon",
                    ModifierOps.testTag(Effects.clickable(empty, false, null, onVoiceClick, 15), "search_voice_icon"),
                    ThemeTokens.colors(composer).iconTint,
                    composer, 56, 0
                )
                // The camera icon is given no content description.
                Icons.icon(
                    Painters.painter(2131231132, 0, composer),
                    null,
                    ModifierOps.testTag(
                        Effects.clickable(Layouts.paddingDefaults(empty, 8.0f, 0.0f, 2), false, null, onCameraClick, 15),
                        "search_camera_icon"
                    ),
                    ThemeTokens.colors(composer).iconTint,
                    composer, 56, 0
                )

                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }

            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = ToolbarRestartLambda(modifier, onClick, onVoiceClick, onCameraClick, showBack, onBack, changed)
            }
        }

        @JvmStatic
        fun findFocusNode(start: LayoutNodeImpl, forward: Boolean): SemanticsSnapshot {
            var node: ModifierNode? = start.nodes.head as ModifierNode
            var found: ModifierNode? = null
            // The head's aggregateKindSet says whether any node in the chain carries bit 8. If
            // none does, found stays null and found!! further down throws.
            if ((node!!.aggregateKindSet and 8) != 0) {
                outer@ while (node != null) {
                    if ((node.kindSet and 8) != 0) {
                        var current: ModifierNode? = node
                        var stack: NodeVector? = null
                        while (current != null) {
                            if (current is SemanticsHolder) {
                                found = current
                                break@outer
                            }
                            // Delegating nodes are expanded as follows. A single matching delegate
                            // is followed directly. With two or more, the first one and each later
                            // one are pushed onto a lazily created NodeVector, and the search
                            // continues from whatever popOrNull returns.
                            if ((current.kindSet and 8) != 0 && current is DelegatingModifierNode) {
                                var delegate: ModifierNode? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(0, arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Reached for non-matching nodes and after a multi-delegate expansion.
                            // When popOrNull gives null, the inner loop ends and the outer walk
                            // moves on to the next child.
                            current = SharedHelpers.popOrNull(stack)
                        }
                    }
                    // The outer walk stops once no node from this point onward carries bit 8.
                    if ((node.aggregateKindSet and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            // Throws NullPointerException when no SemanticsHolder was found in the chain.
            val root = found!!.root
            val config = start.semanticsConfig()
            // When start has no semantics config, a fresh SemanticsSettings is used in its place.
            val settings = config ?: SemanticsSettings()
            return SemanticsSnapshot(root, forward, start, settings)
        }

        @JvmStatic
        fun ContentBox(modifier: UiModifier, content: RestartableLambda, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1854833411)
            val dirty = (if (composer.changed(modifier)) 4 else 2) or changed

            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                var policyValue = composer.rememberedValue()
                if (policyValue === ComposerSentinel.EMPTY) {
                    policyValue = MeasurePolicies.STACK
                    composer.updateRememberedValue(policyValue)
                }

                val measurePolicy = policyValue as LayoutPolicy
                val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val locals = composer.currentLocalMap()
                val materialized = FlowOps.materializeModifier(composer, modifier)
                composer.startReusableNode()

                if (composer.inserting) {
                    composer.createNode(LayoutNodeImpl.FACTORY)
                } else {
                    composer.useNode()
                }

                NodeUpdater.set(composer, measurePolicy, LayoutConstants.MEASURE_POLICY_SETTER)
                NodeUpdater.set(composer, locals, LayoutConstants.LOCALS_SETTER)
                NodeUpdater.set(composer, keyHash, LayoutConstants.KEY_HASH_SETTER)
                NodeUpdater.initNode(composer)
                NodeUpdater.set(composer, materialized, LayoutConstants.MODIFIER_SETTER)
                content.invoke(composer, 6)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }

            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = PairLambda(changed, 18, modifier, content)
            }
        }

        @JvmStatic
        fun SearchBarPreview(changed: Int, composer: UiComposer) {
            composer.startRestartGroup(-1041459166)
            // The second argument is false only when changed is 0.
            if (composer.shouldExecute(changed and 1, changed != 0)) {
                val colors = arrayOfNulls<ColorValue>(7)
                val paletteLocal = ColorLocals.PALETTE
                val first = (composer.consume(paletteLocal) as Palette).primary
                colors[0] = ColorValue(first)
                val second = (composer.consume(paletteLocal) as Palette).primary
                colors[1] = ColorValue(second)
                val third = (composer.consume(paletteLocal) as Palette).primary
                colors[2] = ColorValue(third)
                val fourth = (composer.consume(paletteLocal) as Palette).primary
                colors[3] = ColorValue(fourth)
                val fifth = (composer.consume(paletteLocal) as Palette).primary
                colors[4] = ColorValue(fifth)
                val faded = ColorValue.withAlpha((composer.consume(paletteLocal) as Palette).primary, 0.1f)
                colors[5] = ColorValue(faded)
                val transparent = ColorValue.TRANSPARENT
                colors[6] = ColorValue(transparent)
                val gradient = GraphicsDefaults.verticalGradient(ColorLists.of(colors), 0.0f, 0.0f, 14)

                Boxes.box(
                    Sizes.height(Sizes.fillWidth(DrawModifiers.gradientBackground(EmptyModifier.INSTANCE, gradient), 1.0f), 80.0f),
                    composer, 0
                )
            } else {
                composer.skipToGroupEnd()
            }

            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = GradientRestartLambda(changed, 26)
            }
        }

        @JvmStatic
        fun requireComposition(composition: CompositionRef?): CompositionRef {
            // A present composition is returned unchanged, and null is reported as an inconsistent
            // composition.
            return composition ?: ComposeErrors.report("Inconsistent composition")
        }

        @JvmStatic
        fun toResultHolder(state: FlowState): StatePair = StatePair(state, null)

        // Suspends until the surrounding coroutine is cancelled
        @JvmStatic
        suspend fun suspendUntilResumed(): Nothing = suspendCoroutineUninterceptedOrReturn { continuation ->
            val cancellable = CancellableTask(1, ContinuationIntrinsics.intercepted(continuation))
            // No resume is registered on this path. initCancellability runs before getResult, so
            // cancellation of the surrounding job can reach the task.
            cancellable.initCancellability()
            cancellable.getResult()
        }

        @JvmStatic
        suspend fun awaitClose2(scope: ProducerScopeRef, onClose: () -> Unit) {
            if (coroutineContext[JobElement.KEY] !== scope) {
                Failures.illegalState("awaitClose() can only be invoked from the producer context")
                return
            }
            try {
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val cancellable = CancellableTask(1, ContinuationIntrinsics.intercepted(continuation))
                    cancellable.initCancellability()
                    // The ResumeHandler registered on the scope's close is what resumes the task
                    // when the scope closes.
                    scope.invokeOnClose(ResumeHandler(2, cancellable))
                    cancellable.getResult()
                }
            } finally {
                onClose()
            }
        }

        @JvmStatic
        fun disposeViewTree(rootView: View) {
            val parents = ParentChainLambda(rootView, null)
            val iterator = LambdaSequence(4, parents).iterator()

            while (true) {
                val views = iterator as SequenceIterator
                if (!views.hasNext()) {
                    return
                }
                val entries = (views.next() as View).getViewTagHolder().entries
                var i = entries.size - 1
                while (-1 < i) {
                    (entries[i] as TagEntry).resource.release()
                    i--
                }
            }
        }

        @JvmStatic
        fun requirePositiveParallelism(parallelism: Int) {
            if (parallelism >= 1) {
                return
            }
            Failures.illegalArgument(TextHelpers.intMessage(parallelism, "Expected positive parallelism level, but got "))
        }

        @JvmStatic
        fun String.stripPhoneDigits(): String =
            replace("+7", "")
                .replace("-", "")
                .replace("+", "")
                .replace("(", "")
                .replace(" ", "")
                .replace(")", "")
                .trim()
                .replace("[^0-9]".toRegex(), "")

        @JvmStatic
        fun collectStateFlow(source: ValueSource, composer: UiComposer): MutableValue {
            val context = EmptyCoroutineContext
            val initial = source.value
            val changed = composer.changedInstance(context) or composer.changedInstance(source)
            var collector = composer.rememberedValue()
            val empty = ComposerSentinel.EMPTY
            if (changed || collector === empty) {
                collector = CollectLambda(context, source, null, 21)
                composer.updateRememberedValue(collector)
            }
            val block = collector as Function2<*, *, *>
            var stateValue = composer.rememberedValue()
            if (stateValue === empty) {
                stateValue = SharedHelpers.mutableStateOf(initial)
                composer.updateRememberedValue(stateValue)
            }
            val state = stateValue as MutableValue
            val blockChanged = composer.changedInstance(block)
            var producer = composer.rememberedValue()
            if (blockChanged || producer === empty) {
                producer = ProduceLambda(block, state, null, 1)
                composer.updateRememberedValue(producer)
            }
            Effects.launchedEffect2(source, context, producer as Function2<*, *, *>, composer)
            return state
        }

        @JvmStatic
        fun collectWithLifecycle(
            flow: DataFlow,
            initial: Any?,
            lifecycle: LifecycleRef,
            minState: LifecycleState,
            context: CoroutineContext,
            composer: UiComposer,
            changed: Int
        ): MutableValue {
            val keys = arrayOf<Any?>(flow, lifecycle, minState, context)
            val lifecycleChanged = composer.changedInstance(lifecycle)
            // minState's slot sits in bits 10-12 (0x1c00). A value of 2048 there counts as
            // changed, and an undecided slot asks changedInt about its ordinal.
            val shouldRecreate = ((((changed and 0x1c00) xor 0xc00) > 2048 && composer.changedInt(minState.ordinal)) || (changed and 0xc00) == 2048) or
                lifecycleChanged or composer.changedInstance(context) or composer.changedInstance(flow)
            var producerValue = composer.rememberedValue()
            val empty = ComposerSentinel.EMPTY
            if (shouldRecreate || producerValue === empty) {
                val created = ProducerLambda(lifecycle, minState, context, flow, null)
                composer.updateRememberedValue(created)
                producerValue = created
            }
            val block = producerValue as Function2<*, *, *>
            var stateValue = composer.rememberedValue()
            if (stateValue === empty) {
                stateValue = SharedHelpers.mutableStateOf(initial)
                composer.updateRememberedValue(stateValue)
            }
            val state = stateValue as MutableValue
            // The effect receives a copy of keys, so it gets an array that nothing else in this
            // call holds.
            val effectKeys = keys.copyOf(4)
            val blockChanged = composer.changedInstance(block)
            var effect = composer.rememberedValue()
            if (blockChanged || effect === empty) {
                effect = ProduceLambda(block, state, null, 2)
                composer.updateRememberedValue(effect)
            }
            Effects.launchedEffectKeys(effectKeys, effect as Function2<*, *, *>, composer)
            return state
        }

        @JvmStatic
        fun fuseFlow(flow: DataFlow): FusionResult {
            val defaultBuffer = ChannelCapacity.DEFAULT_BUFFER
            var capacity = (if (1 >= defaultBuffer) 1 else defaultBuffer) - 1
            if (flow is ChannelBackedFlow) {
                val overflow = flow.overflow
                val upstream = flow.dropChannelOperators()
                // When dropChannelOperators returns null, the flow falls through to the plain-flow
                // result below.
                if (upstream != null) {
                    val declared = flow.capacity
                    // Any declared capacity other than -3, -2 or 0 is used directly; for example,
                    // 10 stays 10. For those three values, a declared 0 or any overflow other than
                    // SUSPEND gives 0, and otherwise the default computed above remains.
                    if (declared != -3 && declared != -2 && declared != 0) {
                        capacity = declared
                    } else if (overflow != BufferOverflowMode.SUSPEND || declared == 0) {
                        capacity = 0
                    }
                    val context = flow.context
                    return FusionResult(capacity, overflow, upstream, context)
                }
            }
            return FusionResult(capacity, BufferOverflowMode.SUSPEND, flow, EmptyCoroutineContext)
        }

        @JvmStatic
        fun totalScrollOffset(state: PagedState): Long {
            // Returns the measured item's index times itemSpan, plus the rounded partial offset
            // within that item. For example, index 3, span 100 and fraction 0.25 give 300 + 25 =
            // 325.
            val base = (state.layoutInfo.measureResult as MeasuredLayout).index().toLong() * state.itemSpan()
            return MathUtil.round(state.fraction() * state.itemSpan()) + base
        }

        @JvmStatic
        fun defaultExtras(owner: StoreOwner): Extras {
            if (owner is ExtrasProvider) {
                return owner.defaultExtras()
            }
            return EmptyExtras.INSTANCE
        }

        @JvmStatic
        suspend fun delayMillis(timeMillis: Long) {
            if (timeMillis <= 0L) {
                return
            }
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val cancellable = CancellableTask(1, ContinuationIntrinsics.intercepted(continuation))
                cancellable.initCancellability()
                if (timeMillis < Long.MAX_VALUE) {
                    // cancellable.context is the waiting coroutine's own context, so that
                    // coroutine's interceptor decides how the resume is scheduled.
                    getDispatcherOrDefault(cancellable.context).scheduleResumeAfterDelay(timeMillis, cancellable)
                }
                cancellable.getResult()
            }
        }

        @JvmStatic
        suspend fun delayDuration(duration: Long) {
            delayMillis(duration.clampToDuration())
        }
    }
}
