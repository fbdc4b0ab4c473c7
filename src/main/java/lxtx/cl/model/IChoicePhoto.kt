package lxtx.cl.model

import java.io.Serializable

/**
 * 头像 id 选择
 *
 */
interface IChoicePhoto : Serializable {
    /**
     * Implementers must keep every field Serializable, since the interface extends Serializable.
     */
    val type: ChoiceType
}
