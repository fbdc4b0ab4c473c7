/*
 * Exposes start-screen banners: bannerNLive comes from the repository, and banner() asks the
 * repository to load the banners under the APP_START_AD key.
 */
package lxtx.cl.viewmodel

import app.bindings.RxBinder
import eth.model.live.NLiveList
import app.ui.viewmodel.BaseViewModel
import lxtx.cl.design.repo.SplashRepo
import lxtx.cl.model.square.PopularBanner

class SplashViewModel : BaseViewModel() {

    private val repo = SplashRepo()

    val bannerNLive: NLiveList<PopularBanner> = repo.getBanners()

    fun banner(): RxBinder<List<PopularBanner>> {
        return repo.loadBanners(APP_START_AD)
    }

    companion object {
        const val APP_START_AD = "app_start_ad"
    }
}
