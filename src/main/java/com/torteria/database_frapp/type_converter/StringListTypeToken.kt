/*
 * Keeps the otherwise erased List<String> Type available to Gson at runtime.
 */
package com.torteria.database_frapp.type_converter

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
