/*
 * Fragment shortcuts that inflate through the fragment's context, turning a dp height into pixels
 * first.
 */
package vector.ext

import android.view.View
import android.view.ViewGroup
import androidx.annotation.Dimension
import androidx.fragment.app.Fragment
import vector.display.DimensFactory

inline fun Fragment.inflateEmptyOfPx(@Dimension(unit = Dimension.PX) height: Int): View {
    // requireContext throws IllegalStateException when the fragment is not attached.
    return requireContext().inflateEmptyOfPx(height)
}

inline fun Fragment.inflate(layoutRes: Int, parent: ViewGroup? = null, attachToRoot: Boolean = false): View {
    return requireContext().inflate(layoutRes, parent, attachToRoot)
}

inline fun Fragment.inflateEmptyOfDp(@Dimension(unit = Dimension.DP) height: Int): View {
    return inflateEmptyOfPx(DimensFactory.get().dp(height))
}
