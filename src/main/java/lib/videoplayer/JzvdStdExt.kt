package lib.videoplayer

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

/** The app's video player view, as its layouts name it: JiaoZi's standard player. */
open class JzvdStdExt @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JzvdStd(context, attrs)
