/*
 * Data binding adapters that copy the energy and maxEnergy attributes onto an EnergyRing's
 * properties, skipping null so an unbound attribute leaves the property unchanged.
 */
package lxtx.cl.binding

import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic
import lxtx.cl.view.EnergyRing

object EnergyRingBinding {
    private const val ENERGY_KEY = "android:energyRing_energy"

    private const val MAX_ENERGY_KEY = "android:energyRing_maxEnergy"

    @BindingAdapter(ENERGY_KEY)
    @JvmStatic
    fun bindEnergy(view: EnergyRing, energy: Int?) {
        energy?.let { view.energy = it }
    }

    @BindingAdapter(MAX_ENERGY_KEY)
    @JvmStatic
    fun bindMaxEnergy(view: EnergyRing, maxEnergy: Int?) {
        maxEnergy?.let { view.maxEnergy = it }
    }
}
