package vector

import android.app.Application
import vector.config.AppConfig
import vector.config.ListConfig
import vector.config.NavBarConfig
import vector.design.ui.nav.NavBar

/**
 * Base application of the library: keeps the application context and the app, nav bar and list
 * settings that the base screens and lists read.
 */
abstract class AppEx : Application() {

    override fun onCreate() {
        super.onCreate()
        AppState.appContext = this
        AppState.appConfig = configureApp()
        AppState.listConfig = configureList()
        NavBar.defaultConfig = configureNavBar()
    }

    open fun configureApp(): AppConfig = AppConfig()

    open fun configureNavBar(): NavBarConfig = NavBarConfig()

    open fun configureList(): ListConfig = ListConfig()
}
