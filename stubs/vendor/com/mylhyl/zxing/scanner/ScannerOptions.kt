// Stand-in for mylhyl zxingscanner, which no registry serves. Not the library: only the members the
// app calls. The options are taken and not used, as there is no camera
// view to draw them on.
package com.mylhyl.zxing.scanner

class ScannerOptions {

    enum class LaserStyle { NONE, COLOR_LINE, RES_LINE, RES_GRID }

    class Builder {
        fun setTipText(text: String) = this
        fun setLaserFrameCornerColor(color: Int) = this
        fun setFrameHide(hide: Boolean) = this
        fun setLaserFrameCornerWidth(width: Int) = this
        fun setLaserFrameCornerLength(length: Int) = this
        fun setLaserFrameSize(width: Int, height: Int) = this
        fun setLaserStyle(style: LaserStyle, resId: Int) = this
        fun setLaserFrameTopMargin(margin: Int) = this
        fun build() = ScannerOptions()
    }
}
