/*
 * One notification-bell entry parsed by Gson, with its type, text, creation time, read and grouped
 * flags and the entities it refers to. read is the only field with a setter, so it is the one
 * value that can change after parsing, for example to mark the entry as read.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

/**
 * One item of the notification bell.
 */
public class BellNotification {
    @SerializedName("id")
    private String id;
    /**
     * An unknown notification_type string parses to null instead of failing. A switch on a null
     * enum throws, so check for null before switching.
     */
    @SerializedName("notification_type")
    private NotificationTypeEnum notificationType;
    @SerializedName("content")
    private String content;
    @SerializedName("created_at")
    private Long createdAt;
    @SerializedName("read")
    private Boolean read;
    @SerializedName("grouped")
    private Boolean grouped;
    @SerializedName("entities")
    private BellEntityList entities;

    public String getId() {
        return id;
    }

    public NotificationTypeEnum getNotificationType() {
        return notificationType;
    }

    public String getContent() {
        return content;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public Boolean getGrouped() {
        return grouped;
    }

    public BellEntityList getEntities() {
        return entities;
    }

    public enum NotificationTypeEnum {
        CANDIDATE_STATE_CHANGED, CANDIDATE_APPLIED, WELCOME_BELL
    }
}
