/*
 * Holds the deleted draft's id, empty until the answer sets it.
 */
package lxtx.cl.model.me

/**
 * The answer of deleting a draft: its id.
 */
class DeleteDraftModel {
    var id = ""
}
