/*
 * Wraps one percent value so the callback can run from a posted Runnable.
 */
package app.screens

/** Hands one percent to the progress callback on the looper's thread. */
class ProgressRunnable(val callback: (Int) -> Unit, val percent: Int) : Runnable {
    override fun run() {
        callback(percent)
    }
}
