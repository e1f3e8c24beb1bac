/*
 * Provides LazyListScope lambdas that each add one full-width empty spacer item, 16, 16 or 8 dp
 * tall, for callers to apply in sequence.
 */
package app.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object RowItems {
    val spacer16Item: LazyListScope.() -> Unit = {
        item {
            Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
        }
    }

    /**
     * This has the same content as spacer16Item but is a separate lambda, and each call adds its
     * own item.
     */
    val spacer16SecondItem: LazyListScope.() -> Unit = {
        item {
            Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
        }
    }

    val spacer8Item: LazyListScope.() -> Unit = {
        item {
            Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
        }
    }
}
