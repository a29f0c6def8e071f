/*
 * Subclassing TypeToken keeps CandidateJobEntity as a runtime Type for Gson calls.
 */
package com.torteria.database_frapp.type_converter

import com.google.gson.reflect.TypeToken
import com.torteria.database_frapp.entity.candidate.CandidateJobEntity

class CandidateJobEntityFromTypeToken : TypeToken<CandidateJobEntity>()
