package ru.renrevia.data.product.models.reviewModel

import kotlinx.serialization.Serializable

/**
 * One page of reviews; every field is nullable, so callers must check for null.
 */
@Serializable
data class ReviewPagedResponse(
    
    val currentPage:Int?,
    
    val count:Int?,    //К-о записей в ответе сервера
    
    val totalPages: Int?,   //К-о страниц с записями
    
    val totalCount:Int?,  //К-о всех записей
    
    val data:List<ReviewResponse>?
    
)
