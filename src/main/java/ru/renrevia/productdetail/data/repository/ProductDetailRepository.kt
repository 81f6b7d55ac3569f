/*
 * Declares how product details are loaded by item group id, how product and variant selections are
 * pushed in, and how product and variant-group changes are observed as Rx streams.
 */
package ru.renrevia.productdetail.data.repository

import io.reactivex.Observable
import io.reactivex.Single
import ru.renrevia.base.commonapi.response.productgroup.ProductGroupResponse
import ru.renrevia.productdetail.domain.model.ProductDetail
import ru.renrevia.productdetail.domain.model.ProductDetailGroup
import ru.renrevia.productdetail.domain.model.ProductDetailVariant

interface ProductDetailRepository {

    fun getProductGroupDetail(itemGroupId: String): Single<ProductDetail>

    fun getCommonProperties(): List<ProductDetailVariant>

    fun getVariants(): List<ProductDetailGroup>

    fun onProductSelected(productDetail: ProductDetail)

    fun onVariantSelected(variant: ProductDetailVariant)

    /**
     * An Observable can emit many times, unlike the Single loaders, so subscribers keep receiving
     * updates instead of one value.
     */
    fun onProductChanged(): Observable<ProductDetail>

    fun onVariantsChanged(): Observable<List<ProductDetailGroup>>

    fun isLonelyProduct(): Boolean

    /** The group as the server answers it, without caching anything (a set's row reads it). */
    fun getProductGroup(itemGroupId: String): Single<ProductGroupResponse>
}
