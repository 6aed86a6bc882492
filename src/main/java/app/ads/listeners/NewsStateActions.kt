/*
 * Empty class with no state or behaviour.
 */
package app.ads.listeners

class NewsStateActions
