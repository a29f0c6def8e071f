package com.torteria.backoffice;

import dagger.hilt.android.internal.managers.a_2;

import hm.b_2;

/**
 * Abstract with no members; it only combines the listed interfaces into one type.
 */
public abstract class BackOfficeHiltBase
        implements b_2, a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2, nm.a_2
{
}
