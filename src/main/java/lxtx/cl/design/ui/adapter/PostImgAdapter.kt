/*
 * Adapter over a caller-owned list of image paths; getItemCount is the list size. Each row is
 * bound from images[position]. A path with the resource scheme shows the add-photo drawable with
 * no click handling. Any other path loads the picture, and a tap builds a PreviewImgModel for the
 * block given to setOnItemClick.
 */
package lxtx.cl.design.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lxtx.cl.app.R
import lxtx.cl.model.PreviewImgModel
import lxtx.cl.model.User
import vector.network.image.NImageView

/**
 * The pictures of a post being written, in [images]' order (which drags change), the add-photo
 * entry last. A tap on a picture hands the pictures and its index to [setOnItemClick]'s block.
 */
class PostImgAdapter(private val context: Context, private val images: MutableList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setOnItemClick; a tap with no block does nothing.
     */
    private var onItemClick: ((PreviewImgModel) -> Unit)? = null

    /** The add-photo entry is a drawable's resource uri. */
    private val RESOURCE_SCHEME = "android.resource://"

    fun setOnItemClick(block: (PreviewImgModel) -> Unit) {
        onItemClick = block
    }

    override fun getItemCount() = images.size

    /**
     * Every row uses one layout, and the holder only carries the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_post_img, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val image = holder.itemView.findViewById<NImageView>(R.id.post_iv_img)!!
        val path = images[position]
        if (path.startsWith(RESOURCE_SCHEME)) {
            image.setImageResource(R.drawable.add_photo)
            // Holders are reused, so the listener a picture row set earlier must be cleared here.
            holder.itemView.setOnClickListener(null)
        } else {
            image.load(path).load()
            holder.itemView.setOnClickListener {
                // The add entry is filtered out. Since it is last, adapterPosition equals the
                // picture's index in this list. For example, a tap on b in [a, b, add] gives [a,
                // b] with index 1.
                val pictures = ArrayList(images.filterNot { it.startsWith(RESOURCE_SCHEME) })
                val user = User.get()
                // adapterPosition is read when the tap happens, so it reflects any drags made
                // after binding.
                onItemClick?.invoke(PreviewImgModel(pictures, holder.adapterPosition, user.nickname, user.picture))
            }
        }
    }
}
