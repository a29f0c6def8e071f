package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil looks up: the back office module's mapper, which brings
 * in the module mappers it depends on. Each is named, so one that is not built yet is skipped
 * until it is.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.torteria.backoffice.DataBinderMapperImpl");
    addMapper("com.torteria.analytics_ui.DataBinderMapperImpl");
    addMapper("com.torteria.announcementbanner_ui.DataBinderMapperImpl");
    addMapper("com.torteria.appFeatureFlagUi.DataBinderMapperImpl");
    addMapper("com.torteria.approvals_ui.DataBinderMapperImpl");
    addMapper("com.torteria.auth_ui.DataBinderMapperImpl");
    addMapper("com.torteria.autocompleteUi.DataBinderMapperImpl");
    addMapper("com.torteria.bell_ui.DataBinderMapperImpl");
    addMapper("com.torteria.communicationUi.DataBinderMapperImpl");
    addMapper("com.torteria.consent.DataBinderMapperImpl");
    addMapper("com.torteria.core_ui.DataBinderMapperImpl");
    addMapper("com.torteria.crypto.DataBinderMapperImpl");
    addMapper("com.torteria.dravotia_ui.DataBinderMapperImpl");
    addMapper("com.torteria.feature_flag_ui.DataBinderMapperImpl");
    addMapper("com.torteria.files.DataBinderMapperImpl");
    addMapper("com.torteria.forms_ui.DataBinderMapperImpl");
    addMapper("com.torteria.hiring_landing.DataBinderMapperImpl");
    addMapper("com.torteria.jobs_detail_ui.DataBinderMapperImpl");
    addMapper("com.torteria.jobs_ui.DataBinderMapperImpl");
    addMapper("com.torteria.navigation.DataBinderMapperImpl");
    addMapper("com.torteria.people_ui.DataBinderMapperImpl");
    addMapper("com.torteria.permission.DataBinderMapperImpl");
    addMapper("com.torteria.publisherUi.DataBinderMapperImpl");
    addMapper("com.torteria.usertasks.DataBinderMapperImpl");
  }
}
