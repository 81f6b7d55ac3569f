package tech.belbedex.tracking_sdk.internal.network

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tech.belbedex.tracking_sdk.internal.common.Constants.placeholderUrl
import java.util.concurrent.TimeUnit

class RetrofitClient(@JvmField val debugMode: Boolean) {

  companion object {
    /**
     * The value is in seconds and applies separately to connect, write and read. One call can
     * therefore take longer than this in total.
     */
    private const val TIMEOUT = 60L
  }

  /**
   * Creates an object instance from a specified network service class.
   *
   * @param T specified service api class.
   * @return an object instance of [T].
   */
  internal inline fun <reified T> create(): T {
    // Reified T is what allows T::class.java here. Bodies are logged only in debug mode.
    val logging = HttpLoggingInterceptor()
    logging.level = if (debugMode) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    val client = OkHttpClient.Builder()
        .addInterceptor(logging)
        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
        .build()

    // Lenient Gson accepts some malformed JSON instead of failing.
    val retrofit = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .baseUrl(placeholderUrl)
        .client(client)
        .build()
    return retrofit.create(T::class.java)
  }

  /**
   * Create a new instance of a specified network service class.
   *
   * @param ApiService specified service api class.
   * @return a new instance of [ApiService].
   */
  internal inline fun <reified ApiService> getService(): ApiService {
    // This builds the same client as create(), so keep the two in step.
    val logging = HttpLoggingInterceptor()
    logging.level = if (debugMode) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    val client = OkHttpClient.Builder()
        .addInterceptor(logging)
        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
        .build()

    val retrofit = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .baseUrl(placeholderUrl)
        .client(client)
        .build()

    return retrofit.create(ApiService::class.java)
  }
}
