/*
 * Adapts one CLC change to the Record interface by returning its own fields; type serves as both
 * description and type.
 */
package lxtx.cl.model.me

import androidx.databinding.BaseObservable

/**
 * One change of the user's CLC: what it was for (type), when, and by how much.
 */
class Integration : BaseObservable(), Record {
    override var id: String = ""
    var type: String = ""
    var date: String = ""
    var score: String = ""
    var status: Int = 0

    /** A change of CLC can't be revoked: its row hides the unlock's revoke and shows the score as its status. */
    override fun status() = false

    /**
     * statusDes and expect both return score, so one value fills two slots of the Record row.
     */
    override fun statusDes() = score

    override fun createAt() = date

    override fun description() = type

    override fun expect() = score

    override fun type() = type
}
