/*
 * Declares an empty class with no members, fields or behavior.
 */
package lxtx.cl.design.ui.adapter.me

class Placeholder
