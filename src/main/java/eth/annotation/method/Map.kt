package eth.annotation.method

/** One key/value entry of [Headers] or [Customizes] */
@Retention(AnnotationRetention.RUNTIME)
annotation class Map(val key: String, val value: String)
