/*
 * Keeps one object behind a numeric `type` tag. The tag decides what `value` holds and which
 * methods can work on it. The integer constructor builds a default value for each known tag, and
 * the other constructors fix the tag themselves: 4 for arc segments, 5 for an AtomicBoolean, 7 for
 * a settings file and 14 for a list. Most methods ignore `type` and just cast `value` to the class
 * they need, so calling a method on a holder built for something else throws ClassCastException.
 * Only `get` and `toString` branch on the tag, for 15 and 13.
 */
package unnamed

import android.os.Build
import android.util.Log
import com.google.android.gms.tasks.Task
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * Implements several callback and factory interfaces at once, but each implemented method works
 * only when `value` holds the class that method casts to.
 */
class Holder : TransformScope, ValueSupplier, SettingsContinuation, Callback,
    ScopedFactory, PoolCleaner, SuspendRequester {

    /**
     * Set once by the constructor, which chooses the default value for it.
     */
    @JvmField
    val type: Int

    /**
     * Mutable and nullable: tags 12 and 19 leave it null.
     */
    @JvmField
    var value: Any? = null

    /**
     * Any tag not matched below falls to the else branch and gets an empty HashSet, so an unknown
     * tag never fails here.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            1 -> {
                // Any exception while loading the class, finding or invoking getInstance, or
                // casting the result falls back to the shared `fallbackFactory`.
                val factory: InfoFactory = try {
                    Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as InfoFactory
                } catch (e: Exception) {
                    fallbackFactory
                }
                // The shared generated factory comes first, ahead of the one that was loaded or
                // fell back.
                val factories = arrayOf<InfoFactory>(GeneratedInfoFactory.shared, factory)
                val composite = CompositeInfoFactory()
                composite.factories = factories
                value = composite
            }
            10 -> {
                value = SocketPool(TaskScheduler.instance)
            }
            12 -> {
            }
            13 -> {
                value = NodeSet(NodeComparators.depthOrder)
            }
            16 -> {
                value = Registry()
            }
            19 -> {
                value = null
            }
            21 -> {
                value = ElementVector(0, arrayOfNulls<ElementNode>(16))
            }
            22 -> {
                val store = ValuesStore()
                value = store
                // A disposed store is left unentered. Entering twice goes to ComposeErrors.fail,
                // and `entered` is set only after enterComposition returns.
                if (!store.disposed) {
                    if (store.entered) {
                        ComposeErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enterComposition()
                    store.entered = true
                }
            }
            23 -> {
                // The third argument `true` selects access order, so each access moves an entry to
                // the end and iteration starts from the least recently accessed entry.
                value = LinkedHashMap<Any, Any>(0, 0.75f, true)
            }
            24 -> {
                value = HashMap<Any, Any>()
            }
            26 -> {
                // API level 28 and above gets ModernHandler(21), and older levels get
                // LegacyHandler(22).
                value = if (Build.VERSION.SDK_INT >= 28) ModernHandler(21) else LegacyHandler(22)
            }
            else -> {
                value = HashSet<Any>()
            }
        }
    }

    constructor(type: Int, value: Any?) {
        this.type = type
        this.value = value
    }

    constructor(directory: FileStore) {
        type = 7
        // Points at the cached settings JSON inside the store's files directory.
        // `readCachedSettings` reads this file.
        value = File(directory.filesDir as File, "com.crashlytics.settings.json")
    }

    constructor(flag: Boolean) {
        type = 5
        value = AtomicBoolean(flag)
    }

    /**
     * Builds one ArcSegment array for each interval between neighbouring times, so `count` is
     * times.size - 1. `values` needs at least times.size rows, and `modes` needs at least `count`
     * entries. A mode outside 0..5 reuses the previous interval's mode.
     */
    constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) {
        type = 4
        val count = times.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment?>>(count)
        var lastMode = 1
        var mode = 1
        var index = 0
        while (index < count) {
            when (modes[index]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    // Alternates between the two directions
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = values[index]
            val end = values[index + 1]
            val startTime = times[index]
            val endTime = times[index + 1]
            // Gives the number of coordinate pairs in a row. A row of 4 values gives 2 pairs, read
            // at offsets 0 and 2, and `end` is read at the same offsets.
            val pairs = start.size % 2 + start.size / 2
            val segments = arrayOfNulls<ArcSegment>(pairs)
            for (pair in 0 until pairs) {
                val offset = pair * 2
                segments[pair] = ArcSegment(
                    mode, startTime, endTime,
                    start[offset], start[offset + 1], end[offset], end[offset + 1]
                )
            }
            arcs[index] = segments
            index++
        }
        value = arcs
    }

    constructor(list: List<*>) {
        type = 14
        value = list
    }

    /**
     * Takes the most recently launched entry with pollLast, then finds its fragment by `who`. A
     * missing entry or fragment is logged and the result is dropped.
     */
    override fun onResult(result: Any?) {
        val outcome = result as ActivityOutcome
        val host = value as FragmentHost
        val info = host.launchedFragments.pollLast()
        if (info == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val who = info.who
        val requestCode = info.requestCode
        val fragment = host.fragmentStore.findByWho(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            return
        }
        fragment.onActivityResult(requestCode, outcome.resultCode, outcome.data)
    }

    fun add(node: TreeNode) {
        // The node must be attached, or Checks.fail is called before the set is touched.
        if (!node.isAttached()) Checks.fail("DepthSortedSet.add called on an unattached node")
        (value as NodeSet).add(node)
    }

    /**
     * Completing the editor and reading the snapshot both happen under one lock on the cache, so
     * no other holder of that lock can get between the two steps. A null snapshot gives null.
     */
    fun commitSnapshot(): CacheSnapshot? {
        val editor = value as CacheEditor
        val cache = editor.cache as DiskCache
        val snapshot = synchronized(cache) {
            editor.complete(true)
            cache.snapshot((editor.entry as CacheEntry).key)
        }
        if (snapshot != null) {
            return CacheSnapshot(snapshot)
        }
        return null
    }

    /**
     * `value` must hold a function from Environment; its result is passed straight through.
     */
    @Suppress("UNCHECKED_CAST")
    override fun produce(environment: Environment): Any? =
        (value as (Environment) -> Any?).invoke(environment)

    /**
     * Every connection with no calls is removed and marked closed while holding that connection's
     * lock. Its socket is closed only after the lock is released. Once the pool is empty, all
     * pending cleanup work is cancelled.
     */
    fun evictIdleConnections() {
        val pool = value as SocketPool
        val iterator = pool.connections.iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next()
            val socket = synchronized(connection) {
                if (connection.calls.isEmpty()) {
                    iterator.remove()
                    connection.closed = true
                    connection.socket
                } else {
                    null
                }
            }
            if (socket != null) SocketUtils.closeQuietly(socket)
        }

        if (pool.connections.isEmpty()) pool.cleanupQueue.cancelAll()
    }

    fun fontLoadState(): StateValue {
        val loader = FontLoader.get()
        // A load state of 1 returns a constant true state right away. Otherwise the method returns
        // a false state and registers a callback that gets that state and this holder.
        if (loader.loadState() == 1) {
            return ConstantState(true)
        }
        val loaded = StateFactory.create(false)
        loader.registerCallback(FontLoadCallback(loaded, this))
        return loaded
    }

    /**
     * Both paths return an already completed task. Null settings only log a warning, while real
     * settings prepare the controller, send reports on its worker and then complete
     * `unsentReportsAvailable`.
     */
    override fun onSettingsLoaded(settings: Any?): Task<Void> {
        val appSettings = settings as AppSettings?
        val core = value as CrashlyticsCore
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return TaskResults.forValue(null)
        }
        val controller = core.controller as CrashController
        controller.prepare()
        controller.reportManager.sendReports(null, controller.executors.worker as ReportWorker)
        controller.unsentReportsAvailable.trySetResult(null)
        return TaskResults.forValue(null)
    }

    override fun get(): Any? {
        return when (type) {
            // Tag 15 wraps the held source in a new SourceWrapper on every call.
            15 -> {
                val source = (value as SourceHolder).source as DataSource
                SourceWrapper(source)
            }
            else -> value
        }
    }

    /**
     * Shrinks the stored size by the insets, then moves the canvas origin by left and top. For
     * example, a 100×50 size with left 10, right 20, top 5 and bottom 5 becomes 70×40.
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val context = value as CanvasContext
        val canvas = context.canvas
        val width = Float.fromBits((context.size shr 32).toInt()) - (right + left)
        val height = Float.fromBits((context.size and 0xffffffffL).toInt()) - (bottom + top)
        // Width in the high 32 bits, height in the low 32 bits
        val size = (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
        // A negative or NaN dimension fails the `>=` test and goes to Requirements.fail before the
        // size is stored.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f)
            || !(Float.fromBits((size and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            Requirements.fail("Width and height must be greater than or equal to zero")
        }
        context.size = size
        canvas.translate(left, top)
    }

    fun flush() {
        (value as HostController).fragmentManager.flushPending()
    }

    fun register(work: WorkItem) {
        Disposables.track((value as Registry).register(work))
    }

    fun readCachedSettings(): JSONObject? {
        // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var stream: FileInputStream? = null
        try {
            val file = value as File
            // A missing file returns null without opening a stream.
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            stream = FileInputStream(file)
            return JSONObject(CommonUtils.readStream(stream))
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            CommonUtils.closeQuietly(stream, "Error while closing settings cache file.")
        }
    }

    fun remove(node: TreeNode): Boolean {
        // Returns the set's answer, and requires an attached node just as `add` does.
        if (!node.isAttached()) Checks.fail("DepthSortedSet.remove called on an unattached node")
        return (value as NodeSet).remove(node)
    }

    /**
     * The pivot packs x into the high 32 bits and y into the low 32 bits, as float bits.
     * Translating to the pivot, rotating and translating back turns the canvas about that point
     * and not about the origin.
     */
    fun rotate(pivot: Long, degrees: Float) {
        val canvas = (value as CanvasContext).canvas
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY = Float.fromBits((pivot and 0xffffffffL).toInt())
        canvas.translate(pivotX, pivotY)
        canvas.rotate(degrees)
        canvas.translate(-pivotX, -pivotY)
    }

    /**
     * Uses the same pivot packing and translate-back order as `rotate`, so scaling keeps the pivot
     * point fixed.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (value as CanvasContext).canvas
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY = Float.fromBits((pivot and 0xffffffffL).toInt())
        canvas.translate(pivotX, pivotY)
        canvas.scale(scaleX, scaleY)
        canvas.translate(-pivotX, -pivotY)
    }

    /**
     * Looks up RequestExecutor in the held scope with two null arguments and runs the request on
     * it.
     */
    suspend fun send(request: ApiRequest) =
        ((value as DependencyScope).resolve(RequestExecutor::class, null, null) as RequestExecutor)
            .let { (it as RequestExecutorImpl).execute(request) }

    fun translate(left: Float, top: Float) {
        (value as CanvasContext).canvas.translate(left, top)
    }

    override fun toString(): String {
        return when (type) {
            13 -> (value as NodeSet).toString()
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Volatile, so a write from one thread is visible to reads on other threads.
         */
        @Volatile
        @JvmField
        var instance: Holder? = null

        /**
         * Used by the tag-1 constructor when loading the factory by reflection fails.
         */
        @JvmField
        val fallbackFactory = GeneratedInfoFactory(1)
    }
}
