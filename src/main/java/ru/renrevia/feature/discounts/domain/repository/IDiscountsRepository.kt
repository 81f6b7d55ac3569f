package ru.renrevia.feature.discounts.domain.repository

/**
 * Each call reports failure through the returned Result instead of throwing.
 */
internal interface IDiscountsRepository{
    suspend fun getDiscountInfo(id:String): Result<BaseResponse<Stock>>
    suspend fun getDiscountsList(page:Int, size:Int): Result<BasePageableResponse<Stock>>
    suspend fun getActionGoods(page:Int, size:Int, sort:String, filter:String): Result<BasePageableResponse<ProductWithRatingReview>>
}
