/*
 * Captures the same ProspectLocationEntity Type as its From counterpart, for Gson calls.
 */
package com.torteria.database_frapp.type_converter

import com.google.gson.reflect.TypeToken
import com.torteria.database_frapp.entity.community_prospect.ProspectLocationEntity

class ProspectLocationToTypeToken : TypeToken<ProspectLocationEntity>()
