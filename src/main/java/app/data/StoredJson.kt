/*
 * Decodes a JSON string into the requested class, using a new Gson instance on every call.
 */
package app.data

import com.google.gson.Gson

/** Decodes the stored config JSON; null when nothing is stored. */
object StoredJson {
    fun fromJson(json: String?, type: Class<*>): Any? =
        if (json.isNullOrEmpty()) null else Gson().fromJson(json, type)
}
