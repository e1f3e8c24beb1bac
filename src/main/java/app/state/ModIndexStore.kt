/*
 * A singleton, so the index outlives screens but not the process.
 */
package app.state

/** The chosen mod's index in AppData.mods; -1 until it is read from the preferences. */
object ModIndexStore {
    var index = -1
}
