/*
 * Reads articles, either one by id or as a paged list narrowed by category, author and tags.
 */
package ru.renrevia.base.commonapi.clients

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.renrevia.base.commonapi.response.ArticleResponse
import ru.renrevia.base.commonapi.response.PagedListContainerResponse

interface ArticleClient {
    @GET("/Article")
    fun getArticle(
        @Query("id") articleId: String
    ): Single<ArticleResponse>

    /**
     * Null filters are left off the query, so a call with no arguments sends only pageSize=30.
     */
    @GET("/Article/List")
    fun getArticleList(
        @Query("page") page: Int? = null,
        @Query("pageSize") pageSize: Int? = 30,
        @Query("categoryId") categoryId: String? = null,
        @Query("authorId") authorId: String? = null,
        @Query("tags") tags: String? = null
    ): Single<PagedListContainerResponse<ArticleResponse>>
}
