package vector.callback

import com.google.android.material.appbar.AppBarLayout

/**
 * Vertical offset of an app bar layout, as AppBarLayout.OnOffsetChangedListener reports it.
 */
class OffsetChangedListener(val block: (AppBarLayout, Int) -> Unit)
