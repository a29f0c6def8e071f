package com.torteria.database_hiring.dao.analytics

interface AnalyticsEventMetadataDao {

    suspend fun insertMetadata(events: List<AnalyticsEventMetadataEntity>)

    suspend fun deleteAllMetadata()

    /**
     * Delete runs first, so only newEvents remain. An empty list clears the table.
     */
    suspend fun replaceAllWith(newEvents: List<AnalyticsEventMetadataEntity>) {
        deleteAllMetadata()
        insertMetadata(newEvents)
    }

    suspend fun deleteByEventName(eventName: String)
}
