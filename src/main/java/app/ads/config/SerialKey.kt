/*
 * Runtime field annotation for the JSON key, third in AnnotatedFieldNamingStrategy's lookup order.
 */
package app.ads.config

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SerialKey(val value: String)
