/*
 * Declares no members, so it serves only as a marker type.
 */
package app.vest.core.main.task

interface AdInfo
