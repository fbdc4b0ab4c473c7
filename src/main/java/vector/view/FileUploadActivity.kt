/*
 * A 1x1-pixel activity in the top-left corner that launches an intent for a result, passes that
 * result to a static callback, then finishes. The intent, request code and callback come from
 * companion fields that must be set before this activity starts.
 */
package vector.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import vector.util.WindowUtil

@Creator
class FileUploadActivity : Activity() {

    @Arg
    var uploadCode: Int = 0

    @Arg
    var uploadIntent: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowUtil.setup(this)

        val w = window
        w.setGravity(Gravity.START or Gravity.TOP)
        val attr = w.attributes
        attr.x = 0
        attr.y = 0
        attr.width = 1
        attr.height = 1
        w.attributes = attr
        // With no pending intent there is nothing to launch, so the activity closes at once.
        val intent = pendingIntent
        if (intent != null) {
            startActivityForResult(intent, pendingRequestCode ?: 0)
        } else {
            finish()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The activity finishes whether or not a callback is set.
        resultCallback?.let {
            it(requestCode, resultCode, data)
        }
        finish()
    }

    companion object {

        /**
         * These static fields outlive each activity instance, so values stay until reassigned.
         */
        var resultCallback: ((Int?, Int?, Intent?) -> Unit)? = null
        var pendingIntent: Intent? = null
        var pendingRequestCode: Int? = null

    }

}
