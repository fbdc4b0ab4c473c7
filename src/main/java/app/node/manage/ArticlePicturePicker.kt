/*
 * Turns the results of picture-picking screens into file paths held in two live strings.
 * onActivityResult acts only on RESULT_OK. A REQUEST_CODE_REPLACE_BG result is read through
 * getPathFromIntent, which takes the first ChoicePhoto in the "RESULT" list and resizes it, and
 * the path goes to pickedPath. A REQUEST_CODE_ADD_BG result takes the "crop_result" string into
 * cropPath. For either code, if the intent or its value is missing, the same failure toast is
 * shown.
 */
package app.node.manage

import android.app.Activity
import android.content.Intent
import app.ui.viewmodel.BaseViewModel
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.design.ui.activity.node.NodeBgReplaceActivity
import lxtx.cl.model.ChoicePhoto
import app.util.BitmapUtil
import vector.ext.ExtHelper
import vector.ext.ToastUtils

class ArticlePicturePicker:BaseViewModel(){

    val pickedPath=LiveString()
    val cropPath=LiveString()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode){
                NodeBgReplaceActivity.REQUEST_CODE_REPLACE_BG->{
                    data?.let {
                        getPathFromIntent(it)?.let {path->
                            pickedPath.value=path
                            // Returning from onActivityResult here is the only way to skip the
                            // failure toast below, so it appears only when no path was found.
                            return
                        }
                    }
                    ToastUtils.show(R.string.publish_article_pick_picture_failure)
                }
                NodeBgReplaceActivity.REQUEST_CODE_ADD_BG->{
                    data?.let {
                        it.getStringExtra("crop_result")?.let {path->
                            cropPath.value=path
                            return
                        }
                    }
                    ToastUtils.show(R.string.publish_article_pick_picture_failure)
                }
            }
        }
}

    private fun getPathFromIntent(data: Intent):String?{
        val o = data.getSerializableExtra("RESULT")
        // Only a serialized ArrayList is accepted. Anything else, or an empty list, yields null,
        // and the caller then shows the failure toast.
        if(o is ArrayList<*>){
            if(o.isEmpty())
                return null
            else{
                // Only the first selected photo is used. The cast fails if the list holds another
                // type.
                val cp=o[0] as ChoicePhoto
                return BitmapUtil.getResizePath(cp.url)
            }
        }
        ExtHelper()
        return null
    }
}
