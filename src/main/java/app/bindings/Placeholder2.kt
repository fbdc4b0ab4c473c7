/*
 * Declares an internal class RxHttpIntercept that has no members.
 */
package app.bindings

internal class RxHttpIntercept
