/*
 * Same List<PersonalInformationEntity> Type as the From token, captured by subclassing TypeToken.
 */
package com.torteria.database_frapp.type_converter

import com.google.gson.reflect.TypeToken
import com.torteria.database_frapp.entity.community.PersonalInformationEntity

class PersonalInformationListToTypeToken : TypeToken<List<PersonalInformationEntity>>()
