package lxtx.cl.design.ui.dialog

/** The share sheet under the name the feed, post and invite screens use. */
typealias ShareDialog = lxtx.cl.dialog.ShareDialogBuilder
