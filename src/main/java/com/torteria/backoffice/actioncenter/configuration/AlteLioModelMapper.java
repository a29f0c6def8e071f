/*
 * Converts a DefaultAlteLio into an AlteLioModel. It maps each stage's steps through
 * LocalizedMappers.mapAll, which is handed this mapper, and map() turns each LocalizedHiringStep
 * into a LocalizedHiringStepModel.
 */
package com.torteria.backoffice.actioncenter.configuration;

import com.torteria.mobster.model.DefaultAlteLio;
import com.torteria.mobster.model.LocalizedHiringStep;

import java.util.Collection;
import java.util.List;

import mapping.LocalizedMapper;
import mapping.LocalizedMappers;

public class AlteLioModelMapper implements LocalizedMapper
{
    @Override
    public Object map(final String language,final Object source){
        // Any source that is not a LocalizedHiringStep fails the cast with a ClassCastException.
        return mapStep(language,(LocalizedHiringStep)source);
    }

    @Override
    public Object mapBack(final Object target){
        return mapStepBack((AlteLioModel.LocalizedHiringStepModel)target);
    }

    /**
     * The language is not used; only the key and name are copied, so the result is the same for
     * any language.
     */
    public AlteLioModel.LocalizedHiringStepModel mapStep(final String language,final LocalizedHiringStep jobHiringStep){
        AlteLioModel.LocalizedHiringStepModel jobHiringStepGrpc = new AlteLioModel.LocalizedHiringStepModel(jobHiringStep.getKey(),jobHiringStep.getName());
        return jobHiringStepGrpc;
    }

    /**
     * Maps the three stages separately in the order in-progress, interview, offer, then assembles
     * them through the builder.
     */
    public AlteLioModel mapProcess(final String language,final DefaultAlteLio alteLio){
        return AlteLioModelBuilder.builder()
                .setInProgressSteps(mapSteps(language,alteLio.getINPROGRESS()))
                .setInterviewSteps(mapSteps(language,alteLio.getINTERVIEW()))
                .setOfferSteps(mapSteps(language,alteLio.getOFFER()))
                .build();
    }

    /**
     * Passes this mapper and the language, along with the whole collection, to
     * LocalizedMappers.mapAll.
     */
    public List mapSteps(final String language,final Collection steps){
        return LocalizedMappers.mapAll(this,language,steps);
    }

    public AlteLioModel.LocalizedHiringStepModel mapStepBack(final AlteLioModel.LocalizedHiringStepModel jobHiringStep){
        return null;
    }
}
