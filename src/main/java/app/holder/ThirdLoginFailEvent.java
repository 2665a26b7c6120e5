/*
 * Empty class with no state, so instances differ only by their type.
 */
package app.holder;

public class ThirdLoginFailEvent {
}
