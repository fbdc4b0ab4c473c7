/*
 * Holds app-wide context and configuration as lateinit properties; reading one before it is
 * assigned throws.
 */
package vector

import android.content.Context
import vector.config.AppConfig
import vector.config.ListConfig

//global configurations or states
@PublishedApi
internal object AppState {
    lateinit var appContext: Context
    lateinit var appConfig: AppConfig
    lateinit var listConfig: ListConfig
}
