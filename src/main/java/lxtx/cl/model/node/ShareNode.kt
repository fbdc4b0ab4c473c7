/*
 * Gathers what a node's share card draws. The texts start empty, the QR bitmap is null until made,
 * and each instance is created with its own CircleShaper and CornerShaper.
 */
package lxtx.cl.model.node

import android.graphics.Bitmap
import vector.network.image.CircleShaper
import vector.network.image.CornerShaper

/**
 * The card a node is shared as: the sharer, the node's name, rank and background, and the QR code
 * of its link.
 */
class ShareNode {
    var avatar = ""
    var nikeName = ""
    var name = ""
    var digName = ""
    var range = ""
    var score = ""
    var bgImage = ""
    var qrCodeBitmap: Bitmap? = null
    val avatarShaper = CircleShaper()
    val corner = CornerShaper()
}
