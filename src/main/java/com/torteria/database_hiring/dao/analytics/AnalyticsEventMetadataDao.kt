package com.torteria.database_hiring.dao.analytics

import com.torteria.database_hiring.entity.analytics.AnalyticsEventMetadataEntity

interface AnalyticsEventMetadataDao {

    suspend fun insertMetadata(events: List<AnalyticsEventMetadataEntity>)

    suspend fun deleteAllMetadata()

    /**
     * Delete runs first, so only newEvents remain. An empty list clears the table.
     */
    suspend fun insertAllMetadata(newEvents: List<AnalyticsEventMetadataEntity>) {
        deleteAllMetadata()
        insertMetadata(newEvents)
    }

    /**
     * True when the event key is stored (a lookup: nothing is deleted).
     */
    suspend fun hasEventKey(eventName: String): Boolean
}
