/*
 * Room type converters that store three list types (highlight elements, recipients and rating
 * criteria) as JSON strings using Gson, and read them back. Each list type has a from/to pair that
 * uses the same TypeToken, so JSON written by one side can be read by the other.
 */
package com.torteria.database_hiring.entity.dravotia

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dravotia.Recipient

class DravoTiaTypeConverters {

    @TypeConverter
    fun fromHighlightElements(value: List<DravoTiaHighlightElementEntity>): String =
        Gson().toJson(
            value,
            object : TypeToken<List<DravoTiaHighlightElementEntity>>() {}.type
        )

    /**
     * The anonymous TypeToken subclass keeps the generic element type, so Gson builds
     * DravoTiaHighlightElementEntity objects rather than untyped maps.
     */
    @TypeConverter
    fun toHighlightElements(value: String): List<DravoTiaHighlightElementEntity> =
        Gson().fromJson(
            value,
            object : TypeToken<List<DravoTiaHighlightElementEntity>>() {}.type
        )

    @TypeConverter
    fun fromRecipientsList(value: List<Recipient>): String {
        // A new Gson instance is created on every call. No instance is shared between converters.
        val gson = Gson()
        return gson.toJson(value, object : TypeToken<List<Recipient?>?>() {}.type)
    }

    @TypeConverter
    fun toRecipientsList(value: String): List<Recipient> {
        val gson = Gson()
        // This token marks the list and its elements as nullable, but the declared return type is
        // a non-null List<Recipient>.
        return gson.fromJson(value, object : TypeToken<List<Recipient?>?>() {}.type)
    }

    @TypeConverter
    fun fromScoreCard(value: List<DravoTiaStoryRatingCriteriaEntity>): String {
        val gson = Gson()
        return gson.toJson(value, object : TypeToken<List<DravoTiaStoryRatingCriteriaEntity?>?>() {}.type)
    }

    @TypeConverter
    fun toScoreCard(value: String): List<DravoTiaStoryRatingCriteriaEntity> {
        val gson = Gson()
        return gson.fromJson(value, object : TypeToken<List<DravoTiaStoryRatingCriteriaEntity?>?>() {}.type)
    }

}
