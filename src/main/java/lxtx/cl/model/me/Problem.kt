/*
 * Holds one question and answer pair; id may be null.
 */
package lxtx.cl.model.me

/**
 * A question and its answer.
 */
class Problem {
    var id: String? = null
    var questions = ""
    var answers = ""
}
