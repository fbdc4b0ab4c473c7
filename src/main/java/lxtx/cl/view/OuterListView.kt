package lxtx.cl.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import lxtx.cl.app.R
import vector.view.scrollable.ListView

class OuterListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ListView(context, attrs, defStyleAttr) {
    override fun getRecyclerView(): RecyclerView {
        // The inner RecyclerView is built with the View_List style theme applied, without this
        // view's attributes (its id would be the inner list's too).
        return OuterRecyclerView(
                ContextThemeWrapper(context, R.style.View_List))
                .apply {
                    // A cache size of 0 keeps no off-screen item views, so they are rebound on
                    // return.
                    setItemViewCacheSize(0)
                }
    }

}
