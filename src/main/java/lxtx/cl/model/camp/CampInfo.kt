/*
 * Reports ICamp.CAMP_INFO as its layoutType, choosing the info row's layout.
 */
package lxtx.cl.model.camp

/**
 * The election info heading the camp page.
 */
class CampInfo : ICamp {
    override var layoutType: Int = ICamp.CAMP_INFO
}
