/*
 * Abstract horizontal row that centres nav bar items and adds them through builder lambdas. Item
 * sizes come from NavBar's config, converted from dp, with 0 meaning wrap content; custom and
 * image views may be square, while text keeps a wrapped width. barLayoutParams places the row
 * inside a RelativeLayout, vertically centred and below the flat bar when the app config has one.
 * Component views are attached through their root view but return their content view.
 */
package vector.design.ui.nav

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import vector.R
import vector.AppState
import vector.display.DimensFactory
import vector.util.LayoutFactory
import vector.util.getString

abstract class BaseLayout @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, def: Int = 0) :
        LinearLayout(context, attr, def) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    private val linearParams: LinearLayout.LayoutParams get() {
            // With an item size of 0, both sides are WRAP_CONTENT. With a nonzero size and
            // squareItems off, the width wraps and the height is the converted size.
            val size = convertDp(NavBar.Companion.config().itemSize()).let { if (it == 0) WRAP_CONTENT else it }
            return LayoutFactory.linear(if (NavBar.Companion.config().squareItems()) size else WRAP_CONTENT, size).apply {
                gravity = Gravity.CENTER
                weight = 0f
            }
        }

    private val textParams: LinearLayout.LayoutParams get() {
            val size = convertDp(NavBar.Companion.config().itemSize())
            return LayoutFactory.linear(WRAP_CONTENT, height = if (size == 0) WRAP_CONTENT else size).apply {
                gravity = Gravity.CENTER
                weight = 0f
            }
        }
    /**
     * Built fresh on each read, so subclasses can call super and add rules to a new instance.
     */
    open val barLayoutParams: RelativeLayout.LayoutParams
        get() {
            val size: Int = convertDp(NavBar.Companion.config().itemSize())
            return LayoutFactory.relativeParams(
                WRAP_CONTENT,
                if (size == 0) WRAP_CONTENT else size
            ).apply {
                addRule(RelativeLayout.CENTER_VERTICAL)
                if (AppState.appConfig.hasFlatBar()) addRule(RelativeLayout.BELOW, R.id.flat_bar)
            }


        }


    fun addCustomView(view: (ViewBuilder).() -> Unit): View {
        val viewBuilder = ViewBuilder(context)
        view.invoke(viewBuilder)
        val return_ = viewBuilder.build(context)
        addView(return_, linearParams)
        return return_
    }

    fun addTextView(view: (NavBarBuilder).() -> Unit): TextView {
        val b = NavBarBuilder(context)
        view.invoke(b)
        val tv = b.build(context)
        addView(tv, textParams)
        return tv
    }

    /**
     * Zero is passed through unconverted so callers can treat it as the no-size marker and use
     * WRAP_CONTENT.
     */
    private fun convertDp(dp: Int) =
            if (dp != 0) DimensFactory.get().dp(dp)
            else dp

    fun addComponentView(view: ComponentBuilder.() -> Unit): View? {
        val viewBuilder = ComponentBuilder(context)
        view.invoke(viewBuilder)
        // Only the root view is attached, with this layout's default params. If the builder has no
        // root, nothing is added, yet the content view is still returned.
        viewBuilder.rootView()?.let { addView(it) }
        return viewBuilder.contentView()
    }

    fun addExistingView(v: View): View? = addComponentView {
        setContent(v)
    }

    fun addText(text: String) = addTextView {
        setText(text)
    }

    /**
     * The resource is resolved to a string with this view's context before being added as text.
     */
    fun addTextResource(id: Int) = addText(id.getString(context))

    fun addImage(id: Int, onClick: (View) -> Unit): View {
        return addCustomView {
            setImage(id)
            setOnClick(onClick)
        }
    }

}
