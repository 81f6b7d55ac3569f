/*
 * The single input of the info screen: a request to open the claim form.
 */
package ru.renrevia.feature.advinfo.domain.model

sealed class AdvInfoScreenEvent {
    data object SendClaim: AdvInfoScreenEvent()
}
