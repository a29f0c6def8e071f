/*
 * Subclassing TypeToken keeps CandidateSourceEntity as a runtime Type for Gson calls.
 */
package com.torteria.database_frapp.type_converter

import com.google.gson.reflect.TypeToken
import com.torteria.database_frapp.entity.candidate.CandidateSourceEntity

class CandidateSourceEntityFromTypeToken : TypeToken<CandidateSourceEntity>()
