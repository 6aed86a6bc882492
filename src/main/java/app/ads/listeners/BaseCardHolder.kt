/*
 * Abstract ResultCallback type with no members of its own.
 */
package app.ads.listeners

abstract class BaseCardHolder : ResultCallback
