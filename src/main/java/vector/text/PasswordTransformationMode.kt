/*
 * setTransformationMode treats null like PASSWORD; only HIDE_RETURNS shows the text.
 */
package vector.text

/**
 * How a password field shows its text: hidden as dots, or in the clear.
 */
enum class PasswordTransformationMode {
    PASSWORD, HIDE_RETURNS
}
