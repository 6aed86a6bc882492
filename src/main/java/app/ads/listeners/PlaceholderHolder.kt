/*
 * An empty class with no members beyond its default constructor.
 */
package app.ads.listeners

class PlaceholderHolder
