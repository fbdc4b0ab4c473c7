/*
 * Declares Placeholder, an empty class with no members or behaviour.
 */
package app.bindings

class Placeholder
