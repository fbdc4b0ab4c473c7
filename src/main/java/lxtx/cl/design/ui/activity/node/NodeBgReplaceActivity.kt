/*
 * Lets the user replace a node background image by picking one photo and passing it to a crop
 * screen. When setup runs, the current bgUrl seeds the view model's cropPath. replace() asks for
 * storage read and write permissions before it opens the photo picker with request code 17. Each
 * new pickedPath value from the view model starts the crop screen with request code 18. The nav
 * bar is built here without calling super.
 */
package lxtx.cl.design.ui.activity.node

import android.Manifest
import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.NodeBgReplaceBinding as ActivityNodeBgReplaceBinding
import lxtx.cl.design.ui.activity.PhotosActivityCreator
import lxtx.cl.design.ui.activity.post.CropArticleHeadActivityCreator
import app.node.manage.ArticlePicturePicker as NodeBgReplaceViewModel
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.checkPermissions as checkActivityPermissionsWithMessageId
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.ext.toast
import vector.network.image.ScaleType
import vector.util.ResourceHelper

@Creator
class NodeBgReplaceActivity :BaseActivity<NodeBgReplaceViewModel>() {

    companion object {
        const val  REQUEST_CODE_REPLACE_BG = 17
        /**
         * Derived from the replace code, so it is 18 and stays distinct from 17.
         */
        const val REQUEST_CODE_ADD_BG = REQUEST_CODE_REPLACE_BG + 1
    }

    val imgScaleType = ScaleType.CENTER_CROP

    @Arg
    var bgUrl = ""

    override fun createBinding(): ViewDataBinding {
        val ret = ActivityNodeBgReplaceBinding.inflate(layoutInflater)
        ret.activity = this
        ret.viewModel = viewModel
        return ret
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.mid.setMidTitle {
            setText(getString(R.string.node_bg_item))
            boldText = true
        }
        navBar.background = ResourceHelper.getDrawable(this, R.color.white)
        navBar.right.addTextView {
            setText(getString(R.string.finish))
            boldText = true
            setOnClick {
                toast("finish")
            }
        }
    }
    override fun flowOfSetup() {
        // Seeds the view model with the current background, so cropPath has a value before any new
        // pick arrives.
        viewModel.cropPath.value = bgUrl
        viewModel.pickedPath.observe(this) {
            // Each picked path opens the crop screen, and its result comes back under
            // REQUEST_CODE_ADD_BG rather than the picker's code.
            CropArticleHeadActivityCreator.create(it).start(this, REQUEST_CODE_ADD_BG)
        }
    }

    /**
     * A new binding is created on each call. The picker opens only after the permission check
     * passes, and it is limited to one photo.
     */
    fun replace(): OnClickBinding = BindingFactory.create {
        checkActivityPermissionsWithMessageId(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), R.string.permission_read_write) {
            PhotosActivityCreator.create().max(1).start(this, REQUEST_CODE_REPLACE_BG)
        }
    }

}
