package lxtx.cl.design.ui.activity.post

import lxtx.cl.app.R
import vector.design.ui.nav.TextAttrs

/******************************************
 * 类描述：发布文章-预览页TitleBar Style
 ******************************************/
internal val PreviewTitleStyle: TextAttrs.() -> Unit = {
    text(R.string.publish_article_preview_title)
    bold(true)
}
