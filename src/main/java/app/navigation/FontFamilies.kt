/*
 * Inter font family built from three bundled resource files, so text styles resolve Normal, Medium
 * and SemiBold to their matching files.
 */
package app.navigation

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import pol.animalmod.minecraft.R

val interFamily = FontFamily(
    Font(R.font.inter_regular, FontWeight.Normal),
    Font(R.font.inter_medium, FontWeight.Medium),
    Font(R.font.inter_semibold, FontWeight.SemiBold)
)
