/*
 * Builds several unrelated helpers, with the constructor's `variant` choosing what `o` resolves
 * and what `toString` returns; the other overrides ignore it. The companion holds shared
 * instances, lists the app's own running processes and builds linear gradients whose points are
 * two floats packed into one Long. `getCurrentProcessInfo` depends on that listing and falls back
 * to the platform's own process name. The remaining methods look up package signatures, build a
 * scheduling config with per-priority values, and register a pipeline interceptor.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.Process
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Executor

open class VariantFactory(@JvmField val variant: Int) :
    z32, v92, kotlin.coroutines.f, rka, dka, yi2, se7, zs8, ufb {

    companion object {
        @JvmField val ID1_FACTORY = VariantFactory(1)
        @JvmField val ID3_FACTORY = VariantFactory(3)
        @JvmField val ID4_FACTORY = VariantFactory(4)
        @JvmField val ID5_FACTORY = VariantFactory(5)
        @JvmField val ID6_FACTORY = VariantFactory(6)
        @JvmField val ID7_FACTORY = VariantFactory(7)
        @JvmField val ID8_FACTORY = VariantFactory(8)
        @JvmField val ID9_FACTORY = VariantFactory(9)
        @JvmField val ID10_FACTORY = VariantFactory(10)
        @JvmField val VF19_FACTORY = VariantHolder(19)

        @JvmStatic
        fun getRunningProcesses(context: Context): ArrayList<CurrentProcessInfo>? {
            val uid = context.applicationInfo.uid
            val processName = context.applicationInfo.processName
            val manager = context.getSystemService("activity") as? ActivityManager
            val runningAppProcesses = manager?.runningAppProcesses ?: emptyList()
            val sameUidProcesses = runningAppProcesses.filterNotNull().filter { it.uid == uid }
            val processes = ArrayList<CurrentProcessInfo>(sameUidProcesses.size)
            for (info in sameUidProcesses) {
                val builder = ProcessInfoBuilder()
                val name = info.processName
                if (name == null) {
                    ErrorMessages.reportNull("Null processName")
                    return null
                }
                builder.processName = name
                builder.pid = info.pid
                // Bit 1 reaches the builder only through this local, which the next write to
                // `setFlags` ORs in together with bit 2, so all three bits 1, 2 and 4 are set
                // before build.
                val flags = (builder.setFlags.toInt() or 1).toByte()
                builder.importance = info.importance
                builder.setFlags = (flags.toInt() or 2).toByte()
                // True only for the process whose name equals the application's own process name.
                builder.isDefaultProcess = name == processName
                builder.setFlags = (builder.setFlags.toInt() or 4).toByte()
                processes.add(builder.build())
            }
            return processes
        }

        /** Gradient from (0, 0) to (+inf, 0). */
        @JvmStatic
        fun horizontalGradient(colors: List<*>): LinearGradientBrush {
            // The x raw float bits go in the high 32 bits and y in the low 32 bits, so (0, 0)
            // packs to 0L and the end point carries +inf in the high half.
            val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            val end = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or
                (0.0f.toRawBits().toLong() and 0xffffffffL)
            return LinearGradientBrush(colors, null, start, end)
        }

        /** Gradient from (0, startY) to (0, endY); bits 2 and 4 of [defaults] select 0 and +inf. */
        @JvmStatic
        fun verticalGradient(colors: List<*>, startY: Float, endY: Float, defaults: Int): LinearGradientBrush {
            // For example, defaults = 6 sets both bits, giving y1 = 0 and y2 = +inf whatever
            // startY and endY are.
            val y1 = if (defaults and 2 != 0) 0.0f else startY
            val y2 = if (defaults and 4 != 0) Float.POSITIVE_INFINITY else endY
            val start = (0.0f.toRawBits().toLong() shl 32) or (y1.toRawBits().toLong() and 0xffffffffL)
            val end = (0.0f.toRawBits().toLong() shl 32) or (y2.toRawBits().toLong() and 0xffffffffL)
            return LinearGradientBrush(colors, null, start, end)
        }
    }

    fun getCurrentProcessInfo(context: Context): CurrentProcessInfo {
        val myPid = Process.myPid()
        // The `!!` throws if the process listing returned null, and each entry is assumed to be a
        // ProcessInfoValue.
        val current = getRunningProcesses(context)!!.firstOrNull { (it as ProcessInfoValue).pid == myPid }
        if (current == null) {
            val sdk = Build.VERSION.SDK_INT
            // Above SDK 33 it uses Process.myProcessName, from 28 to 33
            // Application.getProcessName, and below 28 an empty name. The fallback record has
            // importance 0 and is never the default process.
            val processName: String = if (sdk > 33) {
                Process.myProcessName()
            } else if (sdk >= 28) {
                Application.getProcessName() ?: ""
            } else {
                ""
            }
            val builder = ProcessInfoBuilder()
            builder.processName = processName
            builder.pid = myPid
            val flags = (builder.setFlags.toInt() or 1).toByte()
            builder.importance = 0
            builder.isDefaultProcess = false
            builder.setFlags = ((flags.toInt() or 2) or 4).toByte()
            return builder.build()
        }
        return current
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        // Flag 64 is PackageManager.GET_SIGNATURES; an unknown package throws
        // NameNotFoundException.
        return packageManager.getPackageInfo(packageName, 64).signatures
    }

    override fun a(offset: Int): Int {
        return offset
    }

    override fun b(offset: Int): Int {
        return offset
    }

    override fun c(srcSize: Long, dstSize: Long): Long {
        val mask = 0xffffffffL
        // Only the low 32 bits of each argument are read as floats, and the ratio dst / src goes
        // into both halves. For example, src 2.0 and dst 4.0 pack 2.0 twice.
        val scale = Float.fromBits((dstSize and mask).toInt()) / Float.fromBits((srcSize and mask).toInt())
        return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and mask)
    }

    override fun d(i: Int, j: Int, k: Int, l: Int): Int {
        return 0
    }

    override fun f(a: Any?, b: Any?): Boolean {
        return false
    }

    /**
     * DEFAULT gets 30000 and 86400000 ms (30 s and one day), HIGHEST gets 1000 and 86400000, and
     * VERY_LOW gets 86400000 twice plus the DEVICE_IDLE flag.
     */
    override fun get(): Any? {
        val clock = ClockSource(26)
        val configs = HashMap<EventPriority, PriorityConfig>()
        val flags: Set<*>? = Collections.EMPTY_SET
        if (flags == null) {
            ErrorMessages.reportNull("Null flags")
            return null
        }
        configs[EventPriority.DEFAULT] = PriorityConfig(30000L, 86400000L, flags)
        if (flags == null) {
            ErrorMessages.reportNull("Null flags")
            return null
        }
        configs[EventPriority.HIGHEST] = PriorityConfig(1000L, 86400000L, flags)
        if (flags == null) {
            ErrorMessages.reportNull("Null flags")
            return null
        }
        val idleFlags: Set<SchedulingFlag>? =
            Collections.unmodifiableSet(HashSet(Arrays.asList(SchedulingFlag.DEVICE_IDLE)))
        if (idleFlags == null) {
            ErrorMessages.reportNull("Null flags")
            return null
        }
        configs[EventPriority.VERY_LOW] = PriorityConfig(86400000L, 86400000L, idleFlags)
        // The config is returned only when every EventPriority value has an entry; otherwise
        // illegalState is raised and null is returned.
        if (configs.keys.size >= EventPriority.values().size) {
            HashMap<Any, Any>()
            return SchedulingConfig(clock, configs)
        }
        StateErrors.illegalState("Not all priorities have been configured")
        return null
    }

    override fun o(container: DependencyContainer): Any? {
        // Variant 4 wraps the qualified Executor as a dispatcher, variant 27 collects every
        // RegisteredComponent into a set, and any other variant builds a single
        // RegisteredComponent.
        return when (variant) {
            4 -> {
                val executor = container.resolve(QualifiedKey(ExecutorQualifier::class.java, Executor::class.java))
                ExecutorDispatchers.fromExecutor(executor as Executor)
            }
            27 -> RegisteredComponentSet(container.resolveAll(QualifiedKey.of(RegisteredComponent::class.java)))
            else -> RegisteredComponent(container.provide(ComponentDependency::class.java))
        }
    }

    override fun t(client: RequestClient, handler: SuspendBlock) {
        // The handler runs as an interceptor in the client pipeline's HANDLER phase.
        client.pipeline.intercept(PipelinePhases.HANDLER, InterceptorBlock(handler as Function2<*, *, *>, null, 0))
    }

    override fun toString(): String {
        // Only variants 6, 9 and 24 have fixed names; any other variant falls back to the default
        // object string.
        return when (variant) {
            6 -> "NeverEqualPolicy"
            9 -> "Start"
            24 -> "ReusedSlotId"
            else -> super.toString()
        }
    }
}
