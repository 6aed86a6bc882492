package app.config.online

import app.json.binding.reflect.TypeRef

class StringListType : TypeRef<List<String>>()
