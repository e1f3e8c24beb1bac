/*
 * Unit checks of the language fallback in AppData's guide lookups.
 */
package pol.animalmod.minecraft

import app.model.AppData
import app.model.Settings
import org.junit.Assert.assertEquals
import org.junit.Test

class AppDataTest {
    private val data = AppData(Settings(false), listOf(), mapOf("ru" to "Установка", "en" to "Install"), mapOf("de" to "Datei öffnen"))

    @Test fun guideTextsFollowTheLanguageThenEnglishThenAnyOther() {
        assertEquals("Установка", data.title("ru"))
        // There is no fr entry, so the English one is returned.
        assertEquals("Install", data.title("fr"))
        // Neither fr nor en exists, so the only other entry comes back.
        assertEquals("Datei öffnen", data.text("fr"))
        // Empty maps give an empty string.
        assertEquals("", AppData(Settings(false), listOf(), mapOf(), mapOf()).text("en"))
    }
}
