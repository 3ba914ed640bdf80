/*
 * Checks the four NetworkResponse kinds and the case each one comes from. A normal reply read as
 * its declared type must be Success with the parsed body. A refused reply must be ApiError and
 * carry both its parsed error body and its HTTP code. A port with nothing listening must give
 * NetworkError. A reply Gson cannot read as the declared type must give UnknownError. The first
 * two tests use the app's own ApiClient, and the last two use a Retrofit client built here with
 * the same call adapter factory.
 */
package com.pelvaza.furniture.remote

import com.pelvaza.furniture.R
import com.pelvaza.furniture.TestSupport
import com.pelvaza.furniture.api.ApiClient
import com.pelvaza.furniture.model.SingleResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class NetworkResponseTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The currency call read as a list, which its reply is not. */
    interface MismatchedCall {
        // Posts to the same path as the app's currency call but declares an ArrayList body, so a
        // successful reply cannot be parsed into it.
        @POST("currency")
        suspend fun currency(@Body request: HashMap<String, String>): NetworkResponse<ArrayList<String>, SingleResponse>
    }

    /**
     * Built with the same Gson converter and NetworkResponseAdapterFactory as a real client but
     * with any base URL, so a test can point it at a dead port or at the real server.
     */
    private fun mismatchedCall(baseUrl: String) = Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(NetworkResponseAdapterFactory())
        .build().create(MismatchedCall::class.java)

    @Before
    fun setUp() = TestSupport.startServer(context)

    @Test
    fun successCarriesTheParsedBody() = runBlocking {
        val result = ApiClient.getClient(context).setcurrency(hashMapOf("theme_id" to "furniture"))
        assertEquals(1, (result as NetworkResponse.Success).body.status)
    }

    @Test
    fun refusedReplyCarriesItsErrorBodyAndCode() = runBlocking {
        // The call is made without a token, and the test expects the server to refuse it with HTTP
        // 401 and status 9 in the body.
        val result = ApiClient.getClient(context).cartList(hashMapOf("user_id" to "1"))
        result as NetworkResponse.ApiError
        assertEquals(401, result.code)
        assertEquals(9, result.body.status)
    }

    @Test
    fun unreachableServerIsANetworkError() = runBlocking {
        // ServerSocket(0) takes a free port and closes it when use ends, so nothing is listening
        // there when the call connects.
        val port = ServerSocket(0).use { it.localPort }
        assertTrue(mismatchedCall("http://127.0.0.1:$port/").currency(hashMapOf()) is NetworkResponse.NetworkError)
    }

    @Test
    fun bodyOfAnotherShapeIsAnUnknownError() = runBlocking {
        val result = mismatchedCall(context.getString(R.string.base_url)).currency(hashMapOf())
        assertTrue(result is NetworkResponse.UnknownError)
    }
}
