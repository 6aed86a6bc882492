/*
 * Selectable declares no members, so implementing it adds nothing to a class.
 */
package app.ui.model

interface Selectable {}
