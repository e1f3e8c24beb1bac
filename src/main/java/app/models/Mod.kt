package app.models

/** One mod card: titles holds image URLs, path the download URL. */
data class Mod(
    val name: String,
    val titles: List<String>,
    val text: String,
    val description: String,
    val path: String
)
