/*
 * The modes that ContextConfig and ResourcesFactory.create take.
 */
package vector.display

/**
 * How a screen (or a context of the app) shows: as usual, or full screen with no status bar.
 */
enum class ContextOptions {
    DEFAULT, FULL_SCREEN
}
