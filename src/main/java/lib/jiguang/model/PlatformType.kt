/*
 * Share targets; JiguangProvider maps each value to its SDK platform name.
 */
package lib.jiguang.model

enum class PlatformType {

    SinaWeibo,

    WeChat,

    WeChatMoment,

    QQ
}
