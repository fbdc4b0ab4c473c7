/*
 * Each call returns a new DimensFactory over the application's resources.
 */
package vector.display

/**
 * The application's dimension converter, as screens and views reach it.
 */
object AppContext {
    fun get(): DimensFactory = DimensFactory.get()

    fun dimens(): DimensFactory = DimensFactory.get()
}
