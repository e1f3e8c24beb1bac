/*
 * Forwards each progress percentage to a callback by posting it onto the given looper's thread.
 */
package app.screens

import android.os.Handler
import android.os.Looper

class ProgressHandler(val looper: Looper, val callback: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(percent: Int) {
        val handler = Handler(looper)
        handler.post(ProgressRunnable(callback, percent))
    }
}
