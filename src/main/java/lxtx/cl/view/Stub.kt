/*
 * Declares an empty class with no members, state or behavior.
 */
package lxtx.cl.view

class Stub
