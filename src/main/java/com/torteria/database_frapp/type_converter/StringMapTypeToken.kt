/*
 * Keeps the otherwise erased Map<String, String> Type available to Gson at runtime.
 */
package com.torteria.database_frapp.type_converter

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, String>>()
