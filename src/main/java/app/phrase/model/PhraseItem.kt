/*
 * A plain holder for a phrase's string key, fixed at construction.
 */
package app.phrase.model

class PhraseItem(val key: String)
