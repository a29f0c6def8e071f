/*
 * Subclassing TypeToken keeps CandidateBrandEntity as a runtime Type that Gson can read.
 */
package com.torteria.database_frapp.type_converter

import com.google.gson.reflect.TypeToken
import com.torteria.database_frapp.entity.candidate.CandidateBrandEntity

class CandidateBrandEntityFromTypeToken : TypeToken<CandidateBrandEntity>()
