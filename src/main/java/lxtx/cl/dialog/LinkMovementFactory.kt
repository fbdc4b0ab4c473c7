/*
 * Function object returning LinkMovementMethod's shared instance, used as a lazy initializer.
 */
package lxtx.cl.dialog

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod

internal object LinkMovementFactory : () -> MovementMethod {

    override fun invoke(): MovementMethod {
        return LinkMovementMethod.getInstance()
    }
}
