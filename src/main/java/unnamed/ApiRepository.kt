/*
 * Wraps each remote call in a suspend function that returns a Result instead of throwing. Each
 * public method builds a fresh RequestBuilder, applies a configurer block to it, sets the HTTP
 * method and runs it through RequestExecutor with the shared client. Typed replies are read back
 * by receive with a TypeInfo made from the KClass and a reflected Java type. Any Throwable thrown
 * along the way goes to handleRuntimeException, which may report it and turns certain statuses
 * into dedicated error types.
 */
package unnamed

import java.io.IOException

/**
 * client is handed to every RequestExecutor, and the repository itself is handed to the builder
 * blocks in fetchOrder and fetchOrderHistory.
 */
class ApiRepository(
    val client: HttpClient,
    val scheduler: ApiSettings,
) {

    suspend fun fetchBytes(): Result<ByteArray> {
        return try {
            val request = RequestBuilder()
            val headersBlock = RequestConfigurer.BYTE_HEADERS
            // The block receives request.headers as both of its arguments, so whatever it sets
            // lands directly on this request's headers.
            headersBlock(request.headers, request.headers)
            request.method = HttpMethod.Get
            // execute() is cast to HttpResponse; a failed cast is caught below and comes back
            // unchanged as a failure, since it is neither an IOException nor a ClientException.
            val response: HttpResponse = RequestExecutor(request, client).execute() as HttpResponse
            // If the reflected Java type cannot be produced, null is used and the TypeInfo falls
            // back to the KClass alone, so the request still proceeds.
            val type = try {
                ReflectionFactory.javaType(ByteArray::class)
            } catch (e: Throwable) {
                null
            }
            val typeInfo = TypeInfo(ByteArray::class, type)
            // The decoded body is cast to ByteArray; a mismatch ends in the catch block rather
            // than escaping the function.
            Result.success(response.handler().receive(typeInfo) as ByteArray)
        } catch (e: Throwable) {
            handleRuntimeException(e)
        }
    }

    suspend fun fetchOrder(orderId: String): Result<OrderModel> {
        return try {
            val request = RequestBuilder()
            // The order id and the flag 1 are given to the block together with this repository,
            // and the block sets up the request from them.
            RequestParamsBuilder(request, this, orderId, 1)(request.headers, request.headers)
            request.method = HttpMethod.Get
            val response: HttpResponse = RequestExecutor(request, client).execute() as HttpResponse
            val type = try {
                ReflectionFactory.javaType(OrderModel::class)
            } catch (e: Throwable) {
                null
            }
            val typeInfo = TypeInfo(OrderModel::class, type)
            Result.success(response.handler().receive(typeInfo) as OrderModel)
        } catch (e: Throwable) {
            handleRuntimeException(e)
        }
    }

    suspend fun submitRecord(orderId: String, locationId: String): Result<Unit> {
        return try {
            val request = RequestBuilder()
            request.method = HttpMethod.Post
            val headersBlock = RequestConfigurer.JSON_HEADERS
            headersBlock(request.headers, request.headers)
            // The body is a ConfirmOrderBody carrying both ids, and setBodyType below tells the
            // serializer which class to encode.
            request.body = ConfirmOrderBody(orderId, locationId)
            val type = try {
                ReflectionFactory.javaType(ConfirmOrderBody::class)
            } catch (e: Throwable) {
                null
            }
            request.setBodyType(TypeInfo(ConfirmOrderBody::class, type))
            request.method = HttpMethod.Post
            // The response is not read, so success here means only that execution threw nothing.
            RequestExecutor(request, client).execute()
            Result.success(Unit)
        } catch (e: Throwable) {
            handleRuntimeException(e)
        }
    }

    suspend fun syncCart(cart: CartRequest?): Result<CartResponse> {
        return try {
            val request = RequestBuilder()
            request.method = HttpMethod.Put
            val headersBlock = RequestConfigurer.SYNC_HEADERS
            headersBlock(request.headers, request.headers)
            // A null cart is sent as EmptyBody, while the declared body type below stays
            // CartRequest.
            request.body = cart ?: EmptyBody
            val type = try {
                ReflectionFactory.javaType(CartRequest::class)
            } catch (e: Throwable) {
                null
            }
            request.setBodyType(TypeInfo(CartRequest::class, type))
            request.method = HttpMethod.Put
            val response: HttpResponse = RequestExecutor(request, client).execute() as HttpResponse
            val type2 = try {
                ReflectionFactory.javaType(CartResponse::class)
            } catch (e: Throwable) {
                null
            }
            val typeInfo = TypeInfo(CartResponse::class, type2)
            // The PUT reply is decoded as CartResponse; a cart that was sent successfully still
            // fails if decoding fails.
            Result.success(response.handler().receive(typeInfo) as CartResponse)
        } catch (e: Throwable) {
            handleRuntimeException(e)
        }
    }

    suspend fun sendMessage(message: String): Result<Unit> {
        return try {
            val request = RequestBuilder()
            request.method = HttpMethod.Delete
            // The message text is given to the block along with the tag 13, and the block builds
            // this DELETE request from it.
            val requestLambda = ApiRequestLambda(request, message, 13)
            requestLambda(request.headers, request.headers)
            request.method = HttpMethod.Delete
            RequestExecutor(request, client).execute()
            Result.success(Unit)
        } catch (e: Throwable) {
            handleRuntimeException(e)
        }
    }

    suspend fun fetchOrderById(orderId: String): Result<OrderModel> {
        return try {
            val request = RequestBuilder()
            // The same block class is used here with tag 14 and the order id, and this time it
            // configures a GET.
            val requestLambda = ApiRequestLambda(request, orderId, 14)
            requestLambda(request.headers, request.headers)
            request.method = HttpMethod.Get
            val response: HttpResponse = RequestExecutor(request, client).execute() as HttpResponse
            val type = try {
                ReflectionFactory.javaType(OrderModel::class)
            } catch (e: Throwable) {
                null
            }
            val typeInfo = TypeInfo(OrderModel::class, type)
            Result.success(response.handler().receive(typeInfo) as OrderModel)
        } catch (e: Throwable) {
            handleRuntimeException(e)
        }
    }

    suspend fun submitString(text: String): Result<Unit> {
        return try {
            val request = RequestBuilder()
            request.method = HttpMethod.Post
            val headersBlock = RequestConfigurer.STRING_HEADERS
            headersBlock(request.headers, request.headers)
            request.body = StringBody(text)
            val type = try {
                ReflectionFactory.javaType(StringBody::class)
            } catch (e: Throwable) {
                null
            }
            request.setBodyType(TypeInfo(StringBody::class, type))
            request.method = HttpMethod.Post
            // As in submitRecord, the outcome depends only on execute() completing, with the body
            // sent as a StringBody.
            RequestExecutor(request, client).execute()
            Result.success(Unit)
        } catch (e: Throwable) {
            handleRuntimeException(e)
        }
    }

    suspend fun fetchOrderHistory(page: Int, pageSize: Int): Result<KtorOrderHistoryResponse> {
        return try {
            val request = RequestBuilder()
            // Page and page size go into a block that also receives this repository, while
            // fetchOrderHistoryPage uses a different block without it.
            MiniShopQueryBuilderBlock(request, this, page, pageSize, 3)(request.headers, request.headers)
            request.method = HttpMethod.Get
            val response: HttpResponse = RequestExecutor(request, client).execute() as HttpResponse
            val type = try {
                ReflectionFactory.javaType(KtorOrderHistoryResponse::class)
            } catch (e: Throwable) {
                null
            }
            val typeInfo = TypeInfo(KtorOrderHistoryResponse::class, type)
            Result.success(response.handler().receive(typeInfo) as KtorOrderHistoryResponse)
        } catch (e: Throwable) {
            handleRuntimeException(e)
        }
    }

    suspend fun fetchOrderHistoryPage(page: Int, pageSize: Int): Result<KtorOrderHistoryResponse> {
        return try {
            val request = RequestBuilder()
            // Apart from this configurer, the steps match fetchOrderHistory, and the reply is
            // decoded to the same response type.
            PagedRequestConfigurer(request, page, pageSize, 3)(request.headers, request.headers)
            request.method = HttpMethod.Get
            val response: HttpResponse = RequestExecutor(request, client).execute() as HttpResponse
            val type = try {
                ReflectionFactory.javaType(KtorOrderHistoryResponse::class)
            } catch (e: Throwable) {
                null
            }
            val typeInfo = TypeInfo(KtorOrderHistoryResponse::class, type)
            Result.success(response.handler().receive(typeInfo) as KtorOrderHistoryResponse)
        } catch (e: Throwable) {
            handleRuntimeException(e)
        }
    }

    // Reports I/O failures and maps known response statuses to dedicated errors.
    private fun handleRuntimeException(e: Throwable): Result<Nothing> {
        // I/O failures are stamped with the current epoch millis and reported only when
        // NetworkMonitor.isShowable accepts the event; the error is still returned as a failure
        // afterwards.
        if (e is IOException) {
            val state = CacheEvent(Clock.now().epochMillis())
            if (NetworkMonitor.isShowable(state)) {
                ErrorReporter.report(state)
            }
        }
        // Only a ClientException that has a response yields a status code; anything else gives
        // null and falls through to the else branch.
        val statusCode = (e as? ClientException)?.response?.errorCode()
        return when {
            // For example, a ClientException whose errorCode equals ErrorCode.TIMEOUT or the
            // teapot status becomes TimeoutError, and one matching the ban status becomes
            // NetworkError.
            statusCode == ErrorCode.TIMEOUT || statusCode == ErrorClassifier.teaPotStatus() -> {
                Result.failure(TimeoutError())
            }
            statusCode == ErrorClassifier.bigBrotherBanStatus() -> {
                Result.failure(NetworkError())
            }
            else -> {
                Result.failure(e)
            }
        }
    }
}
