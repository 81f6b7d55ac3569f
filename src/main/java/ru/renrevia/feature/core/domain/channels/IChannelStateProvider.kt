package ru.renrevia.feature.core.domain.channels

import java.util.LinkedHashMap

/**
 * Provides the channel states, kept in insertion order.
 */
interface IChannelStateProvider {
	/**
	 * Star projection lets callers read entries only as Any? and never put into the map.
	 */
	val channelStates: LinkedHashMap<*, *>
}
