package ru.renrevia.feature.core.domain.channels

import java.util.LinkedHashMap

/**
 * Provides the channel states, kept in insertion order.
 */
interface IChannelStateProvider {
	/**
	 * Each channel id with whether the user left it enabled.
	 */
	fun getChannelStates(): LinkedHashMap<String, Boolean>
}
