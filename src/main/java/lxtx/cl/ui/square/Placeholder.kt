/*
 * Declares an empty class with no members, state or behaviour.
 */
package lxtx.cl.ui.square

class Placeholder
