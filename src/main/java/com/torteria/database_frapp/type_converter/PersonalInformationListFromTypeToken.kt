/*
 * Keeps the otherwise erased List<PersonalInformationEntity> Type available to Gson at runtime.
 */
package com.torteria.database_frapp.type_converter

import com.google.gson.reflect.TypeToken
import com.torteria.database_frapp.entity.community.PersonalInformationEntity

class PersonalInformationListFromTypeToken : TypeToken<List<PersonalInformationEntity>>()
