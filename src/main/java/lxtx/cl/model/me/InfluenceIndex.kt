/*
 * Holds every figure as a string; it extends BaseObservable but has no bindable property.
 */
package lxtx.cl.model.me

import androidx.databinding.BaseObservable

/**
 * The user's influence index and energy, and the two scores the index is made of: professional
 * (pr_score) and active (ac_score).
 */
class InfluenceIndex : BaseObservable() {
    var index = ""
    var energyPercent = ""
    var pr_score = ""
    var ac_score = ""
}
