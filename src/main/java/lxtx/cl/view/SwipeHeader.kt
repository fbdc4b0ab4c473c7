/*
 * Subclasses DefaultHeader unchanged; JvmOverloads generates the one-, two- and three-argument
 * constructors for XML inflation.
 */
package lxtx.cl.view

import android.content.Context
import android.util.AttributeSet

import vector.view.swipe.header.DefaultHeader

class SwipeHeader @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : DefaultHeader(context, attrs, defStyleAttr)
