/*
 * Checks which Glide request options NImageView loads build, without any network traffic: the URLs
 * point at the local host and only the request attached to the view is inspected. optionsOf reads
 * the SingleRequest that Glide tags the view with and pulls out its requestOptions field by
 * reflection. The tests compare the override size, the placeholder and the Bitmap transformation
 * chain, where MultiTransformation equality compares the listed transformations.
 */
package vector.network.image

import android.graphics.Bitmap
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.SingleRequest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vector.AppState
import vector.config.AppConfig
import vector.config.ListConfig
import vector.network.image.glide.transform.CircleTransformation
import vector.text.ImageBindingAdapter
import vector.util.Size

@RunWith(RobolectricTestRunner::class)
class NImageViewTest {

    @Before
    fun setUp() {
        AppState.appContext = RuntimeEnvironment.getApplication()
        AppState.appConfig = AppConfig()
        AppState.listConfig = ListConfig()
    }

    private fun optionsOf(view: NImageView): BaseRequestOptions<*> {
        // Glide keeps the running request on the view under this tag id. The cast fails if no load
        // was started.
        val request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as SingleRequest<*>
        // requestOptions is private in SingleRequest, so it is made accessible before it is read.
        val field = SingleRequest::class.java.getDeclaredField("requestOptions").apply { isAccessible = true }
        return field.get(request) as BaseRequestOptions<*>
    }

    @Test
    fun aCorneredLoadIsCroppedRoundedAndDecodedAtItsSize() {
        val view = NImageView(AppState.appContext)
        // The asserts below look only for the placeholder, the CornerShaper of 10 and the 120 by
        // 80 size passed here.
        ImageBindingAdapter.loadImage(view, "http://127.0.0.1/a.png", null, null, null,
            android.R.drawable.ic_menu_add, null, null, null, CornerShaper(10), Size(120, 80), false)

        val options = optionsOf(view)
        assertEquals(120, options.overrideWidth)
        assertEquals(80, options.overrideHeight)
        assertEquals(android.R.drawable.ic_menu_add, options.placeholderId)
        // With a cornered shape, CenterCrop comes first, so the image is cropped to the size
        // before its corners are rounded.
        assertEquals(MultiTransformation(listOf(CenterCrop(), RoundedCorners(10))), options.transformations[Bitmap::class.java])
    }

    @Test
    fun aCircleIsNotScaledFirst() {
        val view = NImageView(AppState.appContext)
        view.setImageScaleType(ScaleType.FIT_CENTER)
        // With a circle shaper, the FIT_CENTER scale type adds nothing ahead of the circle
        // transformation.
        view.load("http://127.0.0.1/b.png").shaper(CircleShaper(2, 0xff000000.toInt())).load()

        assertEquals(MultiTransformation(listOf(CircleTransformation(2, 0xff000000.toInt()))),
            optionsOf(view).transformations[Bitmap::class.java])
        // Loading again without a shaper brings back FitCenter from the scale type, so the
        // previous shaper does not stay on the view.
        view.load("http://127.0.0.1/b.png").load()
        assertEquals(MultiTransformation(listOf(FitCenter())), optionsOf(view).transformations[Bitmap::class.java])
    }
}
