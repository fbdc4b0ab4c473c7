/*
 * Answered by getVerifiedStatus; the switches and cause start empty and faceIdNum starts at 0.
 */
package lxtx.cl.model.me

/**
 * Which verification ways are open ("1" on) and why the last one failed.
 */
class VerifiedStatus {
    var faceIdSwitch = ""
    var papersUploadSwitch = ""
    var faceIdNum = 0
    var failedCause = ""
}
