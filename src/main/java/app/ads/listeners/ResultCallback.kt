/*
 * Marker interface with no methods.
 */
package app.ads.listeners

interface ResultCallback
