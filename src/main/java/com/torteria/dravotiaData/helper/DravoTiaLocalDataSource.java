package com.torteria.dravotiaData.helper;

import com.torteria.database_hiring.entity.dravotia.DravoTiaCommentAgreeEntity;
import com.torteria.database_hiring.entity.dravotia.DravoTiaStoryAgreeEntity;
import com.torteria.dravotiaData.model.response.DravoTiaStoryItemDto;
import com.torteria.dravotiaData.model.response.PublisherDto;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Local persistence for hire loop stories and related rows. Each method suspends: the result goes
 * to the Continuation, and the returned Object may be the coroutine suspension marker.
 */
public interface DravoTiaLocalDataSource {
    Object insertStory(DravoTiaStoryItemDto storyItemDto, Continuation continuation);

    Object insertComments(List list, String id, Continuation continuation);

    Object insertPublisher(PublisherDto publisherDto, String id, Continuation continuation);

    Object insertAgreeList(List list, String id, Continuation continuation);

    Object insertCommentAgree(DravoTiaCommentAgreeEntity dravoTiaCommentAgreeEntity, Continuation continuation);

    Object insertStoryAgree(DravoTiaStoryAgreeEntity dravoTiaStoryAgreeEntity, Continuation continuation);
}
