/*
 * Two-argument callback called with invoke syntax, contravariant in both types.
 */
package app.ui.model

interface AdCallback<in T, in O> {
    operator fun invoke(t: T, o: O)
}
