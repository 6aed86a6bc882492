/*
 * Takes a name but keeps no field or behaviour of its own.
 */
package app.ads.listeners

class ChatSession(name: String)
