/*
 * Fetches product data and changes a waiting list for a screen, scoped to the currently selected
 * branch. Every method first reads the current branch id from BranchDAO. If there is none, it
 * returns a Single already holding Resolution.Error with a fixed message and code, and sends no
 * request. Otherwise it builds a request model and passes it, with a mapping lambda, to
 * CommonRepositoryHelper.commonRequest, which turns the response into the domain result. The only
 * state held is the two injected collaborators.
 */
package ru.renrevia.screen.product.data

import io.reactivex.Single
import ru.renrevia.base.Resolution
import ru.renrevia.base.commonapi.CommonRepositoryHelper
import ru.renrevia.branch.data.BranchDAO
import ru.renrevia.products.data.converter.toDomain
import ru.renrevia.products.domain.model.ProductFull
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.product.data.model.AddToWaitingList
import ru.renrevia.screen.product.data.model.Filter
import ru.renrevia.screen.product.data.model.GetAnalogsRequest
import ru.renrevia.screen.product.data.model.GetProductRequest
import ru.renrevia.screen.product.data.model.GetSlimProductRequest
import ru.renrevia.screen.product.data.model.GetWaitingList
import ru.renrevia.screen.product.data.model.RemoveFromWaitingList
import ru.renrevia.screen.product.domain.ProductRepository

class ProductRepositoryImpl(
    private val helper: CommonRepositoryHelper,
    private val branchDAO: BranchDAO
) : ProductRepository {

    override fun checkInWaitingList(screen: String): Single<Resolution<List<String>>> {
        // The branch id is read on every call, so a branch change takes effect on the next call
        // without recreating the repository.
        val regionId = branchDAO.getCurrentBranch()?.id
        // The missing-branch error is emitted as a successful Single carrying Resolution.Error,
        // not as Single.error, so subscribers receive it in the success path.
        return if (regionId == null) {
            Single.just(
                Resolution.Error(
                    listOf("Регион не выбран"), listOf("3")
                )
            )
        } else {
            helper.commonRequest(
                GetWaitingList(
                    screen = screen,
                    branchId = regionId
                )
            ) {
                // The response's product list is reduced to ids alone, and an empty list yields an
                // empty result.
                it.products.map { it.id }
            }
        }
    }

    override fun addToWaitingList(
        screen: String,
        id: String
    ): Single<Resolution<Unit>> {
        val regionId = branchDAO.getCurrentBranch()?.id
        return if (regionId == null) {
            Single.just(
                Resolution.Error(
                    listOf("Регион не выбран"), listOf("3")
                )
            )
        } else {
            // The empty lambda maps any response to Unit, so callers only learn whether the call
            // succeeded.
            helper.commonRequest(
                AddToWaitingList(
                    screen = screen,
                    branchId = regionId,
                    productId = id
                )
            ) { }
        }
    }

    override fun removeFromWaitingList(
        screen: String,
        id: String
    ): Single<Resolution<Unit>> {
        val regionId = branchDAO.getCurrentBranch()?.id
        return if (regionId == null) {
            Single.just(
                Resolution.Error(
                    listOf("Регион не выбран"), listOf("3")
                )
            )
        } else {
            // This mirrors addToWaitingList: the same branch check and Unit mapping, with a
            // removal request.
            helper.commonRequest(
                RemoveFromWaitingList(
                    screen = screen,
                    branchId = regionId,
                    productId = id
                )
            ) { }
        }
    }

    override fun getAnalogsForProduct(
        screen: String,
        id: String,
        limit: Int,
        offset: Int
    ): Single<Resolution<List<ProductSlim>>> {
        val regionId = branchDAO.getCurrentBranch()?.id
        return if (regionId == null) {
            Single.just(
                Resolution.Error(
                    listOf("Регион не выбран"), listOf("3")
                )
            )
        } else {
            // Limit and offset pass through unchanged, so paging is driven entirely by the caller.
            helper.commonRequest(
                GetAnalogsRequest(
                    screen = screen,
                    branchId = regionId,
                    productId = id,
                    limit = limit,
                    offset = offset
                )
            ) {
                it.products.map { it.toDomain() }
            }
        }
    }

    override fun getSlimProducts(
        screen: String,
        ids: List<String>,
        onlyAvailable: Boolean?
    ): Single<Resolution<List<ProductSlim>>> {
        val regionId = branchDAO.getCurrentBranch()?.id
        return if (regionId == null) {
            Single.just(
                Resolution.Error(
                    listOf("Регион не выбран"), listOf("3")
                )
            )
        } else {
            // The filter sets onlyAvailable explicitly only when it is false; true or null leave
            // Filter's default. The limit equals the number of ids, so three ids give limit 3 and
            // an empty list gives limit 0.
            helper.commonRequest(
                GetSlimProductRequest(
                    screen = screen,
                    branch = regionId,
                    filter = if (onlyAvailable == false)
                        Filter().copy(id = ids, onlyAvailable = onlyAvailable)
                    else Filter().copy(id = ids)

                    ,
                    limit = ids.size
                )
            ) {
                // Here the response is mapped directly as a list, not through a products field.
                it.map { it.toDomain() }
            }
        }
    }

    override fun getFullProduct(
        screen: String,
        id: String
    ): Single<Resolution<ProductFull>> {
        val regionId = branchDAO.getCurrentBranch()?.id
        return if (regionId == null) {
            Single.just(
                Resolution.Error(
                    listOf("Регион не выбран"), listOf("3")
                )
            )
        } else {
            // The filter pins a single id and sets onlyAvailable to false explicitly.
            helper.commonRequest(
                GetProductRequest(
                    screen = screen,
                    branchId = regionId,
                    filter = Filter(id = listOf(id), onlyAvailable = false)
                )
            ) {
                // Only the first element of the response list is converted, and first() throws on
                // an empty list.
                it.first().toDomain()
            }
        }
    }

}
