package com.torteria.backoffice.actioncenter;

/**
 * Implemented by the component behind l(). ActionCenterFragmentBase.injectOnce calls it at most
 * once per fragment instance.
 */
public interface ActionCenterInjector
{
    public void injectFragment(ActionCenterFragment3 fragment);
}
