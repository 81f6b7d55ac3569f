/*
 * Wraps the server's favorites endpoints as suspend calls on a shared Ktor HttpClient, each run
 * inside runApiCall. Read calls decode the response body into a paged container, a list of
 * favorite lists or a single list. Write calls send query parameters or a request body and yield
 * Unit. The methods share no state other than the client, so they can be called in any order.
 */
package ru.renrevia.data.favorites

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.encodedPath

import ru.renrevia.data.core.model.cart.body.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.data.favorites.model.FavoriteListResponse
import ru.renrevia.data.favorites.model.FavoritePutRequest
import ru.renrevia.ktor.runApiCall

class FavoriteDataSource(private val httpClient: HttpClient) {

    suspend fun deleteProductFromFavorite(itemId: String, analyticInfoRequest: AnalyticInfoRequest) =
        runApiCall {
            httpClient.delete {
                url {
                    encodedPath = "/v2/Favorite"
                    parameter("itemId", itemId)
                    // Ktor's parameter skips null values, so no listId reaches the query string.
                    // Only the item id and the three analytic fields are sent.
                    parameter("listId", null)
                    parameter("PageType", analyticInfoRequest.pageType)
                    parameter("PlaceType", analyticInfoRequest.placeType)
                    parameter("IndexNumber", analyticInfoRequest.indexNumber)
                }
            }.body<Unit>()
        }

    suspend fun getFavoriteProductList(
        page: Int,
        pageSize: Int,
        sort: String,
        listId: String?,
        forIntersect: Boolean,
    ) = runApiCall {
        httpClient.get {
            url {
                encodedPath = "/v2/Favorite/List"
                parameter("page", page)
                parameter("pageSize", pageSize)
                parameter("sort", sort)
                // A null listId is likewise left out of the query rather than sent empty.
                parameter("listId", listId)
                parameter("forIntersect", forIntersect)
            }
        }.body<PagedListContainerResponse>()
    }

    suspend fun changeGoodsInFavList(request: KtorPutGoodsToFavoriteBody) = runApiCall {
        httpClient.put {
            url {
                encodedPath = "/v2/Favorite/GoodsToFavorite"
                // setBody sits inside the url block but still resolves to the enclosing request
                // builder, so the request carries the body.
                setBody(request)
            }
        }
        // The response is not read; ending the lambda with Unit makes Unit the value that
        // runApiCall wraps.
        Unit
    }

    suspend fun getFavoriteLists() = runApiCall {
        httpClient.get {
            url {
                encodedPath = "/v2/Favorite/GetFavoriteLists"
            }
        }.body<List<FavoriteListResponse>>()
    }

    suspend fun putFavorite(request: FavoritePutRequest) = runApiCall {
        httpClient.put {
            url {
                encodedPath = "/v2/Favorite"
                setBody(request)
            }
        }
        Unit
    }

    suspend fun createFavList(favListName: String) = runApiCall {
        httpClient.put {
            url {
                encodedPath = "/v2/Favorite/CreateFavoriteList"
                // The name goes in the query, and the server's reply is decoded as the newly
                // created list.
                parameter("name", favListName)
            }
        }.body<FavoriteListResponse>()
    }

    suspend fun editFavoriteList(id: String, name: String) =  runApiCall {
        httpClient.post {
            url {
                encodedPath = "/v2/Favorite/EditFavoriteList"
                parameter("id", id)
                parameter("name", name)
            }
        }
        Unit
    }

    suspend fun deleteFavoriteList(id: String, deleteItems: Boolean) = runApiCall {
        httpClient.delete {
            url {
                encodedPath = "/v2/Favorite/DeleteFavoriteList"
                parameter("id", id)
                // The boolean is appended through toString, so the query carries true or false.
                parameter("deleteItems", deleteItems)
            }
        }
        Unit
    }
}
