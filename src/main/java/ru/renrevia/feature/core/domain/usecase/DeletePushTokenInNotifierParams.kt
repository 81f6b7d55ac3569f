/*
 * Empty parameter type for DeletePushTokenInNotifierUseCase; it carries no data.
 */
package ru.renrevia.feature.core.domain.usecase

class DeletePushTokenInNotifierParams
