/*
 * Converts an optional avatar DTO into an AvatarModel. With a DTO, toAvatarModel copies its URL (a
 * null URL becomes an empty string), color and initials. Without one, it goes through
 * createAvatarModel$default with mask 1, which nulls the URL and builds a model with no color
 * whose initials come from defaultValue.
 */
package app.avatar;

import com.torteria.core_data.model.SRAvatarDto;
import com.torteria.database_hiring.entity.common.AvatarModel;

import util.InitialsKt;

public abstract class AvatarMapper {

    public static final AvatarModel toAvatarModel(SRAvatarDto srAvatarDto, String defaultValue) {
        String avatarUrl;
        return srAvatarDto == null
                ? createAvatarModel$default(null, defaultValue, 1, null)
                : new AvatarModel((avatarUrl = srAvatarDto.getAvatarUrl()) == null ? "" : avatarUrl, srAvatarDto.getAvatarColor(), srAvatarDto.getAvatarInitials());
    }
    public static final AvatarModel createAvatarModel(String avatarUrl, String defaultValue) {
        // A null defaultValue ends up as empty initials through the check below, so the model
        // never holds null URL or initials.
        String avatarInitials = defaultValue != null ? InitialsKt.getInitials(defaultValue) : null;
        if (avatarUrl == null) {
            avatarUrl = "";
        }
        if (avatarInitials == null) {
            avatarInitials = "";
        }
        return new AvatarModel(avatarUrl, null, avatarInitials);
    }

    // Bit 0 of the mask replaces the first argument with its default, null.
    public static AvatarModel createAvatarModel$default(String avatarUrl, String defaultValue, int mask, Object unused) {
        return createAvatarModel((mask & 1) != 0 ? null : avatarUrl, defaultValue);
    }

}
