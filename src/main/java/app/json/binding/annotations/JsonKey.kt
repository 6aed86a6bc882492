/*
 * Field annotation holding a JSON key name, kept at runtime for reflection.
 */
package app.json.binding.annotations

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonKey(val value: String)
