/*
 * Keeps two separate paged ReplyInfo lists, one from AttentionApi.getReplies and one from
 * getRepliedReplies. Each list has its own getter and loader, so the two never mix.
 */
package lxtx.cl.repo

import app.bindings.LiveObserver
import eth.bind.bindList
import eth.data.live.ListLiveData
import lxtx.cl.model.Page
import lxtx.cl.model.me.ReplyInfo
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.net

class ReplyInfoRepo{
    private val replies = ListLiveData<ReplyInfo>()
    private val repliedReplies = ListLiveData<ReplyInfo>()

    fun getReplies(): ListLiveData<ReplyInfo> {
        return replies
    }

    fun getRepliedReplies(): ListLiveData<ReplyInfo> {
        return repliedReplies
    }

    /**
     * The page size is fixed at 20, and page.refresh() goes to bindList with replies.
     */
    fun loadReplies(page: Page): LiveObserver<List<ReplyInfo>> {
        return net.create(AttentionApi::class)
            .getReplies(page.num, 20).unpackList().bindList(replies, page.refresh())
    }


    /**
     * Uses the same paging as loadReplies but fills repliedReplies.
     */
    fun loadRepliedReplies(page: Page): LiveObserver<List<ReplyInfo>> {
        return net.create(AttentionApi::class)
            .getRepliedReplies(page.num, 20).unpackList().bindList(repliedReplies, page.refresh())
    }
}
