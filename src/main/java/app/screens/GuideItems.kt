/*
 * Provides LazyListScope extension lambdas, each adding exactly one item to a lazy list. Together
 * they build two guide sections: a bold, centered 24-size title, a 6 dp gap, then start-aligned
 * 16-size body text, with 16 dp spacers and a 1 dp dark divider between them. The caller invokes
 * them in sequence on one list scope, and the order of calls sets the order on screen. All text
 * uses the same dark colour and interFamily, with font sizes passed through dpToSp.
 */
package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.navigation.interFamily
import app.navigation.dpToSp
import pol.animalmod.minecraft.R

internal object GuideItems {
    val spacer16Item: LazyListScope.() -> Unit = {
        item {
            // In a vertically scrolling list the height is unbounded, so fillMaxSize only fills
            // the width and height(16.dp) sets the size.
            Spacer(modifier = Modifier.fillMaxSize().height(16.dp))
        }
    }

    val guide1TitleItem: LazyListScope.() -> Unit = {
        item {
            // stringResource runs inside the item, so the text is resolved at composition time
            // against the current configuration.
            Text(
                text = stringResource(R.string.vhglak_scr_vhglak_guide_1_title),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                color = Color(0xFF171616),
                fontSize = dpToSp(24f),
                fontFamily = interFamily,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }

    val spacer6Item: LazyListScope.() -> Unit = {
        item {
            Spacer(modifier = Modifier.fillMaxSize().height(6.dp))
        }
    }

    val guide1TextItem: LazyListScope.() -> Unit = {
        item {
            Text(
                text = stringResource(R.string.vhglak_scr_vhglak_guide_1_text),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                color = Color(0xFF171616),
                fontSize = dpToSp(16f),
                fontFamily = interFamily,
                textAlign = TextAlign.Start
            )
        }
    }

    /**
     * This refers to the same lambda as spacer16Item. Each invocation still adds its own separate
     * item, so reusing it is harmless.
     */
    val spacer16SecondItem: LazyListScope.() -> Unit = spacer16Item

    // Thin horizontal divider between the two guide sections
    val dividerItem: LazyListScope.() -> Unit = {
        item {
            // Padding is applied before background, so the 1 dp line is inset 16 dp from each edge
            // rather than spanning the full width.
            Spacer(
                modifier = Modifier.fillMaxSize()
                    .padding(horizontal = 16.dp)
                    .background(
                        color = Color(0xFF171616),
                        shape = RectangleShape
                    )
                    .height(1.dp)
            )
        }
    }

    /**
     * This is another reference to spacer16Item. It adds a fresh 16 dp item wherever it is called.
     */
    val spacer16ThirdItem: LazyListScope.() -> Unit = spacer16Item

    val guide2TitleItem: LazyListScope.() -> Unit = {
        item {
            Text(
                text = stringResource(R.string.vhglak_scr_vhglak_guide_2_title),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                color = Color(0xFF171616),
                fontSize = dpToSp(24f),
                fontFamily = interFamily,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * This lambda has the same content as spacer6Item but is a separate instance.
     */
    val spacer6AltItem: LazyListScope.() -> Unit = {
        item {
            Spacer(modifier = Modifier.fillMaxSize().height(6.dp))
        }
    }

    val guide2TextItem: LazyListScope.() -> Unit = {
        item {
            Text(
                text = stringResource(R.string.vhglak_scr_vhglak_guide_2_text),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                color = Color(0xFF171616),
                fontSize = dpToSp(16f),
                fontFamily = interFamily,
                textAlign = TextAlign.Start
            )
        }
    }

    /**
     * This is the third alias of spacer16Item, used to close the second section.
     */
    val spacer16AltItem: LazyListScope.() -> Unit = spacer16Item
}
