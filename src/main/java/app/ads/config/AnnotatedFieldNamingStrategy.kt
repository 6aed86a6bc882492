/*
 * Gson naming strategy that takes a field's JSON key from the first of several annotations it
 * carries.
 */
package app.ads.config

import app.json.binding.annotations.JsonKey
import app.serial.Field2
import com.google.gson.FieldNamingStrategy
import util.json.JsonName
import java.lang.reflect.Field

class AnnotatedFieldNamingStrategy : FieldNamingStrategy {

    override fun translateName(f: Field): String {
        // The annotations are checked in this order and the first hit wins, so a field with
        // JsonKey("a") and ConfigKey("b") maps to "a". With none of them, the field's own name is
        // used.
        return f.getAnnotation(FieldAlias::class.java)?.value
            ?: f.getAnnotation(JsonKey::class.java)?.value
            ?: f.getAnnotation(SerialKey::class.java)?.value
            ?: f.getAnnotation(JsonName::class.java)?.value
            ?: f.getAnnotation(Field2::class.java)?.value
            ?: f.getAnnotation(app.serial.annotation.core.Field2::class.java)?.value
            ?: f.getAnnotation(ConfigKey::class.java)?.value
            ?: f.name
    }
}
