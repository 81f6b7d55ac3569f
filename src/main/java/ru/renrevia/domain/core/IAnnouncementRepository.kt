/*
 * Declares one suspend lookup of an announcement by id, which returns its String wrapped in a
 * Resource.
 */
package ru.renrevia.domain.core

interface IAnnouncementRepository {

    suspend fun loadAnnouncement(id: String): Resource<String>

}
