/*
 * Reuses StartupInitializer's behavior unchanged as a concrete class here.
 */
package app.startup4

import app.startup.StartupInitializer

class DefaultInitializer : StartupInitializer()
