/*
 * Flattens a rich-editor JSON array of EditData nodes into plain text. jsonToText parses the array
 * with Gson, then appendEditDataList walks the tree depth-first. It descends into nodes that have
 * children and hands leaf nodes to appendEditData, which appends to one shared StringBuilder. If
 * parsing fails, the input string is returned unchanged.
 */
package app.util

import com.google.gson.Gson
import lxtx.richeditor.model.EditData

object EditJsonUtil {
    fun jsonToText(jsonArray: String, excludeImage: Boolean = false): String {
        val sb = StringBuilder()
        try {
            val data = Gson().fromJson(jsonArray, Array<EditData>::class.java).toList()
            appendEditDataList(data, sb, excludeImage)
        } catch (e: Exception) {
            e.printStackTrace()
            return jsonArray
        }
        return sb.toString()
    }

    /**
     * A br leaf adds nothing. With excludeImage, a, iframe and img leaves are skipped too;
     * otherwise an a leaf adds its link instead of its value. A null value or link appends
     * nothing.
     */
    private fun appendEditData(data: EditData, sb: StringBuilder, excludeImage: Boolean = false) {
        if (excludeImage) {
            when {
                data.tag == "br" -> return
                data.tag == "a" -> return
                data.tag == "iframe" -> return
                data.tag == "img" -> return
                else -> sb.append(data.value ?: "")
            }
        } else {
            when {
                data.tag == "br" -> return
                data.tag == "a" -> sb.append(data.link ?: "")
                else -> sb.append(data.value ?: "")
            }
        }
    }

    private fun appendEditDataList(list: List<EditData>, sb: StringBuilder, excludeImage: Boolean = false) {
        for (data in list) {
            val children = data.children
            // A node with children contributes only through them; its own value is never appended.
            if (children == null || children.isEmpty()) {
                appendEditData(data, sb, excludeImage)
            } else {
                appendEditDataList(children, sb, excludeImage)
            }
        }
    }
}
