/*
 * Declares an empty public class with no fields or methods.
 */
package app.ui.placeholder;

public class PlaceholderHolder {
}
