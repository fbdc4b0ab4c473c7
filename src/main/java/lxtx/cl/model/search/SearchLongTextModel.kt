/*
 * Holds one search result item with text fields, counters, boolean flags and nested bean objects;
 * only HighlightBean declares a field, and the other nested classes are empty.
 */
package lxtx.cl.model.search

class SearchLongTextModel {

    var is_select: Int = 0
    var type: Int = 0
    var id: String = ""
    var user_id: String = ""
    var cover_map: String = ""
    var title: String = ""
    var synopsis: String = ""
    var content: String = ""
    var grouds: GroudsBean? = null
    var users: UsersBean? = null
    var formPost: FormPostBean? = null
    var highlight: HighlightBean? = null
    var comment_count: Int = 0
    var praise: Int = 0
    var views_count: Int = 0
    var hot: Int = 0
    var hot_icon: String = ""
    var collection_count: Int = 0
    var created_at: String = ""
    var updated_at: String = ""
    var isHas_follow: Boolean = false
    var isHas_collection: Boolean = false
    var isHas_praises: Boolean = false
    /**
     * The star projection leaves the element type open.
     */
    var posts_pictures: List<*>? = null

    class GroudsBean

    class UsersBean

    class FormPostBean

    class HighlightBean {
        /**
         * Stays null unless the source data supplies a title list.
         */
        var title: List<String>? = null
    }
}
