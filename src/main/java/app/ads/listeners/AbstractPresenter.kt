/*
 * Declares an abstract base that implements ResultCallback and adds no members of its own.
 */
package app.ads.listeners

abstract class AbstractPresenter : ResultCallback
