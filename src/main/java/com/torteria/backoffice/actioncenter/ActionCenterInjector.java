package com.torteria.backoffice.actioncenter;

/**
 * Implemented by the component behind generatedComponent(). ActionCenterFragmentBase.injectOnce calls it at most
 * once per fragment instance.
 */
public interface ActionCenterInjector
{
    public void injectFragment(ActionCenterFragment3 fragment);
}
