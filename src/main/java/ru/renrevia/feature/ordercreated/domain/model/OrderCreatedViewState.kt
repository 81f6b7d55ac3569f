/*
 * Immutable snapshot of the order-created screen; order number, delivery date, email and
 * notification status may be null, while the other four flags are plain booleans.
 */
package ru.renrevia.feature.ordercreated.domain.model

public data class OrderCreatedViewState(
	public val isLoading: Boolean,
	public val orderNum: String?,
	public val deliveredDate: String?,
	public val isNotificationEnabled: Boolean?,
	public val userEmail: String?,
	public val isTelegramBotSigned: Boolean,
	public val isMaxBotSigned: Boolean,
	public val isFloctoryExist: Boolean
)
