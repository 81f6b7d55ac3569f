/*
 * Parameter class with no properties, so its instances carry no data.
 */
package ru.renrevia.domain.usecases.notifier.parammodels

class DeletePushTokenInNotifierParams
