/*
 * Exposes HomeScreen under this class name and adds no behavior of its own.
 */
package app.base2;

import app.home.HomeScreen;

public class AppBase extends HomeScreen {
}
