// Name layer for the decompiled composables: j0.b_2 is a lazy item's content, j0.c_2.b wraps a block into one.
package j0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.FunctionBase

typealias b_2 = @Composable LazyItemScope.() -> Unit

/**
 * composableLambdaInstance(key, tracked, block), reporting the arity of block: `x as j0.b_2` checks
 * arity 3, and the plain ComposableLambda is taken as arity 2.
 */
object c_2 {
    fun b(key: Int, tracked: Boolean, block: Any): Any =
        ArityLambda(composableLambdaInstance(key, tracked, block), arityOf(block))
}

private class ArityLambda(l: ComposableLambda, override val arity: Int) : ComposableLambda by l, FunctionBase<Any?>

private fun arityOf(f: Any): Int = (f as? FunctionBase<*>)?.arity
    ?: f.javaClass.interfaces.firstNotNullOf { it.name.removePrefix("kotlin.jvm.functions.Function").toIntOrNull() }
