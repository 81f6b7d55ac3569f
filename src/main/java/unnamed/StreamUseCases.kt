/*
 * Decides which stream use-case values suit which camera capture types, and writes a chosen value
 * into a camera config. Two lookup tables are filled only on API 33 and later. Each maps a
 * use-case number to the capture types it allows: one table for a surface used by a single use
 * case, one for a surface shared by several. isStreamUseCaseSupported reads these tables.
 * setStreamUseCase copies a config and inserts the option only when the value changes.
 * shouldUseStabilization reads config options alone.
 */
package unnamed

import android.os.Build

object StreamUseCases {
	/**
	 * Long-typed option that holds the chosen use case; setStreamUseCase compares against it
	 * before writing.
	 */
	val STREAM_USE_CASE_OPTION = CameraConfigOption("camera2.streamSpec.streamUseCase", Long::class.javaPrimitiveType!!, null)
	val DEFAULT_SINGLE_SURFACE_USE_CASE_MAPPING: BuildableMap
	val DEFAULT_SHARING_SURFACE_USE_CASE_MAPPING: BuildableMap

	init {
		DEFAULT_SINGLE_SURFACE_USE_CASE_MAPPING = BuildableMap().apply {
			// Below API 33 both tables stay empty, so every lookup in isStreamUseCaseSupported
			// misses.
			if (Build.VERSION.SDK_INT >= 33) {
				put(4L, UnsignedArrays.toSet(UseCaseCaptureType.PREVIEW, UseCaseCaptureType.METERING_REPEATING, UseCaseCaptureType.IMAGE_ANALYSIS))
				put(1L, UnsignedArrays.toSet(UseCaseCaptureType.PREVIEW, UseCaseCaptureType.METERING_REPEATING, UseCaseCaptureType.IMAGE_ANALYSIS))
				put(2L, SingleSets.of(UseCaseCaptureType.IMAGE_CAPTURE))
				put(3L, SingleSets.of(UseCaseCaptureType.VIDEO_CAPTURE))
			}
		}.build()

		DEFAULT_SHARING_SURFACE_USE_CASE_MAPPING = BuildableMap().apply {
			if (Build.VERSION.SDK_INT >= 33) {
				put(4L, UnsignedArrays.toSet(UseCaseCaptureType.PREVIEW, UseCaseCaptureType.IMAGE_CAPTURE, UseCaseCaptureType.VIDEO_CAPTURE))
				put(3L, UnsignedArrays.toSet(UseCaseCaptureType.PREVIEW, UseCaseCaptureType.VIDEO_CAPTURE))
			}
		}.build()
	}

	fun setStreamUseCase(configBuilder: CameraConfig, useCase: Long?): ConfigWrapper? {
		// Null means nothing to change: if the option already holds 3L and useCase is 3L, no new
		// config is built.
		if (configBuilder.containsOption(STREAM_USE_CASE_OPTION) && configBuilder.retrieveOption(STREAM_USE_CASE_OPTION) == useCase) {
			return null
		}
		val builder = MutableConfigBundle.from(configBuilder)
		builder.insertOption(STREAM_USE_CASE_OPTION, useCase)
		return ConfigWrapper(25, builder)
	}

	fun isStreamUseCaseSupported(useCaseLevel: UseCaseCaptureType, useCase: Long, combinedUseCases: List<UseCaseCaptureType>): Boolean {
		if (Build.VERSION.SDK_INT < 33) {
			return false
		}
		return if (useCaseLevel == UseCaseCaptureType.STREAM_SHARING) {
			if (!DEFAULT_SHARING_SURFACE_USE_CASE_MAPPING.containsKey(useCase)) {
				false
			} else {
				val useCases = DEFAULT_SHARING_SURFACE_USE_CASE_MAPPING[useCase]!!
				// Sharing needs a match of the whole set: for 3L the list [PREVIEW, VIDEO_CAPTURE]
				// passes, while [PREVIEW] fails on size and [PREVIEW, IMAGE_CAPTURE] fails on
				// membership.
				if (combinedUseCases.size != useCases.size) {
					false
				} else {
					for (combinedUseCase in combinedUseCases) {
						if (!useCases.contains(combinedUseCase)) {
							return false
						}
					}
					true
				}
			}
		} else if (!DEFAULT_SINGLE_SURFACE_USE_CASE_MAPPING.containsKey(useCase)) {
			false
		} else {
			// A single surface only needs membership, so 2L with IMAGE_CAPTURE is true and 2L with
			// PREVIEW is false.
			DEFAULT_SINGLE_SURFACE_USE_CASE_MAPPING[useCase]!!.contains(useCaseLevel)
		}
	}

	fun shouldUseStabilization(config: CameraConfig, captureType: UseCaseCaptureType): Boolean {
		val isForced = config.retrieveOptionOrDefault(UseCaseConfigOptions.FORCED_OPTION, false) as Boolean
		if (!isForced) {
			val configStabilizationMode = StabilizationOptions.STABILIZATION_MODE
			if (config.containsOption(configStabilizationMode)) {
				val configStabilizationValue = config.retrieveOption(configStabilizationMode)!!.toInt()
				// True only when the config is not forced, the capture type has ordinal 0 and the
				// stored mode is 2; every other case falls through to false.
				if (captureType.ordinal == 0 && configStabilizationValue == 2) {
					return true
				}
			}
		}

		return false
	}
}
