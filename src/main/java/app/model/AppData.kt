/*
 * Describes the decoded config and picks a guide title or text for a language code, falling back
 * when that language is missing.
 */
package app.model

import app.models.Mod

/** The remote config as Gson reads it; guide texts are keyed by language code. */
data class AppData(
    val settings: Settings,
    val mods: List<Mod>,
    val guideTitle: Map<String, String>,
    val guideText: Map<String, String>
) {
    /**
     * Example: for "fr" with guideTitle {"de": "A", "en": "B"} this returns "B", with only {"de":
     * "A"} it returns "A", and an empty map gives "".
     */
    fun title(language: String): String = localized(guideTitle, language)

    fun text(language: String): String = localized(guideText, language)

    // Falls back to English, then to any language the config has.
    private fun localized(texts: Map<String, String>, language: String): String =
        texts[language] ?: texts["en"] ?: texts.values.firstOrNull() ?: ""
}

data class Settings(val adsEnabled: Boolean)
