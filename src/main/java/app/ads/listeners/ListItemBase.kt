/*
 * Declares an abstract base type implementing ResultCallback, adding no members.
 */
package app.ads.listeners

abstract class ListItemBase : ResultCallback
