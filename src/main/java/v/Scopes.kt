// Name layer for the decompiled composables: v.f_2 is LazyItemScope.
package v

import androidx.compose.foundation.lazy.LazyItemScope

typealias f_2 = LazyItemScope
