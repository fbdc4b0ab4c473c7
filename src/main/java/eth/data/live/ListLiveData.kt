package eth.data.live

/**
 * 集合的 liveData
 */
class ListLiveData<T>(list: MutableList<T>? = null) : NLive<List<T>>(list) {

    /**
     * Returns null both when the list is unset and when the index is out of range.
     */
    fun getOrNull(index: Int): T? = get()?.getOrNull(index)

    /** The item at [index] of a list that holds it (a row that was clicked). */
    operator fun get(index: Int): T = requireValue()[index]

    fun addItems(list: List<T>?) = addAll(list)
    fun removeItems(list: List<T>?) = removeAll(list)

    /**
     * Observers are notified even when the list is unset, so the UI refreshes either way.
     */
    fun clear() {
        (get() as? MutableList<T>)?.clear()
        // 重置后需要主动通知绑定关系刷新界面
        notifyChange()
    }

    /**
     * Returns 0 for an unset list and also for a one-element list, so callers cannot tell them
     * apart.
     */
    fun lastIndex(): Int = get()?.lastIndex ?: 0

    /**
     * A null argument returns early without notifying observers.
     */
    fun removeAll(list: List<T>?) {
        if (list == null) {
            return
        }
        (get() as? MutableList<T>)?.removeAll(list)
        // 重置后需要主动通知绑定关系刷新界面
        notifyChange()
    }

    fun addAll(list: List<T>?) {
        if (list == null) {
            return
        }
        // With no list yet, the items become the list.
        (get() as? MutableList<T>)?.addAll(list) ?: set(list.toMutableList())
        // 重置后需要主动通知绑定关系刷新界面
        notifyChange()
    }

    fun forEach(action: (T) -> Unit) {
        get()?.forEach(action)
    }
}
