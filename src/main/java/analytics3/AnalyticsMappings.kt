/*
 * Builds tracking names by putting "mo_to_mb_" before the lowercased event name, and turns
 * metadata DTOs back into entities keyed by the matching event's name.
 */
package analytics3

import com.torteria.analyticsDomain.model.AnalyticsEvent
import com.torteria.analytics_data.api.model.AnalyticsEventMetadataDto
import com.torteria.database_hiring.entity.analytics.AnalyticsEventMetadataEntity

fun AnalyticsEvent.toTrackingName(): String {
  return "mo_to_mb_${name.lowercase()}"
}

fun List<AnalyticsEventMetadataDto>.toMetadataEntities(): List<AnalyticsEventMetadataEntity> {
  return mapNotNull { dto ->
    val eventName = dto.eventName
    val eventCategory = dto.eventCategory
    val eventKey = dto.eventKey
    if (eventName == null || eventCategory == null || eventKey == null) {
      return@mapNotNull null
    }
    // Drops as many leading characters as the prefix has without checking them, so
    // "mo_to_mb_login" becomes "login"; DTOs with a null field or with no event found by
    // findByName are left out.
    val eventKeyWithoutPrefix = eventKey.drop("mo_to_mb_".length)
    AnalyticsEvent.findByName(eventKeyWithoutPrefix)?.let { event ->
      AnalyticsEventMetadataEntity(event.name, dto.eventName, dto.eventCategory)
    }
  }
}
