/*
 * Captures the same CandidateJobEntity Type as its From counterpart, for Gson calls.
 */
package com.torteria.database_frapp.type_converter

import com.google.gson.reflect.TypeToken
import com.torteria.database_frapp.entity.candidate.CandidateJobEntity

class CandidateJobEntityToTypeToken : TypeToken<CandidateJobEntity>()
