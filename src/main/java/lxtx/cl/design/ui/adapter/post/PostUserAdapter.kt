/*
 * Binds PostUser rows to layout_item_post_user and passes this adapter in, so the layout can call
 * its helpers and click handlers. Each handler forwards its item to the callback of the same name
 * set by the screen, and does nothing while that callback is null.
 */
package lxtx.cl.design.ui.adapter.post

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.post.PostUser
import vector.design.ui.adapter.AdapterEx
import vector.display.AppContext
import vector.network.image.CircleShaper
import app.util.DateUtil

class PostUserAdapter(owner: LifecycleOwner)
    : AdapterEx<PostUser>(owner) {
    var onClickItem: ((PostUser) -> Unit)? = null
    fun onClickItem(item: PostUser) {
        onClickItem?.invoke(item)
    }
    var onClickContent: ((PostUser) -> Unit)? = null
    fun onClickContent(item: PostUser) {
        onClickContent?.invoke(item)
    }
    var onClickAvatar: ((PostUser) -> Unit)? = null
    fun onClickAvatar(item: PostUser) {
        onClickAvatar?.invoke(item)
    }
    var onClickNickName: ((PostUser) -> Unit)? = null
    fun onClickNickName(item: PostUser) {
        onClickNickName?.invoke(item)
    }

    /**
     * An empty picture string hides the image; an empty content string hides the text.
     */
    fun isImageVisible(picture: String): Boolean = picture.isNotEmpty()
    fun isVisibility(content: String): Boolean = content.isNotEmpty()

    /**
     * Rows count as the same item only when id, creation time and user id all match, so a change
     * in any one of them makes a different row.
     */
    override fun areItemsTheSame(old: PostUser, new: PostUser): Boolean {
        return old.id == new.id
                && old.createdAt == new.createdAt
                && old.userId == new.userId
    }

    /**
     * Formats the timestamp through DateUtil with the pattern year-month-day hour:minute.
     */
    fun parseTimeStamp(timeStamp: Long) : String{
        return DateUtil.format(timeStamp, "yyyy-MM-dd HH:mm")
    }

    /**
     * Author rows take the width from dp(80) and all other rows from dp(100).
     */
    fun getMaxWidth(item: PostUser) : Int{
        return if(item.isTheAuthor(item.isAuthor)){
            AppContext.get().dp(80)
        }else{
            AppContext.get().dp(100)
        }
    }
    val circleShape: CircleShaper by lazy {
        CircleShaper()
    }
    override fun onBindBinding(item: PostUser, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

    override fun getLayoutId() = R.layout.layout_item_post_user
}
