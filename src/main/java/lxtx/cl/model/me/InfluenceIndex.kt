package lxtx.cl.model.me

import androidx.databinding.BaseObservable

/**
 * The user's influence index and energy.
 */
class InfluenceIndex : BaseObservable() {
    var index = ""
    var energyPercent = ""
}
