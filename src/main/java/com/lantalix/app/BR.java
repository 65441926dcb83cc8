/*
 * Integer ids of bindable variables; every setVariable here matches viewModel, id 2.
 */
package com.lantalix.app;

public class BR {
    public static final int _all = 0;
    public static final int treatmentViewModel = 1;
    public static final int viewModel = 2;
}
