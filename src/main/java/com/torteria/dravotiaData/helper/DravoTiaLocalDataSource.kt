package com.torteria.dravotiaData.helper

import com.torteria.database_hiring.entity.dravotia.DravoTiaCommentAgreeEntity
import com.torteria.database_hiring.entity.dravotia.DravoTiaStoryAgreeEntity
import com.torteria.dravotiaData.model.response.AgreesItemDto
import com.torteria.dravotiaData.model.response.CommentsItemDto
import com.torteria.dravotiaData.model.response.DravoTiaStoryItemDto
import com.torteria.dravotiaData.model.response.PublisherDto

/**
 * Local persistence for hire loop stories and related rows. The agree inserts return the local id
 * of the stored row.
 */
interface DravoTiaLocalDataSource {
    suspend fun insertStory(storyDto: DravoTiaStoryItemDto)

    suspend fun saveComments(list: List<CommentsItemDto>?, storyId: String?)

    suspend fun insertPublisher(publisherDto: PublisherDto, storyId: String)

    suspend fun saveStoryAgrees(agrees: List<AgreesItemDto>?, storyId: String?)

    suspend fun insertCommentAgree(commentAgreeEntity: DravoTiaCommentAgreeEntity): Long

    suspend fun insertStoryAgree(storyAgreeEntity: DravoTiaStoryAgreeEntity): Long
}
