/*
 * A Hilt fragment component base that joins the five fragment injection entry points with the
 * default view-model factory entry point. One generated fragment component can then inject every
 * fragment listed here.
 */
package app.data;

import app.ui2.CalendarFragmentEntryPoint;
import app.ui2.EventFragmentEntryPoint;
import app.ui2.HomeFragmentEntryPoint;
import app.ui2.PredictedFragmentEntryPoint;
import app.ui2.ThreeDFragmentEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase implements CalendarFragmentEntryPoint, EventFragmentEntryPoint, HomeFragmentEntryPoint,
        PredictedFragmentEntryPoint, ThreeDFragmentEntryPoint, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent,
        dagger.hilt.android.components.FragmentComponent {
}
