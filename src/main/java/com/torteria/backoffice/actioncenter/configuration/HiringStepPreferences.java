/*
 * Stores and restores one selected hiring state and step in the private preferences file
 * "ac_js.config". save() replaces the whole file, and load() rebuilds a HiringStepSelection from
 * it, using "NEW" as the state only when no state was ever saved.
 */
package com.torteria.backoffice.actioncenter.configuration;

import android.content.Context;
import android.content.SharedPreferences;

import com.torteria.backoffice.BackOffice;

public abstract class HiringStepPreferences
{

    public static void save(String state,String key,String label)
    {
        SharedPreferences preferences=BackOffice.instance.getSharedPreferences("ac_js.config",Context.MODE_PRIVATE);
        // clear() first wipes every other entry, and commit() writes synchronously before
        // returning.
        preferences.edit().clear().putString("hiring_state",state).putString("hiring_step_key",key).putString("hiring_step_label",label).commit();
    }

    /**
     * Writes empty strings instead of removing the keys, so load() afterwards returns state ""
     * rather than "NEW", with a null step.
     */
    public static void clear()
    {
        HiringStepPreferences.save("","","");
    }

    public static HiringStepSelection load()
    {
        SharedPreferences preferences=BackOffice.instance.getSharedPreferences("ac_js.config",Context.MODE_PRIVATE);
        String stepKey=preferences.getString("hiring_step_key","");
        String stepLabel=preferences.getString("hiring_step_label","");

        AlteLioModel.LocalizedHiringStepModel step=null;
        // An empty key means no step was chosen; the saved label is then ignored.
        if(!stepKey.equalsIgnoreCase("")) {
            step=new AlteLioModel.LocalizedHiringStepModel(stepKey,stepLabel);
        }

        return new HiringStepSelection(preferences.getString("hiring_state","NEW"),step);
    }
}
