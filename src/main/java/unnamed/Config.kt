/*
 * Bundles an Android context with thread and camera configs, and builds its metadata and backend
 * configs itself from fixed arguments. Equality, hashing and text output also cover fields that
 * are always null or constant.
 */
package unnamed

import android.content.Context

public class Config(
    appContext: Context,
    threadConfig: ThreadConfig,
    cameraInteropConfig: CameraInteropConfig
) {
    public val appContext: Context = appContext
    public val threadConfig: ThreadConfig = threadConfig
    /**
     * Built here rather than passed in, so each Config gets its own new instance.
     */
    public val cameraMetadataConfig: CameraMetadataConfig =
        CameraMetadataConfig(25)
    public val cameraBackendConfig: CameraBackendConfig =
        CameraBackendConfig(23)
    public val cameraInteropConfig: CameraInteropConfig = cameraInteropConfig
    public val flags: Flags = Flags()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Config) return false
        // The two configs built inside the class are compared by reference, and the other fields
        // by equals.
        return appContext == other.appContext &&
            threadConfig == other.threadConfig &&
            cameraMetadataConfig === other.cameraMetadataConfig &&
            cameraBackendConfig === other.cameraBackendConfig &&
            cameraInteropConfig == other.cameraInteropConfig &&
            flags == other.flags
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31. The null and constant slots
        // still multiply, so each field keeps its position in the result.
        var result = appContext.hashCode()
        result = result * 31 + threadConfig.hashCode()
        result = result * 31 + cameraMetadataConfig.hashCode()
        result = result * 31 + cameraBackendConfig.hashCode()
        result = result * 31 + cameraInteropConfig.hashCode()
        // imageSources is always null and adds nothing
        result = result * 31
        // flags contributes a constant false hash
        result = result * 31 + false.hashCode()
        // platformApiCompat is always null and adds nothing
        return result * 31
    }

    override fun toString(): String {
        return "Config(appContext=" + appContext + ", threadConfig=" + threadConfig +
            ", cameraMetadataConfig=" + cameraMetadataConfig + ", cameraBackendConfig=" + cameraBackendConfig +
            ", cameraInteropConfig=" + cameraInteropConfig + ", imageSources=null, flags=" + flags +
            ", platformApiCompat=null)"
    }
}
