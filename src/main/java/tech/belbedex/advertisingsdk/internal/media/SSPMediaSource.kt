/*
 * Serves video and audio creatives for MediaSource by passing each request's path to
 * SSPMediaCreativeRepository and returning its entity unchanged.
 */
package tech.belbedex.advertisingsdk.internal.media

import tech.belbedex.advertisingsdk.api.feature.media.MediaCreativeQuery
import tech.belbedex.advertisingsdk.internal.common.RepositoryException
import tech.belbedex.advertisingsdk.internal.media.model.MediaCreativeEntity
import tech.belbedex.advertisingsdk.internal.ssp.domain.repository.SSPMediaCreativeRepository

internal class SSPMediaSource(
    private val sspMediaCreativeRepository: SSPMediaCreativeRepository
) : MediaSource {
    /**
     * RepositoryException is declared so Java callers see it as checked; repository failures are
     * not caught here and reach the caller.
     */
    @Throws(RepositoryException::class)
    override suspend fun getVastVideo(path: String, query: MediaCreativeQuery): MediaCreativeEntity = sspMediaCreativeRepository.getVastVideo(path)
    @Throws(RepositoryException::class)
    override suspend fun getVastAudio(path: String, query: MediaCreativeQuery): MediaCreativeEntity = sspMediaCreativeRepository.getVastAudio(path)
}
