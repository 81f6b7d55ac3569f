/*
 * Announcement data: id, title, text and active flag, each nullable and defaulting to null.
 */
package ru.renrevia.screen.cart.domain.model

data class AnnouncementModel( val id: String? = null,
                              val title: String? = null,
                              val text: String? = null,
                              val active: Boolean? = null )
