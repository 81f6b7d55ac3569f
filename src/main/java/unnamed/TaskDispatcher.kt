/*
 * Wraps a zero-argument function whose behaviour is fixed by an integer kind chosen at
 * construction, with target cast at call time to whatever type that branch expects. A kind paired
 * with the wrong target type fails with ClassCastException only when invoked. The branches read or
 * produce values, build a polymorphic serial descriptor, collect class-path roots and jar
 * archives, run traced dispatches, deliver change notifications for invalidated scopes, flag node
 * states for recomposition and look up task states by id. The class keeps no state besides kind
 * and target; every effect lands on the target's own fields. Kinds outside 0 to 22 fall through to
 * the TaskRef branch.
 */
package unnamed

import android.os.Trace
import android.view.inputmethod.BaseInputConnection
import java.io.File
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import java.util.UUID

/** Runs one of several small actions, picked by [kind], against [target]. */
class TaskDispatcher(@JvmField val kind: Int, @JvmField val target: Any) : () -> Any? {
    /**
     * Each branch returns its own result; branches that only change state return Unit, except
     * kinds 17 and 21, which return true.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (target as FlowValue).current()
        1 -> SourceWrapper(target as SourceState)
        2 -> {
            val b = target as PolymorphicHolder
            // Builds an open polymorphic descriptor under the fixed name, then wraps it with the
            // holder's base class as context.
            val descriptor = ResultUtils.buildDescriptor(
                "kotlinx.serialization.Polymorphic",
                SerialKinds.POLYMORPHIC_OPEN,
                emptyArray(),
                PolymorphicBuilder(15, b)
            )
            ContextualDescriptor(descriptor, b.baseClass)
        }
        3 -> ((target as PathProducer).invoke() as ResourceRoot).toFile()
        // A fresh random UUID string is produced on every call.
        4 -> UUID.randomUUID().toString()
        5 -> {
            val b = target as PositionedDispatch
            // pendingDispatch is cleared before dispatch runs, so it already reads null during the
            // dispatch.
            b.pendingDispatch = null
            Trace.beginSection("OnPositionedDispatch")
            try {
                b.dispatch()
            } finally {
                Trace.endSection()
            }
            Unit
        }
        6 -> {
            val b = target as ScanRequest
            val classLoader = b.classLoader
            val fileSystem = b.fileSystem
            // Only class-loader roots reported with the "file" protocol are kept, each paired with
            // the file system and its resolved root; other protocols are dropped.
            val enumeration = classLoader.getResources("")
            val arrayList = Collections.list(enumeration)
            val list = ArrayList<Pair<Any?, Any?>>()
            val it = arrayList.iterator()
            while (it.hasNext()) {
                val url = it.next()
                var pair: Pair<Any?, Any?>? = null
                if (url.protocol == "file") {
                    val uri = url.toURI()
                    val uv = RootResolver.fromFile(File(uri))
                    pair = Pair(fileSystem, uv)
                }
                if (pair != null) {
                    list.add(pair)
                }
            }
            val enumeration2 = classLoader.getResources("META-INF/MANIFEST.MF")
            val arrayList2 = Collections.list(enumeration2)
            val list2 = ArrayList<Pair<Any?, Any?>>()
            val it2 = arrayList2.iterator()
            while (it2.hasNext()) {
                val url2 = it2.next()
                var pair2: Pair<Any?, Any?>? = null
                val urlStr = url2.toString()
                // The search for "!" starts at index 6, past the "jar:" prefix; URLs without it,
                // or not starting with "jar:file:", are skipped.
                val i2 = urlStr.indexOf("!", 6)
                if (urlStr.startsWith("jar:file:") && i2 != -1) {
                    // substring(4, i2) drops "jar:" and the entry path, so
                    // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" becomes "file:/a/b.jar".
                    val uri2 = URI.create(urlStr.substring(4, i2))
                    val archive = PackageScanner.openArchive(RootResolver.fromFile(File(uri2)), fileSystem, ScanSettings(3))
                    val root = ScanRequest.ROOT
                    pair2 = Pair(archive, root)
                }
                if (pair2 != null) {
                    list2.add(pair2)
                }
            }
            // Directory roots come first, then archive roots, each archive paired with
            // ScanRequest.ROOT.
            list.plus(list2)
        }
        7 -> {
            val b = target as PendingValue
            val d = b.source
            val value = b.value
            // compute runs only on a non-null value; otherwise the illegal-state check is raised,
            // and null is returned if that call returns.
            if (value != null) {
                d.compute(b, value)
            } else {
                Checks.illegalState("Value should be initialized")
                null
            }
        }
        8 -> {
            val provider = (target as BundleSource).provider
            val obj = if (provider != null) {
                val bundle = BackgroundModifiers.createBundle(*emptyArray<Pair<String, Any?>>())
                provider.saveState(bundle)
                // A bundle the provider left empty is reported as null, so callers get a bundle
                // only when some state was saved.
                if (!bundle.isEmpty()) bundle else null
            } else {
                null
            }
            obj
        }
        9 -> CredentialConverter.convert(target as CredentialSource)
        10 -> {
            val b = target as ObserverSource
            // Each call registers a new LocalObserver bound to the source.
            b.observable().register(LocalObserver(0, b))
            Unit
        }
        11 -> {
            val b = target as ScopedSource
            b.spec = CoroutineScopeProvider.currentValueOf(b, ProviderLocals.current) as ProviderSpec?
            val spec = b.spec
            // The snapshot copies the four components of the current spec and becomes null
            // whenever the spec is null.
            val snapshot = if (spec != null) ProviderSnapshot(spec.first, spec.second, spec.third, spec.fourth) else null
            b.snapshot = snapshot
            Unit
        }
        12 -> {
            val b = target as TimedSource
            val timer = b.timer
            // Without a timer, elapsed is reset to 0.
            b.elapsed = if (timer != null) (timer.duration.value as Number).toLong() else 0L
            Unit
        }
        // Returns the target itself, unchanged.
        13 -> target
        14 -> {
            val b = target as SizedDescriptor
            // The hash combines the descriptor with its type parameter descriptors.
            ResultUtils.computeHashCode(b, b.typeParameterDescriptors)
        }
        15 -> {
            val b = target as StateObserver
            // Notification repeats for as long as processPendingChanges reports more work, so
            // changes recorded during a pass are delivered in a later pass.
            do {
                synchronized(b.lock) {
                    // The notifying flag prevents nested delivery: a re-entry under the same lock
                    // while a pass is running skips straight to the pending-changes check.
                    if (!b.notifying) {
                        b.notifying = true
                        try {
                            val maps = b.observedMaps
                            val content = maps.content
                            val size = maps.size
                            for (index in 0 until size) {
                                val scopeMap = content[index] as ScopeMap
                                val invalidated = scopeMap.invalidated
                                val onChanged = scopeMap.onChanged
                                val elements = invalidated.elements
                                val metadata = invalidated.metadata
                                // Metadata is read as 64-bit words of eight slot bytes; with fewer
                                // than two words, lastIndex is negative and no slot is visited.
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var i = 0
                                    while (true) {
                                        // Each metadata byte describes one slot; bytes below 0x80 mark filled slots.
                                        var slot = metadata[i]
                                        // When the mask test on a whole word fails, its bytes are
                                        // checked one by one; otherwise all eight slots are
                                        // skipped together.
                                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            // count is 8 for words before lastIndex and 7 at
                                            // lastIndex, since (i - lastIndex).inv() ushr 31 is 1
                                            // only when i equals lastIndex; with lastIndex 1, word
                                            // 0 gives 8 and word 1 gives 7.
                                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                                            for (j in 0 until count) {
                                                if ((slot and 0xffL) < 0x80L) {
                                                    // Slot j of word i maps to element i * 8 + j, so
                                                    // word 2, byte 3 is element 19.
                                                    onChanged.invoke(elements[(i shl 3) + j])
                                                }
                                                slot = slot shr 8
                                            }
                                            if (count != 8) {
                                                break
                                            }
                                        }
                                        if (i == lastIndex) {
                                            break
                                        }
                                        i++
                                    }
                                }
                                // Each map's invalidated set is emptied after its callbacks run,
                                // so the same elements are not reported again in the next pass.
                                invalidated.clear()
                            }
                        } finally {
                            // The flag is reset in finally so a throwing callback does not block
                            // every later notification.
                            b.notifying = false
                        }
                    }
                }
            } while (b.processPendingChanges())
            Unit
        }
        16 -> {
            val d2 = (target as TargetHolder).state()
            val d = d2.root
            val childCount = (d.children() as ChildList).vector.size
            // Work happens only when the root's current child count differs from knownChildCount.
            if (d2.knownChildCount != childCount) {
                val nodeStates = d2.nodeStates
                val values = nodeStates.values
                val metadata = nodeStates.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 0x80L) {
                                    (values[(i shl 3) + j] as NodeState).needsRecompose = true
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                // A root with a parent gets an update scheduled unless a lookahead is already
                // pending; a parentless root is relaid out only when it is not attached.
                if (d.parentNode != null) {
                    if (!d.layout.lookaheadPending) {
                        ComposeNodeFactory.scheduleUpdate(d, false, 7)
                    }
                } else if (!d.isAttached()) {
                    ComposeNodeFactory.scheduleRelayout(d, false, 7)
                }
            }
            Unit
        }
        17 -> {
            val b = target as EditableNode
            // Clears the pending value, then invalidates, refreshes layout and redraws the node in
            // that order; kind 21 repeats these steps for InputNode.
            b.pendingValue = null
            SectionContent.invalidate(b)
            AppHelpers.refreshLayout(b)
            PainterResources.redraw(b)
            true
        }
        18 -> {
            val b = target as SelectableNode
            // A disabled node yields SelectionResult.EMPTY after the unavailability check, never a
            // built list.
            if (b.enabled) {
                UiComponentsKt.buildFilteredList(b)
            } else {
                SelectionChecks.checkUnavailable()
                SelectionResult.EMPTY
            }
        }
        19 -> (target as TimedValue).value
        20 -> {
            val b = target as InputHost
            // false creates the connection as a non-full editor bound to the host view.
            BaseInputConnection(b.view, false)
        }
        21 -> {
            val b = target as InputNode
            b.pendingValue = null
            SectionContent.invalidate(b)
            AppHelpers.refreshLayout(b)
            PainterResources.redraw(b)
            true
        }
        22 -> {
            val b = target as RefreshTrigger
            val unit = Unit
            // Assigning Unit to the trigger's value is the whole effect; Unit is also returned.
            b.trigger.value = unit
            unit
        }
        else -> {
            // With a registry, the TaskState for the id is created on first lookup and returned on
            // later calls with the same id; without one, every call returns a new, unshared
            // TaskState.
            val b = target as TaskRef
            val registry = b.registry
            if (registry != null) {
                val l = b.id
                var task = registry.tasks.get(l)
                if (task == null) {
                    task = TaskState()
                    registry.tasks.put(l, task)
                }
                task as TaskState
            } else {
                TaskState()
            }
        }
    }
}
