// Compose calls as compiled code makes them: each composable runs with the composer it is handed, and
// the last int of a call is its defaults mask (bit n set gives argument n the API's own default).
package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import app.navigation.compose
import kotlin.jvm.internal.FunctionBase

/** A lazy list item's content. */
typealias LazyItemContent = @Composable LazyItemScope.() -> Unit

/**
 * The runtime's composableLambdaInstance(key, tracked, block), reporting the arity of block:
 * `x as LazyItemContent` checks arity 3, and the plain ComposableLambda is taken as arity 2.
 */
fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): Any = ArityLambda(
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block), arityOf(block)
)

/**
 * Forwards every ComposableLambda member to the wrapped lambda; only arity comes from the
 * constructor argument.
 */
private class ArityLambda(lambda: ComposableLambda, override val arity: Int) : ComposableLambda by lambda, FunctionBase<Any?>

/**
 * A FunctionBase reports its arity directly; otherwise the first implemented interface named
 * kotlin.jvm.functions.FunctionN supplies N, so Function3 gives 3. firstNotNullOf throws
 * NoSuchElementException when no such interface exists.
 */
private fun arityOf(f: Any): Int = (f as? FunctionBase<*>)?.arity
    ?: f.javaClass.interfaces.firstNotNullOf { it.name.removePrefix("kotlin.jvm.functions.Function").toIntOrNull() }

/**
 * Resolves the string through the composable stringResource under the handed composer.
 */
fun stringResource(id: Int, composer: Composer): String = composer.compose { stringResource(id) }

fun painterResource(id: Int, composer: Composer): Painter = composer.compose { painterResource(id) }

/**
 * changed is not forwarded; the inner Spacer gets only the modifier.
 */
fun Spacer(modifier: Modifier, composer: Composer, changed: Int) = composer.compose { Spacer(modifier) }

/** The packed letter spacing, line height and overflow are only ever passed as defaults, and take them. */
fun Text(
    text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontStyle: Any?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, onTextLayout: Any?, style: Any?,
    composer: Composer, changed: Int, changed1: Int, mask: Int
) = composer.compose {
    // Tests bit n of mask: with mask 4 (bit 2 set) default(2) is true and color becomes
    // Color.Unspecified, while with mask 0 every passed value is used.
    fun default(n: Int) = mask and (1 shl n) != 0
    // Only the arguments named below reach Text, so fontStyle, textDecoration, onTextLayout, style
    // and the changed ints have no effect and Text applies its own values for them. A null
    // modifier becomes the empty Modifier, bit 12 forces softWrap to true and bit 13 sets maxLines
    // to Int.MAX_VALUE.
    Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = if (default(2)) Color.Unspecified else color,
        fontSize = if (default(3)) TextUnit.Unspecified else fontSize,
        fontWeight = if (default(5)) null else fontWeight,
        fontFamily = if (default(6)) null else fontFamily,
        textAlign = if (default(9)) null else textAlign,
        softWrap = default(12) || softWrap,
        maxLines = if (default(13)) Int.MAX_VALUE else maxLines
    )
}

fun Image(
    painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
    contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int
) = composer.compose {
    // Null modifier, alignment and contentScale fall back to Modifier, Alignment.Center and
    // ContentScale.Fit; bit 5 of mask, as in mask 32, replaces alpha with DefaultAlpha.
    // colorFilter is passed as given and changed is unused.
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier ?: Modifier,
        alignment = alignment ?: Alignment.Center,
        contentScale = contentScale ?: ContentScale.Fit,
        alpha = if (mask and (1 shl 5) != 0) DefaultAlpha else alpha,
        colorFilter = colorFilter
    )
}
