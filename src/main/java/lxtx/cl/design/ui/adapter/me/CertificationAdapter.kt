/*
 * Binds CertificationModel rows to layout_item_change_certification and passes the adapter, so the
 * layout can use the circular shaper, the 55 dp resize and the current user's picture.
 */
package lxtx.cl.design.ui.adapter.me

import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.User
import lxtx.cl.model.me.CertificationModel
import vector.design.ui.adapter.AdapterEx
import vector.display.AppContext
import vector.util.Size
import vector.network.image.CircleShaper

class CertificationAdapter : AdapterEx<CertificationModel>() {

    val circleShape by lazy { CircleShaper() }
    val avatarResize = Size(AppContext.get().dp(55), AppContext.get().dp(55))

    override fun onBindBinding(item: CertificationModel, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_item_change_certification
    }

    /**
     * Reads User.get() on every call, so the value comes from the current user, not from the bound
     * item.
     */
    fun getAvatarUrl(): String {
        return User.get().picture
    }
}
