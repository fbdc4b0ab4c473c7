/*
 * Data binding adapters for SeekBar: maximum, progress, a progress callback, removal of padding
 * and blocking of touch. Each adapter is independent. SeekBar limits progress to its current max,
 * so a progress applied before a larger max is cut down.
 */
package lxtx.cl.binding

import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object SeekBarBinding {
    private const val NOT_PADDING_KEY = "android:seekBar_notPadding"
    private const val NOT_DRAG_KEY = "android:seekBar_notDrag"
    private const val PROGRESS_KEY = "android:seekBar_progress"
    private const val SET_PROGRESS_KEY = "android:seekBar_setProgress"
    private const val MAX_KEY = "android:seekBar_max"

    @BindingAdapter(NOT_DRAG_KEY)
    @JvmStatic
    fun bindNotDrag(seekBar: SeekBar, notDrag: Boolean) {
        // The value of notDrag is not read. Binding the attribute at all, true or false, installs
        // a listener that consumes every touch, so the thumb cannot be dragged.
        seekBar.setOnTouchListener(ConsumeTouchListener)
    }

    @BindingAdapter(NOT_PADDING_KEY)
    @JvmStatic
    fun bindNotPadding(seekBar: SeekBar, notPadding: Boolean) {
        // The flag's value is not read here either; binding it sets the padding on all four sides
        // to zero.
        seekBar.setPadding(0, 0, 0, 0)
    }

    @BindingAdapter(MAX_KEY)
    @JvmStatic
    fun bindMax(seekBar: SeekBar, max: Int) {
        seekBar.max = max
    }

    @BindingAdapter(SET_PROGRESS_KEY)
    @JvmStatic
    fun bindProgressValue(seekBar: SeekBar, progress: Int) {
        seekBar.progress = progress
    }

    @BindingAdapter(PROGRESS_KEY)
    @JvmStatic
    fun bindProgressListener(
        seekBar: SeekBar,
        seekBarProgress: ((Int) -> Unit)
    ) {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Fires for both user drags and programmatic changes, because fromUser is not checked,
            // so setting progress through seekBar_setProgress also calls the callback.
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                seekBarProgress.invoke(progress)
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {
                // do nothing.
            }

            override fun onStopTrackingTouch(bar: SeekBar?) {
                // do nothing.
            }
        })
    }

    private object ConsumeTouchListener : View.OnTouchListener {
        /**
         * Returning true marks each touch event as consumed, so SeekBar's own touch handling never
         * runs.
         */
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            return true
        }
    }

}
