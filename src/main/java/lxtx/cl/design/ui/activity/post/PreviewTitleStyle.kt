package lxtx.cl.design.ui.activity.post

import lxtx.cl.app.R
import vector.design.ui.nav.NavBarBuilder

/******************************************
 * 类描述：发布文章-预览页TitleBar Style
 ******************************************/
internal val PreviewTitleStyle: NavBarBuilder.() -> Unit = {
    setTextRes(R.string.publish_article_preview_title)
    boldText = true
}
