package ru.renrevia.screen.profileinvitefriend.data

import io.reactivex.Single

import ru.renrevia.base.Resolution
import ru.renrevia.base.commonapi.CommonRepositoryHelper
import ru.renrevia.branch.data.BranchDAO
import ru.renrevia.screen.profileinvitefriend.data.converter.toDomain
import ru.renrevia.screen.profileinvitefriend.data.model.PartnershipAddReferralRequest
import ru.renrevia.screen.profileinvitefriend.data.model.PartnershipCheckRequest
import ru.renrevia.screen.profileinvitefriend.data.model.PartnershipGetReferralsRequest
import ru.renrevia.screen.profileinvitefriend.data.model.PartnershipRemoveReferralRequest
import ru.renrevia.screen.profileinvitefriend.domain.InviteFriendRepository
import ru.renrevia.screen.profileinvitefriend.domain.model.PartnershipGetReferralsModel

class InviteFriendRepositoryImpl(
        private val repositoryHelper: CommonRepositoryHelper,
        private val branchDAO: BranchDAO
) : InviteFriendRepository {

    /**
     * Fails early without a network call if no current branch or id exists; the error carries a
     * readable message and the code "3".
     */
    override fun partnershipCheck(screen: String): Single<Resolution<Unit>> =
            branchDAO.getCurrentBranch()?.id?.let { branchId ->
                repositoryHelper.commonRequest(PartnershipCheckRequest(screen, branchId)) {}
            }
            ?: Single.just(Resolution.Error(listOf("Регион не выбран"), listOf("3")))

    /**
     * Needs no branch; limit and offset pass straight through for paging.
     */
    override fun partnershipGetReferrals(screen: String, limit: Int, offset: Int): Single<Resolution<PartnershipGetReferralsModel>> =
            repositoryHelper.commonRequest(PartnershipGetReferralsRequest(screen, limit, offset)) { it.toDomain() }

    /**
     * Same branch guard as partnershipCheck; both the phone and the branch id go into the request.
     */
    override fun partnershipAddReferral(screen: String, phone: String): Single<Resolution<Unit>> =
            branchDAO.getCurrentBranch()?.id?.let { branchId ->
                repositoryHelper.commonRequest(PartnershipAddReferralRequest(screen, phone, branchId)) {}
            } ?: Single.just(Resolution.Error(listOf("Регион не выбран"), listOf("3")))

    /**
     * Mirrors partnershipAddReferral, including its error, but sends the remove request.
     */
    override fun partnershipRemoveReferral(screen: String, phone: String): Single<Resolution<Unit>> =
            branchDAO.getCurrentBranch()?.id?.let { branchId ->
                repositoryHelper.commonRequest(PartnershipRemoveReferralRequest(screen, phone, branchId)) {}
            } ?: Single.just(Resolution.Error(listOf("Регион не выбран"), listOf("3")))
}
