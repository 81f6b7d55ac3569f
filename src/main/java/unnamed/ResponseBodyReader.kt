/*
 * A callable reader that converts an HTTP response body using the held interceptors and header
 * set, after resolving the charset from the response's content type.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashSet

import kotlin.text.Charsets

public class ResponseBodyReader(
    private val client: KtorDispatcher,
    private val interceptors: ArrayList<Interceptor>,
    private val headers: LinkedHashSet<String>,
) {
    public suspend operator fun invoke(
        context: ResponseTransformContext,
        request: HttpResponse,
        data: ResponseModel,
        body: TypeInfoPair,
    ): Any? {
        // A response without a Content-Type yields null and is never converted.
        val contentType = request.contentType() ?: return null
        // A content type without a charset parameter falls back to UTF-8.
        val charset = contentType.charset() ?: Charsets.UTF_8

        return convertResponse(
            headers,
            interceptors,
            request.call.request.url,
            body,
            data,
            contentType,
            charset,
        )
    }
}
