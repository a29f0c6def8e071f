/*
 * Keeps the otherwise erased List<FormEntity> Type available to Gson.
 */
package com.torteria.database_frapp.type_converter

import com.google.gson.reflect.TypeToken
import com.torteria.database_frapp.entity.community.FormEntity

class FormsFromTypeToken : TypeToken<List<FormEntity>>()
