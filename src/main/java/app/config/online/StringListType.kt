package app.config.online

import com.google.gson.reflect.TypeToken as TypeRef

class StringListType : TypeRef<List<String>>()
