package lxtx.cl.view

import android.text.method.LinkMovementMethod

/**
 * The movement of comment texts: a tap on a name span reaches its click, other taps reach the row.
 */
class CommentLinkMovement : LinkMovementMethod() {
    companion object {
        private val movement by lazy { CommentLinkMovement() }

        fun instance(): CommentLinkMovement = movement
    }
}
