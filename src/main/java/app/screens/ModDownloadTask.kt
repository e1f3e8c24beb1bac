/*
 * Fetches the mod's path through the shared API and streams the body into a file under filesDir,
 * reporting percent changes through a ProgressHandler built on the given looper. Navigation to the
 * ScrAttention2 route is posted to the same looper only after both streams are closed. Any
 * exception is logged and nothing is posted.
 */
package app.screens

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.models.Mod
import pol.animalmod.minecraft.App_vhglak
import pol.animalmod.minecraft.MainActivity_vhglak
import java.io.File

/**
 * Downloads the mod's file into filesDir under the last segment of its path, reporting each new
 * percent on the looper, then opens the install screen. A failed download leaves the screen as is.
 */
class ModDownloadTask(
    private val activity: MainActivity_vhglak,
    private val mod: Mod,
    private val looper: Looper,
    private val setProgress: (Int) -> Unit
) : Runnable {
    override fun run() {
        try {
            val response = App_vhglak.api.fetchWithHeaders(mod.path, HashMap()).execute()
            // A null body counts as failure and jumps to the catch with the HTTP code in the
            // message.
            val body = response.body() ?: throw IllegalStateException("HTTP " + response.code())
            val progress = ProgressHandler(looper, setProgress)
            val total = body.contentLength()
            val file = File(activity.filesDir, mod.path.split("/").last())
            var done = 0L
            var percent = -1
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        // With total 2000 and done 500, now is 25; an unknown length
                        // (contentLength -1) keeps it at 0 until the final 100.
                        val now = if (total > 0) (done * 100 / total).toInt() else 0
                        if (now != percent) {
                            percent = now
                            progress(now)
                        }
                    }
                }
            }
            // Guarantees that 100 is reported exactly once, even when the length was unknown.
            if (percent != 100) progress(100)
            Handler(looper).post { activity.navController.navigate("ScrAttention2") }
        } catch (e: Exception) {
            Log.w("Download", "download of " + mod.path + " failed", e)
        }
    }
}
