/*
 * Same List<FormEntity> Type as FormsFromTypeToken, captured by subclassing TypeToken.
 */
package com.torteria.database_frapp.type_converter

import com.google.gson.reflect.TypeToken
import com.torteria.database_frapp.entity.community.FormEntity

class FormsToTypeToken : TypeToken<List<FormEntity>>()
