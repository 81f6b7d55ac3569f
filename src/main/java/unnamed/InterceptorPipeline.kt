/*
 * Runs a subject through interceptors grouped into ordered phases. The phases list holds bare
 * Phase objects or PhaseContent wrappers, and a wrapper replaces its bare phase the first time the
 * phase is looked up. execute builds a flattened interceptor cache when none exists, marks it as
 * handed out and passes it to a pipeline context. addInterceptor then either appends to that
 * cache, when its conditions hold, or clears it so the next execute rebuilds it. Relations lists
 * that are marked shared are copied before they are changed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

public abstract class InterceptorPipeline<TSubject : Any, TContext : Any>(
    vararg phases: Phase
) {

    /**
     * Init blocks and property initializers run in declaration order, so this call comes before
     * the phases field is filled.
     */
    init {
        PipelineRuntime.ensureInitialized()
    }

    /**
     * Each entry is a Phase or a PhaseContent; findPhaseContent swaps an entry in place at the
     * same index, so phase order never changes.
     */
    private val phases: ArrayList<Any> = arrayListOf<Any>(*phases)

    /**
     * Flattened interceptor cache; null means execute must rebuild it before running.
     */
    @Volatile
    private var interceptors: List<CoroutineFunction<PipelineContext<TSubject, TContext>, TSubject, Continuation<TSubject>, Any?>>? =
        null

    /**
     * Counts every interceptor added; execute uses 0 for an empty list and 1 to reuse a single
     * phase's list.
     */
    private var interceptorsQuantity = 0

    // true while the cached interceptor list is handed out to a running execution
    private var interceptorsShared = false

    /**
     * Set only when the cache is the very relations list of this phase, so adding to the cache
     * also adds to that phase.
     */
    private var interceptorsStateFromPhase: Phase? = null

    /**
     * Executes pipeline for given [context] and [subject]
     */
    public suspend fun execute(context: TContext, subject: TSubject): TSubject {
        val callContext = coroutineContext
        // The cache is rebuilt only after addInterceptor has cleared it, or on the first run.
        if (interceptors == null) {
            val startInterceptorsQuantity = interceptorsQuantity
            if (startInterceptorsQuantity == 0) {
                interceptors = emptyList()
                interceptorsShared = false
                interceptorsStateFromPhase = null
            } else run cache@{
                val phasesRaw = phases
                // With exactly one interceptor, its phase's relations list is used as the cache
                // without copying. Marking that phase shared makes addInterceptor copy the list
                // before changing it.
                if (startInterceptorsQuantity == 1) {
                    // a single interceptor: reuse the list of its phase
                    for (index in 0..phasesRaw.lastIndex) {
                        @Suppress("UNCHECKED_CAST")
                        val phaseContent = phasesRaw[index]
                            as? PhaseContent<TSubject, TContext, CoroutineFunction<PipelineContext<TSubject, TContext>, TSubject, Continuation<TSubject>, Any?>>
                            ?: continue
                        // Phases with no interceptors are skipped, so the first non-empty phase is
                        // the one that holds the single interceptor.
                        if (phaseContent.relations.isEmpty()) continue
                        val relations = phaseContent.relations
                        phaseContent.shared = true
                        interceptors = relations
                        interceptorsShared = false
                        interceptorsStateFromPhase = phaseContent.phase
                        return@cache
                    }
                }

                // Otherwise all relations are concatenated in phase order. For example, A [a1,
                // a2], B [] and C [c1] give [a1, a2, c1]. Bare phases fail the cast and are
                // skipped.
                val destination =
                    ArrayList<CoroutineFunction<PipelineContext<TSubject, TContext>, TSubject, Continuation<TSubject>, Any?>>()
                for (index in 0..phasesRaw.lastIndex) {
                    @Suppress("UNCHECKED_CAST")
                    val phaseContent = phasesRaw[index]
                        as? PhaseContent<TSubject, TContext, CoroutineFunction<PipelineContext<TSubject, TContext>, TSubject, Continuation<TSubject>, Any?>>
                        ?: continue
                    val relations = phaseContent.relations
                    destination.ensureCapacity(destination.size + relations.size)
                    for (relationIndex in 0 until relations.size) {
                        destination.add(relations[relationIndex])
                    }
                }
                interceptors = destination
                interceptorsShared = false
                interceptorsStateFromPhase = null
            }
        }
        // Marks the cache as handed out, which shuts off the append shortcut in addInterceptor
        // until the cache is rebuilt.
        interceptorsShared = true
        val currentInterceptors = interceptors!!
        val debug = isSuspend()
        // The direct context is used unless the debug flag is set or isSuspend returns true. The
        // two constructors take their arguments in different orders.
        val pipelineContext: PipelineContext<TSubject, TContext> = if (!PipelineFlags.isDebug && !debug) {
            DirectPipelineContext(subject, context, currentInterceptors)
        } else {
            DebugPipelineContext(context, currentInterceptors, subject, callContext)
        }
        return pipelineContext.execute(subject)
    }

    /**
     * Returns the `PhaseContent<...>` of [phase], creating it when the phase is still registered bare,
     * or null if the phase is not registered
     */
    public fun findPhaseContent(
        phase: Phase
    ): PhaseContent<TSubject, TContext, CoroutineFunction<PipelineContext<TSubject, TContext>, TSubject, Continuation<TSubject>, Any?>>? {
        for (index in 0 until phases.size) {
            val item = phases[index]

            if (item === phase) {
                // A bare phase is wrapped here with the default interceptors and written back into
                // phases, so this lookup changes the list.
                val content =
                    PhaseContent<TSubject, TContext, CoroutineFunction<PipelineContext<TSubject, TContext>, TSubject, Continuation<TSubject>, Any?>>(
                        phase,
                        PipelinePhaseDefaults.sharedInterceptors
                    )

                phases[index] = content

                return content
            } else if (item is PhaseContent<*, *, *>) {
                @Suppress("UNCHECKED_CAST")
                val of = (item as PhaseContent<TSubject, TContext, CoroutineFunction<PipelineContext<TSubject, TContext>, TSubject, Continuation<TSubject>, Any?>>)
                // Phases are matched by identity (===), not equality, here and in the two lookups
                // below.
                if (item.phase === phase) {
                    return of
                }
            }
        }

        return null
    }

    /**
     * Returns the index of [phase] in the phase list, or -1 if it is not registered
     */
    public fun interceptorPhaseIndexOf(phase: Phase): Int {
        for (index in 0 until phases.size) {
            val item = phases[index]
            if (item === phase || item is PhaseContent<*, *, *> && item.phase === phase) {
                return index
            }
        }
        return -1
    }

    /**
     * Returns `true` if [phase] is registered in this pipeline
     */
    public fun hasPhase(phase: Phase): Boolean {
        // Same matching as interceptorPhaseIndexOf, but it never wraps a bare phase.
        val size = phases.size
        for (index in 0 until size) {
            val item = phases[index]
            if (item === phase) {
                return true
            }
            if (item is PhaseContent<*, *, *>) {
                if (item.phase === phase) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Adds new [interceptor] to [phase] relations.
     * Throws exception if [phase] was not registered.
     */
    public fun addInterceptor(
        phase: Phase,
        interceptor: CoroutineFunction<PipelineContext<TSubject, TContext>, TSubject, Continuation<TSubject>, Any?>
    ) {
        // Wraps a bare phase as a side effect; a phase that is not registered throws with code 2.
        val phaseContent = findPhaseContent(phase)
            ?: throw PipelineException("Phase $phase was not registered for this pipeline", 2)

        val cached = interceptors
        // The shortcut applies only when a cache exists, has not been handed out, and is a mutable
        // list.
        if (phases.isNotEmpty() && cached != null && !interceptorsShared && cached is MutableList) {
            // Here the cache and the phase's relations are one list, so a single add updates both.
            if (interceptorsStateFromPhase == phase) {
                cached.add(interceptor)
                interceptorsQuantity++
                return
            }
            // Only the last phase's interceptors sit at the end of the flattened cache, so
            // appending to both keeps phase order.
            if (phase === phases.last() || interceptorPhaseIndexOf(phase) == phases.lastIndex) {
                val content = findPhaseContent(phase)!!
                // Copy-on-write: a shared relations list is replaced with a private copy before it
                // is changed.
                if (content.shared) {
                    content.shared = false
                    content.relations = ArrayList(content.relations)
                }
                content.relations.add(interceptor)
                cached.add(interceptor)
                interceptorsQuantity++
                return
            }
        }

        // The same copy-on-write keeps a list that execute has already handed out unchanged.
        if (phaseContent.shared) {
            phaseContent.shared = false
            phaseContent.relations = ArrayList(phaseContent.relations)
        }

        phaseContent.relations.add(interceptor)
        interceptorsQuantity++
        interceptors = null
        interceptorsShared = false
        interceptorsStateFromPhase = null
    }

    /**
     * Returning true selects DebugPipelineContext, which also receives the caller's coroutine
     * context.
     */
    public abstract fun isSuspend(): Boolean
}
