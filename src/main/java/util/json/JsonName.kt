/*
 * Field annotation kept at runtime, so reflection can read the given name.
 */
package util.json

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonName(val value: String)
