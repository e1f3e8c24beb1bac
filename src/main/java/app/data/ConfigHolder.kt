/*
 * Process-wide slot for the decoded config; it starts null until something fills it.
 */
package app.data

import app.model.AppData

/** The config decoded from the backend or from the "DATA" preference, cached for the screens. */
object ConfigHolder {
    var appData: AppData? = null
}
