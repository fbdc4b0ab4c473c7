/*
 * Declares an empty class with no members or behavior.
 */
package lxtx.cl.adapter

class AdapterPlaceholder
