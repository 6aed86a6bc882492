/*
 * Marker interface with no members; implementing it adds no behaviour.
 */
package app.db.dao

interface Flag
