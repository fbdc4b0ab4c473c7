/*
 * Gives the same bound, mutable reference to a RankingView's gradient property as
 * RankingGradientRef. Reads and writes go straight through the receiver, and a value that is not a
 * LinearGradient fails the cast in set.
 */
package lxtx.cl.view

import android.graphics.LinearGradient
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class RankingGradientRefCopy(view: RankingView) : MutablePropertyReference0(view) {

    override fun get(): Any? {
        return (receiver as RankingView).gradient
    }

    override fun set(value: Any?) {
        (receiver as RankingView).gradient = value as LinearGradient
    }

    override val name: String
        get() {
            return "gradient"
        }

    override fun getOwner(): KDeclarationContainer {
        return RankingView::class
    }

    override fun getSignature(): String {
        return "getGradient()Landroid/graphics/LinearGradient;"
    }

}
