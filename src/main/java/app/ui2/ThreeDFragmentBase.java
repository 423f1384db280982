/*
 * Base fragment that plugs a subclass into Hilt's FragmentComponentManager and injects it only
 * once, on first attach. onAttach wraps the host context, lazily obtains the component from
 * generatedComponent, and casts it to ThreeDFragmentEntryPoint to call injectThreeDFragment. The
 * same wrapper backs getContext and the inflater from onGetLayoutInflater, and the view-model
 * factory is wrapped too. Because the wrapper and the injected flag persist past detach,
 * onAttach(Activity) rejects reattachment to another activity.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ThreeDFragmentBase extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built once in initContext and not reset here, so onAttach(Activity) can compare it with any
     * later activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * The FragmentGetContextFix flag captured alongside the wrapper; it decides getContext's
     * result when the host context is null.
     */
    public boolean contextValid;
    /**
     * Volatile so the lock-free first read in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Marked before injecting, which keeps the inject call to one per instance across both
     * onAttach overloads.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapped context routes the context of every inflated view through the
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContext() {
        // After the first call the wrapper stays as built, even if the host context is replaced.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextValid = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: no lock once the manager exists, and the recheck inside the lock
        // stops a second one being created.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        // marks the superclass attach as called
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        if (wrapper != null) {
            // A wrapper from a previous attach must point to this activity or checkState fails;
            // with no wrapper yet, the check passes.
            if (FragmentComponentManager.findActivity(wrapper) != activity) {
                sameActivity = false;
            }
        }

        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException if the component does not implement
            // ThreeDFragmentEntryPoint.
            ThreeDFragmentEntryPoint entryPoint = (ThreeDFragmentEntryPoint) this.generatedComponent();
            entryPoint.injectThreeDFragment();
        }
    }

    public ThreeDFragmentBase() {
    }

    public ThreeDFragmentBase(int layoutId) {
        // Fragment(int) inflates the given layout in its default onCreateView.
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        // When super.onAttach has already injected through the Activity overload, the flag stops a
        // repeat here.
        if (!this.injected) {
            this.injected = true;
            ThreeDFragmentEntryPoint entryPoint = (ThreeDFragmentEntryPoint) this.generatedComponent();
            entryPoint.injectThreeDFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Null only when the fragment is detached and the flag is false; a true flag keeps the
        // last attach's wrapper being returned.
        if (super.getContext() == null && !this.contextValid) {
            return null;
        } else {
            this.initContext();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory becomes the delegate of Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
