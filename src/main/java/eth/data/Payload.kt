package eth.data

import java.io.InputStream

/**
 * 文件载荷
 */
internal class Payload {
    /** 输入流 */
    var stream: InputStream? = null

    /** 流大小 */
    var size: Long? = null

    /** 文件名称 */
    var name: String? = null
}
