/*
 * Retrofit endpoint that sends a GET to a full URL supplied at call time, with caller-supplied
 * headers, and returns the raw response body without parsing it.
 */
package app.navigation

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface ApiService {

    @GET
    fun fetchWithHeaders(
        @Url url: String,
        @HeaderMap headers: HashMap<String, String>
    ): Call<ResponseBody>
}
