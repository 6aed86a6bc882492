/*
 * Declares the application's module as a plain BaseModule subclass.
 */
package module.app

import lib.module.api.BaseModule

class AppBaseModule : BaseModule()
