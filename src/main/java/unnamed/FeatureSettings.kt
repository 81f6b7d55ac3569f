/*
 * Holds one immutable set of camera feature choices: mode, bit depth, video and stabilization,
 * Ultra HDR, high-speed, feature-combination flags and a target frame-rate range. As a data class,
 * two instances are equal only when all ten properties are equal.
 */
package unnamed

import android.util.Range

data class FeatureSettings(
    val cameraMode: Int,
    val requiredMaxBitDepth: Int,
    val hasVideoCapture: Boolean,
    val videoStabilization: VideoStabilizationMode,
    val isUltraHdrOn: Boolean,
    val isHighSpeedOn: Boolean,
    val isFeatureComboInvocation: Boolean,
    val requiresFeatureComboQuery: Boolean,
    val targetFpsRange: Range<Long>,
    val isStrictFpsRequired: Boolean
) {

    /**
     * Prints all ten properties in declaration order as name=value pairs separated by commas,
     * wrapped in "FeatureSettings(...)".
     */
    override fun toString(): String {
        return "FeatureSettings(" +
            "cameraMode=" + cameraMode + ", " +
            "requiredMaxBitDepth=" + requiredMaxBitDepth + ", " +
            "hasVideoCapture=" + hasVideoCapture + ", " +
            "videoStabilization=" + videoStabilization + ", " +
            "isUltraHdrOn=" + isUltraHdrOn + ", " +
            "isHighSpeedOn=" + isHighSpeedOn + ", " +
            "isFeatureComboInvocation=" + isFeatureComboInvocation + ", " +
            "requiresFeatureComboQuery=" + requiresFeatureComboQuery + ", " +
            "targetFpsRange=" + targetFpsRange + ", " +
                    "isStrictFpsRequired=" + isStrictFpsRequired + ")"
    }

}
