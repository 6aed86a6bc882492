/*
 * Empty abstract base class; subclasses add all behaviour.
 */
package app.ads.listeners

abstract class BridgeBase
