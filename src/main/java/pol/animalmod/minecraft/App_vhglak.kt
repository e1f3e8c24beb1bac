/*
 * Builds one Retrofit ApiService in onCreate and keeps it in the companion, where every caller
 * shares it.
 */
package pol.animalmod.minecraft

import android.app.Application
import android.net.Uri
import androidx.core.content.ContextCompat
import app.navigation.ApiService
import retrofit2.Retrofit

class App_vhglak : Application() {
    override fun onCreate() {
        super.onCreate()
        // Requests pass absolute URLs, so the base is only the backend's root.
        val backend = Uri.parse(getString(R.string.vhglak_vhglak_backend_url))
        // Only the scheme and authority, port included, survive; the path and query of the string
        // resource are dropped.
        api = Retrofit.Builder()
            .baseUrl("${backend.scheme}://${backend.encodedAuthority}/")
            // Callbacks reach the main thread, as Retrofit does by itself on a device.
            .callbackExecutor(ContextCompat.getMainExecutor(this))
            .build()
            .create(ApiService::class.java)
    }

    companion object {
        /**
         * Reading api before onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var api: ApiService
    }
}
