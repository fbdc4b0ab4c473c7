/*
 * Data binding adapter that pushes up to seven optional integer attributes from layout XML onto a
 * WaveView. It calls one view method for each attribute that is present and skips the rest.
 */
package lxtx.cl.binding

import androidx.databinding.BindingAdapter
import lxtx.cl.view.WaveView

object WaveViewBinding {

    private const val PERCENT_ATTR = "android:waveView_percent"
    private const val PERCENT_SIZE_ATTR = "android:waveView_percentSize"
    private const val GREED_SIZE_ATTR = "android:waveView_greedSize"
    private const val TEXT_COLOR_ATTR = "android:waveView_textColor"
    private const val OUTER_STROKE_WIDTH_ATTR = "android:waveView_outerStrokeWidth"
    private const val INNER_RADIUS_ATTR = "android:waveView_innerRadius"
    private const val LIFE_STATUS_ATTR = "android:waveView_lifeStatus"

    /**
     * With requireAll = false, the adapter runs when any subset of these attributes is bound.
     * Unbound ones arrive as null, so the parameters must stay nullable.
     */
    @BindingAdapter(
        PERCENT_ATTR,
        PERCENT_SIZE_ATTR,
        GREED_SIZE_ATTR,
        TEXT_COLOR_ATTR,
        OUTER_STROKE_WIDTH_ATTR,
        INNER_RADIUS_ATTR,
        LIFE_STATUS_ATTR,
        requireAll = false
    )
    @JvmStatic
    fun bindWaveViewAttrs(
        view: WaveView,
        percent: Int?,
        percentSize: Int?,
        greedSize: Int?,
        textColor: Int?,
        outerStrokeWidth: Int?,
        innerRadius: Int?,
        lifeStatus: Int?
    ) {
        // A null value skips its setter, so the view keeps its previous value for that property.
        percent?.let { view.setPercent(it) }
        percentSize?.let { view.setPercentSize(it) }
        greedSize?.let { view.setGreedSize(it) }
        textColor?.let { view.setTextColor(it) }
        outerStrokeWidth?.let { view.setOuterStrokeWidth(it) }
        innerRadius?.let { view.setInnerRadius(it) }
        // The lifeStatus value is handed to setLifeDelegate.
        lifeStatus?.let { view.setLifeDelegate(it) }
    }

}
