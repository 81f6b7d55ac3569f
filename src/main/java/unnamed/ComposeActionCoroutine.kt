/*
 * Runs one of fifteen actions, picked by caseId, with state and input fixed when the object is
 * built and arg passed on each call. The actions are: launching a session run, binding a
 * permissions launcher to an activity, small predicates, running a blocking block, forwarding a
 * callback, emitting a value, merging lists by key, closing a resource, deciding whether a session
 * must be renewed after a cold start, and posting host updates. Predicate cases return a Boolean,
 * case 4 returns the block's result, case 12 returns a SessionRecord, and the rest return Unit.
 * Every cast is unchecked, so wrong types for the chosen case throw ClassCastException.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import java.util.ArrayList
import kotlin.Pair
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible

internal class `ComposeActionCoroutine`(private val caseId: Int, private var state: Any?, private val input: Any?) {

    /**
     * Leaves state null, so it only suits cases that never read state or, like case 6, accept a
     * null state.
     */
    constructor(input: Any?, caseId: Int) : this(caseId, null, input)

    suspend operator fun invoke(arg: Any?): Any? {
        return when (this.caseId) {
            0 -> {
                val state = state as App
                val input = input as String
                val session = ProcessDetails(ZeroStep(state), input)
                // The run is launched in the session's own context, so invoke returns Unit without
                // waiting for it.
                session.context.launch {
                    session.run()
                }
                Unit
            }

            1 -> {
                val context = state as Context

                val activity = context as? ComponentActivity
                if (activity != null) {
                    val permissions = input as PermissionsController
                    val launcher = permissions.activityState
                    val callback = permissions.launcherState
                    // The earlier registration is unregistered and both holders are cleared before
                    // the new activity is stored, so only one registration is kept at a time.
                    callback.value?.unregister()
                    launcher.value = null
                    callback.value = null
                    launcher.value = activity

                    // This register overload takes no LifecycleOwner, so the registration stays
                    // until unregister is called, as in the step above on the next call.
                    callback.value = activity.activityResultRegistry.register(
                        permissions.instanceId,
                        RequestMultiplePermissions()
                    ) { result -> permissions.onResult(activity, result) }

                    activity.lifecycle.addObserver(StartSignalObserver(2, permissions))
                    Unit
                } else {
                    // Any other Context fails with IllegalStateException.
                    error("$context context is not instance of ComponentActivity")
                }
            }

            2 -> {
                // isCompleted is consulted only when arg is null.
                arg != null || (input as CompletionSource).isCompleted()
            }

            3 -> {
                // A Draft arg with version 3 against an input at version 5 gives true; a non-Draft
                // arg gives false.
                arg is Draft && arg.version <= (input as Draft).version
            }

            4 -> {
                val scope = arg as CoroutineScope
                val block = input as () -> Any?
                runInterruptible(scope.coroutineContext) { block() }
            }

            5 -> {
                (input as (Any?) -> Unit)(arg)
                Unit
            }

            6 -> {
                val state = state as PendingValue?
                state?.let {
                    // A null or empty pending value emits nothing.
                    state.takeIf { it -> !it.isEmpty() }
                }?.also {
                    val resolved = ResolvedValue(it)
                    (input as EventSource).emit(resolved)
                }
                Unit
            }

            7 -> {
                val state = state as ArrayList<Grandient>
                val input = input as MutableList<Grandient>

                state.forEach { new ->
                    val keys = input.map { it.key }
                    if (keys.contains(new.key)) {
                        return@forEach
                    }

                    input.add(new)
                }
                Unit
            }

            8 -> {
                val holder = input as ResourceHolder
                try {
                    // Any Throwable from close is swallowed.
                    holder.resource.close()
                } catch (exception: Throwable) {
                }
                Unit
            }

            9 -> {
                val state = state as Anchor
                if ((input as Continuation2).value != null) {
                    state.activate()
                }
                Unit
            }

            10 -> {
                val state = state as ComponentContainer
                val input = input as Frame

                state.frame = input
                state.refresh()
                Unit
            }

            11 -> {
                // Names of the keys already stored in the snapshot.
                val components = (arg as PreferenceSnapshot).asMap().keys.map { it.name }
                val requiredComponents = input as Set<String>
                // Runs when all keys are requested or some requested key is not stored yet
                requiredComponents === MigrationKeys.ALL ||
                    requiredComponents.any { it !in components }
            }

            12 -> {
                var session = arg as SessionRecord
                val store = input as SessionStore
                val tracker = store.processTracker
                // Decided from the incoming record before any of it changes.
                val needsNewSession = store.needsNewSession(session)
                val storedMap = session.processMap
                val coldStart: Boolean
                if (storedMap != null) {
                    // Cold start when none of the running processes matches a stored entry
                    coldStart = !tracker.initialized && runningProcesses(tracker.context)
                        .mapNotNull { process -> storedMap[process.name]?.let { Pair(process, it) } }
                        .none { (process, entry) ->
                            if (tracker.currentProcessName() == process.name) {
                                // For the current process both pid and uuid must match; for other
                                // processes the pid alone is enough.
                                process.pid == entry.pid && tracker.processUuid == entry.uuid
                            } else {
                                process.pid == entry.pid
                            }
                        }
                    if (coldStart) {
                        Log.d("FirebaseSessions", "Cold app start detected")
                    }
                } else {
                    Log.d("FirebaseSessions", "No process data map")
                    coldStart = true
                }
                val processStale = store.isProcessStale(session)
                var processMap = storedMap
                if (coldStart) {
                    // A cold start rebuilds the map from empty and ignores stored entries.
                    processMap = tracker.updateProcessMap(emptyMap())
                } else if (processStale) {
                    processMap = tracker.updateProcessMap(processMap)
                }
                // On a cold start the generator gets no previous details.
                val previous = if (coldStart) null else session.details
                if (!needsNewSession && !coldStart) {
                    if (processStale) {
                        session = session.copy(processMap = tracker.updateProcessMap(processMap))
                    }
                } else {
                    val newDetails = store.idGenerator.next(previous)
                    val sender = store.eventSender
                    // Sending is fire-and-forget in a new scope, and the new record is returned
                    // without waiting for it.
                    CoroutineScope(sender.context).launch {
                        sender.send(newDetails)
                    }
                    // Once set, later calls skip the cold-start check because the first condition
                    // fails.
                    tracker.initialized = true
                    session = SessionRecord(newDetails, null, processMap)
                }
                session
            }

            13 -> {
                val state = state as SystemBarsController
                // Reads the registry's current value at call time and passes it to the update.
                val current = state.host.registry().current()
                HostTasks.run(state.host, BarsUpdate(current, input as CityResponse, state, 9))
                Unit
            }

            else -> {
                val state = state as SystemBarsController
                HostTasks.run(state.host, PreferencesUpdate(9, input as UserPreferencesModel, state))
                Unit
            }
        }
    }
}
