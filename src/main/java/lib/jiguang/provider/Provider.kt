/*
 * Contract for a configurable platform action runner. Setters return a Provider for chaining, and
 * share, auth and removeAuth act on the values set earlier.
 */
package lib.jiguang.provider

import lib.jiguang.model.PlatformType
import lib.jiguang.model.auth.AuthInfo
import lib.jiguang.model.share.ShareParams

interface Provider {

    fun setCancel(action: () -> Unit): Provider

    fun setAuthSuccess(action: (AuthInfo) -> Unit): Provider

    fun setPlatformType(type: PlatformType): Provider

    fun setShareParams(params: ShareParams): Provider

    fun share()

    fun setRemoveAuthSuccess(action: () -> Unit): Provider

    fun setError(error: (String) -> Unit): Provider

    fun removeAuth()

    fun setShareSuccess(action: () -> Unit): Provider

    fun auth()

    fun setInvalid(action: () -> Unit): Provider
}
