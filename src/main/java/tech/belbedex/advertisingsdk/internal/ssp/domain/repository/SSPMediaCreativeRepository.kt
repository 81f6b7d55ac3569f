/*
 * Declares two suspending loaders that each turn a path into a MediaCreativeEntity, one for VAST
 * video and one for VAST audio. Both declare RepositoryException.
 */
package tech.belbedex.advertisingsdk.internal.ssp.domain.repository

import tech.belbedex.advertisingsdk.internal.common.RepositoryException
import tech.belbedex.advertisingsdk.internal.media.model.MediaCreativeEntity

internal interface SSPMediaCreativeRepository {
    @Throws(RepositoryException::class)
    suspend fun getVastVideo(path: String): MediaCreativeEntity

    @Throws(RepositoryException::class)
    suspend fun getVastAudio(path: String): MediaCreativeEntity
}
