/*
 * Empty class with no state or methods.
 */
package app.ads.listeners

class KeyValueStore
