/*
 * Runs a click block only when enough time has passed since the last accepted click; both
 * functions share one file-level timestamp, so each one throttles the other.
 */
package lxtx.cl.util

/**
 * 点击节流器
 * 在指定时间间隔内只能触发一次点击事件
 */

private var lastTriggerTime = 0L
private const val throttleIntervalMs = 500

/**
 * 节流点击事件
 * @param block 点击后执行的动作
 */
fun throttleClick(block: () -> Unit) {
    val currentTime = System.currentTimeMillis()
    // The check is strictly greater than, so a click exactly 500 ms after the last accepted one is
    // still dropped.
    if (currentTime - lastTriggerTime > throttleIntervalMs) {
        lastTriggerTime = currentTime
        block()
    }
}

/**
 * 可自定义节流间隔的版本
 */
fun throttleClickWithInterval(intervalMs: Long, block: () -> Unit) {
    val currentTime = System.currentTimeMillis()
    if (currentTime - lastTriggerTime > intervalMs) {
        lastTriggerTime = currentTime
        block()
    }
}
