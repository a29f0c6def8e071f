/*
 * Hosts the screening questions fragment for one application uuid. start() passes the uuid as an
 * intent extra. onCreate runs the light toolbar setup, sets the title, checks the uuid and adds
 * the fragment, and the toolbar's up arrow closes the screen.
 */
package com.torteria.backoffice.ui.screeningquestions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.StringResources2;
import com.torteria.backoffice.ui.LightThemedActionBarActivity;
import com.torteria.backoffice.utils.BackOfficeLog;

public class ScreeningQuestionsActivity extends LightThemedActionBarActivity {

    public static void start(Context context, String applicationUuid) {
        Intent intent = new Intent(context, ScreeningQuestionsActivity.class);
        intent.putExtra(ScreeningQuestionsFragment.EXTRA_ARG_APPLICATION_UUID, applicationUuid);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate sets the layout and toolbar, so it must run before the title is set
        // and before the fragment is added to the container.
        super.onCreate(savedInstanceState);

        setToolbarTitleRes(StringResources2.screening_questions_actitvity_title);

        final String applicationUuid = getIntent().getStringExtra(ScreeningQuestionsFragment.EXTRA_ARG_APPLICATION_UUID);

        // A missing or empty uuid is logged and the activity closes; the return stops the fragment
        // from being created with no id to fetch.
        if (applicationUuid == null || applicationUuid.isEmpty()) {
            BackOfficeLog.error(BackOfficeLog.getTag(ScreeningQuestionsActivity.class));
            finish();
            return;
        }

        ScreeningQuestionsFragment fragment = ScreeningQuestionsFragment.newInstance(applicationUuid);
        getFragmentManager().beginTransaction()
                .add(IdResources.container, fragment)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The home item is the up arrow that the base activity enables; it closes this screen
            // instead of navigating to a parent.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }
}
