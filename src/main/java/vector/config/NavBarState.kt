/*
 * Names where a screen's nav bar sits: NORMAL above the content, FLOATING over it.
 */
package vector.config

/**
 * Where a screen's nav bar sits: above the content, or floating over it.
 */
enum class NavBarState {
    NORMAL, FLOATING
}
