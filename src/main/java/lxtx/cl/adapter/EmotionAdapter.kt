/*
 * Binds emotion-picker cells whose items are asset paths, setting each cell's ImageView directly
 * rather than through a binding expression. The delete entry is matched by its exact path and uses
 * one bitmap decoded once and reused; other paths are decoded through EmotionUtils.
 */
package lxtx.cl.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.widget.ImageView

import androidx.databinding.ViewDataBinding

import lxtx.cl.app.BR
import lxtx.cl.app.R
import app.util.EmotionUtils
import vector.AppState
import vector.design.ui.adapter.AdapterEx

class EmotionAdapter : AdapterEx<String>(){
    override fun getLayoutId(): Int {
        return R.layout.layout_item_emotion
    }

    private val delBitmapLazy by lazy {
        val inputStream = AppState.appContext.assets.
        open("emotion/png/emotion_delete.png")
        // use closes the asset stream after decoding, even if decoding throws.
        inputStream.use { BitmapFactory.decodeStream(it) }
    }

    private fun getDelBitmap(): Bitmap {
        return delBitmapLazy
    }

    override fun onBindBinding(item: String, binding: ViewDataBinding) {
        if (TextUtils.equals(item, "emotion/png/emotion_delete.png")) {
            val imageView = binding.root.findViewById<ImageView>(R.id.iv_emotion)
            imageView?.setImageBitmap(getDelBitmap())
        } else {
            // A failure for one emotion is printed and skipped, so the owner variable is still set
            // and the view keeps its previous bitmap.
            try {
                val imageView = binding.root.findViewById<ImageView>(R.id.iv_emotion)
                val bitmap = EmotionUtils.getEmotionBitmap(item)
                imageView?.setImageBitmap(bitmap)
            }catch (e :Exception) {
                e.printStackTrace()
            }
        }
        binding.setVariable(BR.owner, this)
    }

}
