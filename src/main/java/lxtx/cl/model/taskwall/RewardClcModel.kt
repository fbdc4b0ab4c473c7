/*
 * Both values are Ints starting at 0, so an unset status reads as not paid.
 */
package lxtx.cl.model.taskwall

/**
 * The CLC a finished task paid.
 */
class RewardClcModel {
    var rewardClc = 0
    /** 1 when the reward was paid */
    var status = 0
}
