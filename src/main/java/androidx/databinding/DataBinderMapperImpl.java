package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil looks up: the back office module's mapper, which brings
 * in the module mappers it depends on. Each is named, so one that is not built yet is skipped
 * until it is.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.torteria.backoffice");
    addMapper("com.torteria.analytics_ui");
    addMapper("com.torteria.announcementbanner_ui");
    addMapper("com.torteria.appFeatureFlagUi");
    addMapper("com.torteria.approvals_ui");
    addMapper("com.torteria.attachments_ui");
    addMapper("com.torteria.auth_ui");
    addMapper("com.torteria.autocompleteUi");
    addMapper("com.torteria.bell_ui");
    addMapper("com.torteria.communicationUi");
    addMapper("com.torteria.consent");
    addMapper("com.torteria.core_ui");
    addMapper("com.torteria.crypto");
    addMapper("com.torteria.dravotia_ui");
    addMapper("com.torteria.feature_flag_ui");
    addMapper("com.torteria.files");
    addMapper("com.torteria.forms_ui");
    addMapper("com.torteria.hiring_landing");
    addMapper("com.torteria.jobs_detail_ui");
    addMapper("com.torteria.jobs_ui");
    addMapper("com.torteria.navigation");
    addMapper("com.torteria.people_ui");
    addMapper("com.torteria.permission");
    addMapper("com.torteria.publisherUi");
    addMapper("com.torteria.usertasks");
  }
}
