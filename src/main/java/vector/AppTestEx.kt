/*
 * Supplies fixed app, nav bar and list configurations to subclasses of AppEx by overriding its
 * three configure hooks. The app gets a gray background and a non-flat bar, and the nav bar gets
 * fixed sizes and paddings. The list configuration block sets nothing.
 */
package vector

import vector.config.AppConfig
import vector.config.ListConfig
import vector.config.NavBarConfig

abstract class AppTestEx : AppEx() {

    override fun configureApp(): AppConfig {
        return AppConfig {
            flatBar = false
            bgColorRes = android.R.color.darker_gray
        }
    }

    override fun configureNavBar(): NavBarConfig {
        return NavBarConfig {
            maxHeight = 44
            bgColorRes = android.R.color.holo_blue_light
            centerTitleSize = 16
            navPadding = 12
            itemPadding = 12
            statusPadding = 16
        }
    }

    override fun configureList(): ListConfig {
        return ListConfig {

        }
    }

}
