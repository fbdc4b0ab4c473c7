/*
 * ViewModel base that hands Rx disposables and LiveObserver bindings to two private scopes and
 * clears both when the ViewModel is cleared. Subclasses hook in through onInit, onCleanup and
 * onActivityResult, since onCleared is final.
 */
package vector.mvvm.viewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel
import app.bindings.BinderScope
import app.bindings.BinderScopeImpl
import app.bindings.LiveObserver
import io.reactivex.disposables.Disposable
import vector.ext.RxScope
import vector.ext.RxScopeImpl

abstract class BaseViewModel : ViewModel(), BinderScope, RxScope {

    private val rxScope = RxScopeImpl()

    private val binderScope = BinderScopeImpl()

    open fun onInit() {}

    open fun onCleanup() {}

    /**
     * Subclass cleanup runs first, while both scopes still hold their subscriptions and bindings.
     */
    final override fun onCleared() {
        onCleanup()
        clearRxScope()
        clearBinderScope()
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * The receiver is saved first because inside with(rxScope) `this` means rxScope, and the call
     * then resolves to rxScope's own extension.
     */
    override fun Disposable.withScope() {
        val disposable = this
        with(rxScope) { disposable.withScope() }
    }

    override fun clearRxScope() {
        rxScope.clearRxScope()
    }

    override fun <T> LiveObserver<T>.withScope(): LiveObserver<T> {
        val liveObserver = this
        return with(binderScope) { liveObserver.withScope() }
    }

    override fun clearBinderScope() {
        binderScope.clearBinderScope()
    }
}
