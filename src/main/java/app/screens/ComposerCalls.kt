// Name layer for the decompiled composables: composer.k() is skipping, composer.I() skipToGroupEnd().
package app.screens

import androidx.compose.runtime.Composer

fun Composer.k(): Boolean = skipping

fun Composer.I() = skipToGroupEnd()
