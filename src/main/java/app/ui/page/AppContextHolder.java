/*
 * An empty class that declares no fields, methods or behaviour.
 */
package app.ui.page;

public class AppContextHolder {
}
