// Name layer for the decompiled composables: c0.i_2 is the Composer they are handed.
package c0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

typealias i_2 = Composer

/** Runs a composable with the composer a decompiled caller hands over, as the compiler would. */
@Suppress("UNCHECKED_CAST")
fun <T> i_2.compose(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 0)
