/*
 * Declares an empty class with no fields, members or behavior.
 */
package vector.trigger

class ActionStub
