/*
 * Returned by perfect(); status stays false until the answer sets it.
 */
package lxtx.cl.model.post

/**
 * Whether the user's profile is complete.
 */
class PerfectResult {
    var status = false
}
