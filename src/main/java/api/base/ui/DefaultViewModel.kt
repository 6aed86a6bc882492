/*
 * A concrete ApiViewModel with nothing added, for screens that only need launch.
 */
package api.base.ui

class DefaultViewModel : ApiViewModel()
