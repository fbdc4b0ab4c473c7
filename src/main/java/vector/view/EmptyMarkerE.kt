/*
 * Declares an empty class with no members and no behaviour.
 */
package vector.view

class EmptyMarkerE
