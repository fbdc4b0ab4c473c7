/*
 * Declares a class with no members or behavior of its own.
 */
package vector.design.ui.decor

class DecorUtils
