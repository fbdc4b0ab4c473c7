/*
 * Exposes the Provider contract while forwarding every call to a JiguangProvider it creates and
 * owns, so each facade keeps its own platform, parameters and callbacks. Setters return the facade
 * itself rather than the delegate, so chained calls stay on this object. auth, share and
 * removeAuth then run on whatever was set before them.
 */
package lib.jiguang

import lib.jiguang.model.PlatformType
import lib.jiguang.model.auth.AuthInfo
import lib.jiguang.model.share.ShareParams
import lib.jiguang.provider.JiguangProvider
import lib.jiguang.provider.Provider

class ProviderFacade : Provider {

    /**
     * Created once per facade and never replaced.
     */
    private val delegate: Provider = JiguangProvider()

    override fun setPlatformType(type: PlatformType): Provider = apply { delegate.setPlatformType(type) }

    override fun setRemoveAuthSuccess(action: () -> Unit): Provider = apply { delegate.setRemoveAuthSuccess(action) }

    override fun setShareSuccess(action: () -> Unit): Provider = apply { delegate.setShareSuccess(action) }

    override fun setInvalid(action: () -> Unit): Provider = apply { delegate.setInvalid(action) }

    override fun setShareParams(params: ShareParams): Provider = apply { delegate.setShareParams(params) }

    override fun setError(action: (String) -> Unit): Provider = apply { delegate.setError(action) }

    override fun removeAuth() = delegate.removeAuth()

    override fun setAuthSuccess(action: (AuthInfo) -> Unit): Provider = apply { delegate.setAuthSuccess(action) }

    override fun auth() = delegate.auth()

    override fun setCancel(action: () -> Unit): Provider = apply { delegate.setCancel(action) }

    override fun share() = delegate.share()
}
