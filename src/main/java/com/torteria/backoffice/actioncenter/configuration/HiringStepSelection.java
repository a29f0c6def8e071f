/*
 * Pairs a hiring state with an optional step and compares selections by state and step key,
 * ignoring case.
 */
package com.torteria.backoffice.actioncenter.configuration;

import java.util.Locale;
import java.util.Objects;

public class HiringStepSelection
{
    public String state="NEW";
    public AlteLioModel.LocalizedHiringStepModel step=null;

    public HiringStepSelection()
    {
    }

    public HiringStepSelection(String state,AlteLioModel.LocalizedHiringStepModel step)
    {
        this.state=state;
        this.step=step;
    }

    public String getState()
    {
        return state;
    }

    public AlteLioModel.LocalizedHiringStepModel getStep()
    {
        return step;
    }

    /**
     * The step name is ignored: ("NEW", key "a", name "X") equals ("new", key "A", name "Y"). If
     * only one side has a step, the two are never equal.
     */
    @Override public boolean equals(Object o)
    {
        if(this==o) { return true; }
        if(o==null||getClass()!=o.getClass()) { return false; }
        HiringStepSelection that=(HiringStepSelection)o;
        if(step!=null&&that.step!=null) {
            return state.equalsIgnoreCase(that.state)&&step.getKey().equalsIgnoreCase(that.step.getKey());
        } else if(step==null&&that.step==null) {
            return state.equalsIgnoreCase(that.state);
        } else {
            return false;
        }
    }

    /**
     * Lowercases both parts with Locale.ROOT, so selections that equals() treats as equal by case,
     * such as "New" and "NEW", get the same hash.
     */
    @Override public int hashCode()
    {
        return Objects.hash(state==null?null:state.toLowerCase(Locale.ROOT),
                step==null||step.getKey()==null?null:step.getKey().toLowerCase(Locale.ROOT));
    }
}
