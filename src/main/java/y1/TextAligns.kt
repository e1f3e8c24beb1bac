// Name layer for the decompiled composables: y1.d_2(n) is the TextAlign whose value is n.
package y1

import androidx.compose.ui.text.style.TextAlign

/** TextAlign.values() lists the aligns by value, from Left (1) to End (6). */
fun d_2(value: Int): TextAlign = TextAlign.values()[value - 1]
