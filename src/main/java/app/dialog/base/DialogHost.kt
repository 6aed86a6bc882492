/*
 * Marker interface with no members; implementing it requires nothing.
 */
package app.dialog.base

interface DialogHost
